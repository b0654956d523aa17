package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for bottom_sheet_sort, the home feed's period sheet. Included in fragment_flow,
 * where the include's id replaces the root's own, so the root is taken as it is.
 */
public final class BottomSheetSortBinding implements ViewBinding {
  /**
   * The same object as containerBottomSort, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerBottomSort;

  @NonNull
  public final RecyclerView recSort;

  /**
   * Reached only from bind once rec_sort was found, so both fields are non-null.
   */
  private BottomSheetSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBottomSort, @NonNull RecyclerView recSort) {
    this.rootView = rootView;
    this.containerBottomSort = containerBottomSort;
    this.recSort = recSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only on request; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_sort, parent, false);
    // Passing the parent above still gives the root its LayoutParams when it is not attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // This is called after addView, so a missing rec_sort throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    missingId: {
      // The root is this view itself, so it needs no lookup.
      LinearLayout containerBottomSort = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed at the cast above, before this
      // lookup.
      id = R.id.rec_sort;
      // A view of another class under rec_sort throws ClassCastException on this assignment.
      RecyclerView recSort = ViewBindings.findChildViewById(rootView, id);
      if (recSort == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a LinearLayout.
      return new BottomSheetSortBinding((LinearLayout) rootView, containerBottomSort, recSort);
    }
    // Names the missing child in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
