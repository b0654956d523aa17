/*
 * Binds one inflated fragment_categories tree, whose root is a LinearLayout, to six typed child
 * fields. inflate produces the tree, and bind looks up each child by id in alphabetical order of
 * the id names. It builds the instance through the private constructor only when every lookup
 * succeeds. The first id with no matching view below the root is turned into its resource name and
 * thrown in a NullPointerException.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_categories: the category list under a top bar with a back button.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot and never searched itself: the child lookups in bind start below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under ic_back must be that class or a subclass;
   * any other class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout topBar;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull LinearLayout noConnection,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.noConnection = noConnection;
    this.progress = progress;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller adds the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // id is written before each lookup, so after a break it holds the id that failed; with both
    // progress and recycler missing, progress is reported because it comes first.
    missingId: {
      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.no_connection;
      LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a LinearLayout.
      return new FragmentCategoriesBinding((LinearLayout) rootView, icBack, noConnection, progress,
          recycler, swipeRefresh, topBar);
    }
    // Message example: a missing top_bar gives text ending in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
