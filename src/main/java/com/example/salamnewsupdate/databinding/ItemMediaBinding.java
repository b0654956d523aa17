/*
 * Wraps the item_media layout, whose root is a FrameLayout, in a ViewBinding that holds four child
 * views. Both inflate overloads end in bind. bind looks each id up under the root in a fixed order
 * and builds the holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final TextView titleMain;

  private ItemMediaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull LinearLayout mainLay, @NonNull FrameLayout playBtn, @NonNull TextView titleMain) {
    this.rootView = rootView;
    this.image = image;
    this.mainLay = mainLay;
    this.playBtn = playBtn;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent still supplies layout params.
    // Attaching is done by hand below, so bind always receives the inflated root and not the
    // parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return, so control reaches the throw only with id set to the lookup that
    // failed. For example, if play_btn is absent, id holds R.id.play_btn and the message names it
    // in package:id/play_btn form.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.play_btn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ItemMediaBinding((FrameLayout) rootView, image, mainLay, playBtn, titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
