/*
 * Holds typed references to the search screen's views under a LinearLayout root. inflate builds
 * fragment_search, adds it to the parent if asked, and hands it to bind. bind finds the six
 * children in a fixed sequence. If any is absent, it throws with the resource name of the first
 * missing one; otherwise it builds the binding through the private constructor.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_search: the search field with back and clear icons, and the
 * results list.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout headerSearch;

  @NonNull
  public final AppCompatImageView icBackSearch;

  @NonNull
  public final AppCompatImageView icClearSearch;

  /**
   * A panel bound with the list; which of the two is shown is left to the screen that uses this
   * binding.
   */
  @NonNull
  public final LinearLayout noConnection;

  /**
   * The results list; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recNews;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout headerSearch, @NonNull AppCompatImageView icBackSearch,
      @NonNull AppCompatImageView icClearSearch, @NonNull LinearLayout noConnection,
      @NonNull RecyclerView recNews) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.headerSearch = headerSearch;
    this.icBackSearch = icBackSearch;
    this.icClearSearch = icClearSearch;
    this.noConnection = noConnection;
    this.recNews = recNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding the view to the parent happens only in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Labeled block: a break leaves id set to the lookup that failed and skips the return.
    missingId: {
      id = R.id.edt_search;
      // The found view is cast to the variable's type, so an id on a view of another class throws
      // ClassCastException instead.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header_search;
      LinearLayout headerSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerSearch == null) {
        break missingId;
      }

      id = R.id.ic_back_search;
      AppCompatImageView icBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (icBackSearch == null) {
        break missingId;
      }

      id = R.id.ic_clear_search;
      AppCompatImageView icClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.no_connection;
      LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.rec_news;
      RecyclerView recNews = ViewBindings.findChildViewById(rootView, id);
      if (recNews == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, edtSearch, headerSearch,
          icBackSearch, icClearSearch, noConnection, recNews);
    }
    // Full name such as package:id/rec_news, if rec_news were the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that no longer has one of these ids fails only when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
