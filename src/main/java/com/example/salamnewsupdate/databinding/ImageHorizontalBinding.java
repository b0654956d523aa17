/*
 * Binds the image_horizontal layout with plain view binding, looking up the three child views by
 * id and holding them together with the ConstraintLayout root. inflate always inflates without
 * attaching and then adds the root itself, and after that every path goes through bind. bind
 * checks each child in turn and throws on the first one that is missing.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerHorizontalImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RoundedImageView img;

  private ImageHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerHorizontalImage, @NonNull FrameLayout frame,
      @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.containerHorizontalImage = containerHorizontalImage;
    this.frame = frame;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent, so the returned root has no parent layout parameters
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without adding the view; the
    // add happens separately below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHorizontalBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // A labelled block is used so that any missing view breaks out to a single error path, where
    // id still holds the id that failed.
    missingId: {
      id = R.id.containerHorizontalImage;
      RelativeLayout containerHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (containerHorizontalImage == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // would throw ClassCastException.
      return new ImageHorizontalBinding((ConstraintLayout) rootView, containerHorizontalImage, frame,
          img);
    }
    // The numeric id is turned into its resource name so that the message names the view, for
    // example the frame id if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
