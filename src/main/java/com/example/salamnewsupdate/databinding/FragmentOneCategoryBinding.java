/*
 * Declares the binding for the single-category screen layout, which has twelve typed view fields,
 * among them two RecyclerViews, a SwipeRefreshLayout, two progress bars and a no-connection panel.
 * A concrete subclass passes the views in constructor order, and each field is assigned once. The
 * inflate overloads build a new hierarchy from R.layout.fragment_one_category, and bind wraps one
 * that already exists. The component-free overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

public abstract class FragmentOneCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LottieAnimationView lottNoConnection;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final RecyclerView recyclerCtg;

  @NonNull
  public final RecyclerView recyclerSubCtg;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout topBar;

  /**
   * The parameter order is fixed and the subclass must match it; recyclerCtg and recyclerSubCtg
   * share a type, so swapping them would compile but place the wrong list in each field.
   */
  protected FragmentOneCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNoConnection, TextView header, AppCompatImageView icBack,
      LottieAnimationView lottNoConnection, LinearLayout mainLay, LinearLayout noConnection,
      ProgressBar progress, ProgressBar progressMain, RecyclerView recyclerCtg,
      RecyclerView recyclerSubCtg, SwipeRefreshLayout swipeRefresh, FrameLayout topBar) {
    // The superclass is set up with the root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoConnection = btnNoConnection;
    this.header = header;
    this.icBack = icBack;
    this.lottNoConnection = lottNoConnection;
    this.mainLay = mainLay;
    this.noConnection = noConnection;
    this.progress = progress;
    this.progressMain = progressMain;
    this.recyclerCtg = recyclerCtg;
    this.recyclerSubCtg = recyclerSubCtg;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_one_category, and the type argument makes the
    // return type exact.
    return ViewDataBinding.<FragmentOneCategoryBinding>inflateInternal(inflater, R.layout.fragment_one_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneCategoryBinding>inflateInternal(inflater, R.layout.fragment_one_category, null, false, component);
  }

  @NonNull
  public static FragmentOneCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library returns for this view and layout id is this
    // type.
    return (FragmentOneCategoryBinding)bind(component, view, R.layout.fragment_one_category);
  }
}
