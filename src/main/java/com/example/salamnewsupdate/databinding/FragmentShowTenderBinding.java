/*
 * Holds typed references to the views of the fragment_show_tender layout and provides static
 * factories that inflate that layout or bind an already inflated view through the data binding
 * library. Every field is final and is set once by the protected constructor, which a concrete
 * subclass calls after it has located each view. Callers then read views from the fields instead
 * of looking them up by id. The overloads without a component argument pass DataBindingUtil's
 * default component, and every inflate path ends in ViewDataBinding.inflateInternal with this
 * layout's resource id.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

/**
 * Warnings are suppressed because the public overloads below call the component-taking overloads,
 * which are marked deprecated.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentShowTenderBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null, but the constructor does not check its arguments, so a
   * subclass must supply a real view for every one.
   */
  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView isBookmark;

  @NonNull
  public final LottieAnimationView lottNoConnection;

  @NonNull
  public final ConstraintLayout mainCons;

  @NonNull
  public final FrameLayout mainOpenItem;

  @NonNull
  public final NestedScrollView nestedScrool;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final WebView web;

  /**
   * Views are matched to fields purely by argument position, so a subclass must pass them in
   * exactly this order; swapping two views of the same type, such as the category and createdAt
   * TextViews, would compile but bind the wrong views.
   */
  protected FragmentShowTenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNoConnection, TextView category, TextView createdAt, TextView fromDate,
      AppCompatImageView icBack, AppCompatImageView isBookmark, LottieAnimationView lottNoConnection,
      ConstraintLayout mainCons, FrameLayout mainOpenItem, NestedScrollView nestedScrool,
      LinearLayout noConnection, ImageView point, ProgressBar progress, AppCompatImageView share,
      SwipeRefreshLayout swipeRefresh, TextView title, TextView toDate, FrameLayout topBar,
      WebView web) {
    // _localFieldCount goes straight to the base class, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoConnection = btnNoConnection;
    this.category = category;
    this.createdAt = createdAt;
    this.fromDate = fromDate;
    this.icBack = icBack;
    this.isBookmark = isBookmark;
    this.lottNoConnection = lottNoConnection;
    this.mainCons = mainCons;
    this.mainOpenItem = mainOpenItem;
    this.nestedScrool = nestedScrool;
    this.noConnection = noConnection;
    this.point = point;
    this.progress = progress;
    this.share = share;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toDate = toDate;
    this.topBar = topBar;
    this.web = web;
  }

  /**
   * root and attachToRoot are forwarded unchanged, and only the component is filled in with the
   * default.
   */
  @NonNull
  public static FragmentShowTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so that there is a single inflate path per argument
    // shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowTenderBinding>inflateInternal(inflater, R.layout.fragment_show_tender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentShowTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the parentless form of the four-argument
    // inflate.
    return ViewDataBinding.<FragmentShowTenderBinding>inflateInternal(inflater, R.layout.fragment_show_tender, null, false, component);
  }

  /**
   * Intended for a view that was already inflated from fragment_show_tender, for example one
   * obtained elsewhere and wrapped afterwards.
   */
  @NonNull
  public static FragmentShowTenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowTenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup returned a binding for this layout id; a view from another
    // layout would not produce this type.
    return (FragmentShowTenderBinding)bind(component, view, R.layout.fragment_show_tender);
  }
}
