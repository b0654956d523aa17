/*
 * Holds the two views of the photo-pager layout, a ViewPager2 and an AppCompatImageView named
 * xBtn, under a ConstraintLayout root, and does not use the data-binding runtime. inflate inflates
 * the layout and hands the root to bind. bind looks up each required child by id and throws on the
 * first one missing, reporting that view's resource name.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.salamnewsupdate.R;

public final class FragmentPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView xBtn;

  private FragmentPhotoPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull AppCompatImageView xBtn) {
    this.rootView = rootView;
    this.pager = pager;
    this.xBtn = xBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout root itself, and
    // attaches by hand afterwards. When attachToParent is true, parent must be non-null or the
    // addView call throws.
    View root = inflater.inflate(R.layout.fragment_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one shared failure path: break leaves id holding the id
    // of the first view not found.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.x_btn;
      AppCompatImageView xBtn = ViewBindings.findChildViewById(rootView, id);
      if (xBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPhotoPagerBinding((ConstraintLayout) rootView, pager, xBtn);
    }
    // Converts the numeric id into its full resource name for the message. For example, if the
    // pager is found but x_btn is not, the name ends in id/x_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
