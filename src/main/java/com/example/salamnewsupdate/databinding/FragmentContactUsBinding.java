/*
 * Binds one inflated fragment_contact_us tree to four typed children below a FrameLayout root.
 * inflate creates the views and passes the root to bind, which finds each child by id and builds
 * the instance only when all four exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_contact_us: the page's WebView, its progress view and the
 * no-connection panel with its retry button.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnNoConnection;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ProgressBar progress;

  /**
   * Bound like any other view: bind finds and stores the WebView and sets nothing on it.
   */
  @NonNull
  public final WebView web;

  private FragmentContactUsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnNoConnection, @NonNull LinearLayout noConnection,
      @NonNull ProgressBar progress, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnNoConnection = btnNoConnection;
    this.noConnection = noConnection;
    this.progress = progress;
    this.web = web;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching, if asked for, happens on the next lines
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Lookups run btn_no_connection, no_connection, progress, web; if only web is absent, the
    // first three succeed and the break leaves id equal to R.id.web.
    missingId: {
      id = R.id.btn_no_connection;
      FrameLayout btnNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnNoConnection == null) {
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

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentContactUsBinding((FrameLayout) rootView, btnNoConnection, noConnection,
          progress, web);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
