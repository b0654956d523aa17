/*
 * Binds one inflated fragment_bookmark tree to seven typed fields: inflate builds the views and
 * passes the root to bind, which looks up the children by id and calls the private constructor
 * only when all seven exist. A missing child stops bind with a NullPointerException that names its
 * id, so callers get either a full binding or none.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_bookmark: the news and tenders switches over one list.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named main, but it is not the root: bind finds it below rootView by R.id.main, while getRoot
   * returns the FrameLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView news;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tenders;

  @NonNull
  public final FrameLayout topBar;

  private FragmentBookmarkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView news, @NonNull LinearLayout noConnection, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull TextView tenders, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.main = main;
    this.news = news;
    this.noConnection = noConnection;
    this.progress = progress;
    this.recycler = recycler;
    this.tenders = tenders;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the inflater uses parent only for
    // layout params; attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Example: with recycler absent, the first four lookups pass, id becomes R.id.recycler, the
    // break skips the return, and the exception names recycler; tenders and top_bar are never
    // looked up.
    missingId: {
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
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

      id = R.id.tenders;
      TextView tenders = ViewBindings.findChildViewById(rootView, id);
      if (tenders == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentBookmarkBinding((FrameLayout) rootView, main, news, noConnection, progress,
          recycler, tenders, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
