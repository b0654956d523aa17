/*
 * Binds one inflated fragment_help tree, a LinearLayout root with a list and a top bar below it,
 * to two typed fields. inflate creates the views, and bind looks up recycler and then top_bar. It
 * builds the instance only when both are found and otherwise throws a NullPointerException that
 * names the missing id.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_help: a list under a top bar.
 */
public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as FrameLayout, so the view under top_bar in this layout must be a FrameLayout,
   * unlike fragment_flow's LinearLayout top bar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout topBar;

  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // If recycler is missing, top_bar is never looked up, and the message names recycler even when
    // both are absent.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a LinearLayout.
      return new FragmentHelpBinding((LinearLayout) rootView, recycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
