/*
 * Wraps the item_sub_category layout, a FrameLayout around one TextView, in a ViewBinding. inflate
 * delegates to bind, which finds the TextView by its sub_ctg_name id. If that view is absent, bind
 * throws a NullPointerException with the resource name.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subCtgName;

  private ItemSubCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView subCtgName) {
    this.rootView = rootView;
    this.subCtgName = subCtgName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params. The addView
    // below then attaches it, throwing if parent is null.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // This is a single lookup, so the id is named directly in the message rather than tracked in a
    // variable.
    TextView subCtgName = ViewBindings.findChildViewById(rootView, R.id.sub_ctg_name);
    if (subCtgName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sub_ctg_name)));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ItemSubCategoryBinding((FrameLayout) rootView, subCtgName);
  }
}
