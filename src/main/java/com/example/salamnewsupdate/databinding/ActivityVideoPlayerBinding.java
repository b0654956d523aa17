/*
 * Abstract binding type for activity_video_player that holds the player view and its root
 * FrameLayout; ActivityVideoPlayerBindingImpl fills both. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which inflate through
 * inflateInternal or look up an existing root through the mapper. The fields are final and set
 * once, so they can be used as soon as a factory returns.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Data binding for activity_video_player: the root container and the ExoPlayer view, whose
 * controller is the video_custom_conroller layout. ActivityVideoPlayer gets it from
 * DataBindingUtil.setContentView.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Assigned from binding slot 1 by the Impl, so it is the view with id player_view.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.rootContainer = rootContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root stays
   * detached.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_player and returns its generated binding.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_video_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup goes through the data-binding mapper, whose getDataBinder throws when the view's
   * tag is not "layout/activity_video_player_0".
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from the activity_video_player layout.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
