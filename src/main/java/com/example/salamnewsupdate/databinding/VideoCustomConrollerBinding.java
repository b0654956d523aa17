/*
 * Collects the views of the video_custom_conroller layout into one object: ImageViews, TextViews,
 * layout containers, a DefaultTimeBar, a RecyclerView, a RoundedImageView and the app's
 * VerticalSeekBar. Both inflate overloads end in bind, which looks up twenty child ids under the
 * RelativeLayout root and passes them, with the root, to the private constructor. So an instance
 * exists only once every one of them was found. The first absent id aborts bind with a
 * NullPointerException that names it, and no partially filled binding is produced.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoCustomConrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout contentController;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView exoRotate;

  @NonNull
  public final ImageView exoVolume;

  @NonNull
  public final RoundedImageView icClear;

  @NonNull
  public final RelativeLayout layPlayPause;

  @NonNull
  public final LinearLayout layQualities;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recQualities;

  @NonNull
  public final VerticalSeekBar seekbarVolume;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Only bind calls this, after all twenty lookups have succeeded. So every public field is
   * non-null for the life of the object, and since the fields are final, they are never
   * reassigned.
   */
  private VideoCustomConrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull LinearLayout contentController,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew, @NonNull ImageView exoRotate,
      @NonNull ImageView exoVolume, @NonNull RoundedImageView icClear,
      @NonNull RelativeLayout layPlayPause, @NonNull LinearLayout layQualities,
      @NonNull TextView name, @NonNull RecyclerView recQualities,
      @NonNull VerticalSeekBar seekbarVolume, @NonNull ImageView settings, @NonNull TextView time,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentController = contentController;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoRotate = exoRotate;
    this.exoVolume = exoVolume;
    this.icClear = icClear;
    this.layPlayPause = layPlayPause;
    this.layQualities = layQualities;
    this.name = name;
    this.recQualities = recQualities;
    this.seekbarVolume = seekbarVolume;
    this.settings = settings;
    this.time = time;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, under which all twenty bound views were found.
    return rootView;
  }

  @NonNull
  public static VideoCustomConrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflate(inflater, null, false). With no parent, the root's layout_
    // attributes are not turned into container layout params, and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomConrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, while the parent still supplies the layout params. Attaching happens below through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_custom_conroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomConrollerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, from btn_back to tool_bar. Each id is stored in id before its
    // lookup, so a break carries exactly the id that failed. For example, if exo_play is absent,
    // the block exits there, and exo_position through tool_bar are never searched.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_controller;
      LinearLayout contentController = ViewBindings.findChildViewById(rootView, id);
      if (contentController == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // Each assignment converts the found view to the declared type. So a view of another class
      // under exo_progress throws a ClassCastException here instead of reaching the missing-view
      // report below.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_rotate;
      ImageView exoRotate = ViewBindings.findChildViewById(rootView, id);
      if (exoRotate == null) {
        break missingId;
      }

      id = R.id.exo_volume;
      ImageView exoVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoVolume == null) {
        break missingId;
      }

      id = R.id.ic_clear;
      // RoundedImageView comes from an outside library. A view under ic_clear that is not of that
      // class fails the same implicit conversion.
      RoundedImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.lay_play_pause;
      RelativeLayout layPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layPlayPause == null) {
        break missingId;
      }

      id = R.id.lay_qualities;
      LinearLayout layQualities = ViewBindings.findChildViewById(rootView, id);
      if (layQualities == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rec_qualities;
      RecyclerView recQualities = ViewBindings.findChildViewById(rootView, id);
      if (recQualities == null) {
        break missingId;
      }

      id = R.id.seekbar_volume;
      // VerticalSeekBar is the app's own class from the utilits package. Any view of another class
      // under seekbar_volume fails this typed assignment rather than being reported as missing.
      VerticalSeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which matches the type returned
      // by getRoot. Arguments follow the constructor's parameter order, so reordering either list
      // would silently swap views of the same type, such as exoPause and exoPlay.
      return new VideoCustomConrollerBinding((RelativeLayout) rootView, btnBack, contentController,
          exoDuration, exoFfwd, exoPause, exoPlay, exoPosition, exoProgress, exoRew, exoRotate,
          exoVolume, icClear, layPlayPause, layQualities, name, recQualities, seekbarVolume,
          settings, time, toolBar);
    }
    // getResourceName returns the package:type/entry form of the failed id. It throws
    // Resources.NotFoundException if the id is unknown to the resources of rootView, and that
    // exception would then replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
