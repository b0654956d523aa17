/*
 * Declares typed handles for the views of the media screen layout, plus the factory methods that
 * create a binding for it. Each of the fifteen final fields is assigned once in the constructor
 * from views that a concrete subclass pulls out of the inflated tree, so callers reach views
 * through these fields instead of looking them up by id. The inflate overloads build a new
 * hierarchy from R.layout.fragment_media, while bind wraps a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated overloads, which do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final LottieAnimationView lottNoConnection;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Only a subclass can call this, and it must supply the views in exactly this parameter order;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNoConnection, TextView btnPhoto, TextView btnVideo,
      ConstraintLayout constraint, TextView header, AppCompatImageView icBack,
      LinearLayout layBtn, LottieAnimationView lottNoConnection, ConstraintLayout main,
      LinearLayout noConnection, ProgressBar progress, ProgressBar progressMain,
      RecyclerView recycler, SwipeRefreshLayout swipeRefresh, FrameLayout topBar) {
    // The superclass gets the root and component before any view field is set, so the fields are
    // fully set only once this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoConnection = btnNoConnection;
    this.btnPhoto = btnPhoto;
    this.btnVideo = btnVideo;
    this.constraint = constraint;
    this.header = header;
    this.icBack = icBack;
    this.layBtn = layBtn;
    this.lottNoConnection = lottNoConnection;
    this.main = main;
    this.noConnection = noConnection;
    this.progress = progress;
    this.progressMain = progressMain;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
  }

  /**
   * With attachToRoot true, the new layout is added to root and root is returned by the inflater;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id ties the result to fragment_media; the generic type parameter fixes
    // the return type without a cast.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a FragmentMediaBinding.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
