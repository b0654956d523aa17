/*
 * Declares the typed view holder for the fragment_opened_item layout. It has 22 non-null view
 * references that the constructor assigns once, plus static factories that either inflate that
 * layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_opened_item, and
 * the instance returned is a concrete subclass that fills these fields. The overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which take the component explicitly.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

/**
 * Abstract, so callers only see the final view fields, while the subclass decides how each view is
 * located in the inflated tree.
 */
public abstract class FragmentOpenedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView category;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icBookmark;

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
  public final ProgressBar progress;

  @NonNull
  public final TextView quote;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recPhotosHor;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This field is typed as ViewPager2, so code that uses it must give it a pager adapter rather
   * than set an image directly.
   */
  @NonNull
  public final ViewPager2 roundedImageView;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Only a subclass can call this. Each view argument is stored under the field of the same name.
   * Several arguments share a type (five TextViews, three RecyclerViews, three AppCompatImageViews
   * and three FrameLayouts), so swapping two of them would still compile but would bind the wrong
   * views.
   */
  protected FragmentOpenedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, FrameLayout btnNoConnection, CardView cardImage, TextView category,
      AppCompatImageView icBack, AppCompatImageView icBookmark,
      LottieAnimationView lottNoConnection, ConstraintLayout mainCons, FrameLayout mainOpenItem,
      NestedScrollView nestedScrool, LinearLayout noConnection, ProgressBar progress,
      TextView quote, RecyclerView recContent, RecyclerView recPhotosHor, RecyclerView recycler,
      ViewPager2 roundedImageView, AppCompatImageView share, SwipeRefreshLayout swipeRefresh,
      TextView time, TextView titleMain, FrameLayout topBar) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.btnNoConnection = btnNoConnection;
    this.cardImage = cardImage;
    this.category = category;
    this.icBack = icBack;
    this.icBookmark = icBookmark;
    this.lottNoConnection = lottNoConnection;
    this.mainCons = mainCons;
    this.mainOpenItem = mainOpenItem;
    this.nestedScrool = nestedScrool;
    this.noConnection = noConnection;
    this.progress = progress;
    this.quote = quote;
    this.recContent = recContent;
    this.recPhotosHor = recPhotosHor;
    this.recycler = recycler;
    this.roundedImageView = roundedImageView;
    this.share = share;
    this.swipeRefresh = swipeRefresh;
    this.time = time;
    this.titleMain = titleMain;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentOpenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set; the deprecated
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding for the inflated view, typed by the generic argument.
    return ViewDataBinding.<FragmentOpenedItemBinding>inflateInternal(inflater, R.layout.fragment_opened_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so parent layout params are not applied and the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentOpenedItemBinding>inflateInternal(inflater, R.layout.fragment_opened_item, null, false, component);
  }

  @NonNull
  public static FragmentOpenedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id against the given view; the cast holds
    // because that id is fragment_opened_item.
    return (FragmentOpenedItemBinding)bind(component, view, R.layout.fragment_opened_item);
  }
}
