/*
 * Wraps the item_qualitis layout, a ConstraintLayout with a single TextView, in a ViewBinding.
 * Every inflate path ends in bind, which finds that TextView by id or throws a
 * NullPointerException naming the id.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class ItemQualitisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private ItemQualitisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualitisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualitisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it takes the parent's layout params. The addView below
    // attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.item_qualitis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualitisBinding bind(@NonNull View rootView) {
    // With only one view there is no id bookkeeping, so the missing name is built directly from
    // R.id.name.
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.name)));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemQualitisBinding((ConstraintLayout) rootView, name);
  }
}
