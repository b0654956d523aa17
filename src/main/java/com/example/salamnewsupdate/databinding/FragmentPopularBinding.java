/*
 * Declares the typed view holder for the fragment_popular layout. It has twelve non-null view
 * references that the constructor assigns once, plus static factories that inflate that layout or
 * bind a view that already exists. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_popular, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The root view has no field here, so callers reach it
 * through getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

/**
 * Abstract, so the subclass decides how views are found; callers depend only on these final
 * fields.
 */
public abstract class FragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layRec;

  @NonNull
  public final LottieAnimationView lottNoConnection;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ProgressBar progress;

  /**
   * progress and progressMain are separate ProgressBars, so each must be shown and hidden on its
   * own.
   */
  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView selectCtgBtn;

  @NonNull
  public final TextView selectWeekBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Each argument is stored under the field of the same name. There are three LinearLayouts, two
   * ProgressBars and two TextViews, so swapping arguments of the same type would compile but would
   * bind the wrong views.
   */
  protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNoConnection, LinearLayout header, LinearLayout layRec,
      LottieAnimationView lottNoConnection, ConstraintLayout main, LinearLayout noConnection,
      ProgressBar progress, ProgressBar progressMain, RecyclerView recycler,
      TextView selectCtgBtn, TextView selectWeekBtn, SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoConnection = btnNoConnection;
    this.header = header;
    this.layRec = layRec;
    this.lottNoConnection = lottNoConnection;
    this.main = main;
    this.noConnection = noConnection;
    this.progress = progress;
    this.progressMain = progressMain;
    this.recycler = recycler;
    this.selectCtgBtn = selectCtgBtn;
    this.selectWeekBtn = selectWeekBtn;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the deprecated overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding typed
    // by the generic argument.
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, null, false, component);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the fragment_popular layout id against view; the cast relies on
    // that id.
    return (FragmentPopularBinding)bind(component, view, R.layout.fragment_popular);
  }
}
