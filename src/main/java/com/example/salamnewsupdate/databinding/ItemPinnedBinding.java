/*
 * Wraps the item_pinned layout in a ViewBinding of eight child views under a RelativeLayout root.
 * The children are text views for wording, author, category and time, a RoundedImageView, and two
 * nested RelativeLayouts. The inflate overloads funnel into bind, which resolves the ids one after
 * another and constructs the holder only when every one is found. On the first missing id it stops
 * and throws a NullPointerException with that id's resource name, so later ids are never checked.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPinnedBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerNewsDesign;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final RelativeLayout layNameCategory;

  @NonNull
  public final TextView nameAuthor;

  @NonNull
  public final TextView nameCategory;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemPinnedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNewsDesign, @NonNull TextView description,
      @NonNull RoundedImageView img, @NonNull RelativeLayout layNameCategory,
      @NonNull TextView nameAuthor, @NonNull TextView nameCategory, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerNewsDesign = containerNewsDesign;
    this.description = description;
    this.img = img;
    this.layNameCategory = layNameCategory;
    this.nameAuthor = nameAuthor;
    this.nameCategory = nameCategory;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so it takes the parent's layout params without being added.
    // The addView below does the attaching, and it throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.item_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical id order. If both time and title are missing, id stops at
    // R.id.time and only that name is reported.
    missingId: {
      id = R.id.container_news_design;
      RelativeLayout containerNewsDesign = ViewBindings.findChildViewById(rootView, id);
      if (containerNewsDesign == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay_name_category;
      RelativeLayout layNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (layNameCategory == null) {
        break missingId;
      }

      id = R.id.name_author;
      TextView nameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthor == null) {
        break missingId;
      }

      id = R.id.name_category;
      TextView nameCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameCategory == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemPinnedBinding((RelativeLayout) rootView, containerNewsDesign, description, img,
          layNameCategory, nameAuthor, nameCategory, time, title);
    }
    // getResourceName returns the full package:type/entry form, so a missing img view yields a
    // message ending in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
