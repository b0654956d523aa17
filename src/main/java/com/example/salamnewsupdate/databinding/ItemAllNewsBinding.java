/*
 * Wraps the item_all_news layout with plain view binding. The layout exposes no child views by id,
 * so the binding holds only its ConstraintLayout root. inflate creates the view without attaching
 * it, adds it to the parent if asked, and then calls bind.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.salamnewsupdate.R;

public final class ItemAllNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAllNewsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent explicitly, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_all_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllNewsBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation that bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view's root to be a ConstraintLayout.
    return new ItemAllNewsBinding((ConstraintLayout) rootView);
  }
}
