/*
 * Ties the views of one inflated fragment_all_news tree to typed final fields, so callers skip
 * repeated id lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up seventeen children by id in a fixed order and builds the instance through the
 * private constructor only when all of them are found. The first missing id ends the lookups and
 * becomes the message of a NullPointerException, so an instance never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_all_news: the home tab's lists (pinned, latest news, video, photo,
 * tenders) with their headers, the progress view and the no-connection panel.
 */
public final class FragmentAllNewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, set once in the constructor to a view that bind found below the
   * root; a view of another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final LinearLayout headerLastNews;

  @NonNull
  public final LinearLayout headerPhoto;

  @NonNull
  public final LinearLayout headerTenders;

  @NonNull
  public final LinearLayout headerVideo;

  @NonNull
  public final TextView lastNews;

  @NonNull
  public final NestedScrollView nestedScrool;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final TextView photoTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recLastNews;

  @NonNull
  public final RecyclerView recPhoto;

  @NonNull
  public final RecyclerView recTenders;

  @NonNull
  public final RecyclerView recVideo;

  @NonNull
  public final RecyclerView recyclerPinned;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView videoTxt;

  /**
   * Private, so bind is the only caller; it stores the arguments as given and checks nothing,
   * relying on bind to pass no null.
   */
  private FragmentAllNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnNoConnection, @NonNull LinearLayout headerLastNews,
      @NonNull LinearLayout headerPhoto, @NonNull LinearLayout headerTenders,
      @NonNull LinearLayout headerVideo, @NonNull TextView lastNews,
      @NonNull NestedScrollView nestedScrool, @NonNull LinearLayout noConnection,
      @NonNull TextView photoTxt, @NonNull ProgressBar progress, @NonNull RecyclerView recLastNews,
      @NonNull RecyclerView recPhoto, @NonNull RecyclerView recTenders,
      @NonNull RecyclerView recVideo, @NonNull RecyclerView recyclerPinned,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView videoTxt) {
    this.rootView = rootView;
    this.btnNoConnection = btnNoConnection;
    this.headerLastNews = headerLastNews;
    this.headerPhoto = headerPhoto;
    this.headerTenders = headerTenders;
    this.headerVideo = headerVideo;
    this.lastNews = lastNews;
    this.nestedScrool = nestedScrool;
    this.noConnection = noConnection;
    this.photoTxt = photoTxt;
    this.progress = progress;
    this.recLastNews = recLastNews;
    this.recPhoto = recPhoto;
    this.recTenders = recTenders;
    this.recVideo = recVideo;
    this.recyclerPinned = recyclerPinned;
    this.swipeRefresh = swipeRefresh;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false keeps the
    // inflater from attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_news, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException; the view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNewsBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found and
    // skips the return; lookups follow the alphabetical order of the id names, so with two views
    // missing the earlier one is reported.
    missingId: {
      id = R.id.btn_no_connection;
      // findChildViewById searches the children of rootView at any depth, not rootView itself, and
      // returns null when nothing matches.
      FrameLayout btnNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnNoConnection == null) {
        break missingId;
      }

      id = R.id.header_last_news;
      LinearLayout headerLastNews = ViewBindings.findChildViewById(rootView, id);
      if (headerLastNews == null) {
        break missingId;
      }

      // Example: if header_photo is absent, the two lookups above succeed, id becomes
      // R.id.header_photo, the check below breaks out, and the message ends in id/header_photo.
      id = R.id.header_photo;
      LinearLayout headerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (headerPhoto == null) {
        break missingId;
      }

      id = R.id.header_tenders;
      LinearLayout headerTenders = ViewBindings.findChildViewById(rootView, id);
      if (headerTenders == null) {
        break missingId;
      }

      id = R.id.header_video;
      LinearLayout headerVideo = ViewBindings.findChildViewById(rootView, id);
      if (headerVideo == null) {
        break missingId;
      }

      id = R.id.last_news;
      TextView lastNews = ViewBindings.findChildViewById(rootView, id);
      if (lastNews == null) {
        break missingId;
      }

      id = R.id.nested_scrool;
      NestedScrollView nestedScrool = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrool == null) {
        break missingId;
      }

      id = R.id.no_connection;
      LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.photo_txt;
      TextView photoTxt = ViewBindings.findChildViewById(rootView, id);
      if (photoTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rec_last_news;
      RecyclerView recLastNews = ViewBindings.findChildViewById(rootView, id);
      if (recLastNews == null) {
        break missingId;
      }

      id = R.id.rec_photo;
      RecyclerView recPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recPhoto == null) {
        break missingId;
      }

      id = R.id.rec_tenders;
      RecyclerView recTenders = ViewBindings.findChildViewById(rootView, id);
      if (recTenders == null) {
        break missingId;
      }

      id = R.id.rec_video;
      RecyclerView recVideo = ViewBindings.findChildViewById(rootView, id);
      if (recVideo == null) {
        break missingId;
      }

      id = R.id.recycler_pinned;
      RecyclerView recyclerPinned = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPinned == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentAllNewsBinding((FrameLayout) rootView, btnNoConnection, headerLastNews,
          headerPhoto, headerTenders, headerVideo, lastNews, nestedScrool, noConnection, photoTxt,
          progress, recLastNews, recPhoto, recTenders, recVideo, recyclerPinned, swipeRefresh,
          videoTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
