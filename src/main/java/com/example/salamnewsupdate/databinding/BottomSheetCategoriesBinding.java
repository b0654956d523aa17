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
 * View binding for bottom_sheet_categories, the home feed's category sheet. Included in
 * fragment_flow, where the include's id replaces the root's own, so the root is taken as it is.
 */
public final class BottomSheetCategoriesBinding implements ViewBinding {
  /**
   * The same object as containerBottomCtg. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerBottomCtg;

  @NonNull
  public final RecyclerView recCtgBottomSheet;

  /**
   * Only bind calls this, after rec_ctg_bottom_sheet was found, so neither field is ever null.
   */
  private BottomSheetCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBottomCtg, @NonNull RecyclerView recCtgBottomSheet) {
    this.rootView = rootView;
    this.containerBottomCtg = containerBottomCtg;
    this.recCtgBottomSheet = recCtgBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only on request; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_categories, parent, false);
    // The parent passed above still supplies the root's LayoutParams even when the root stays
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetCategoriesBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // The cast below runs before any lookup, so a root of another class throws ClassCastException
    // even if the list is also missing.
    missingId: {
      // The root is this view itself, so it needs no lookup.
      LinearLayout containerBottomCtg = (LinearLayout) rootView;

      // The lookup searches the root's descendants, not the root itself. The result is cast to
      // RecyclerView, so another class under this id throws ClassCastException.
      id = R.id.rec_ctg_bottom_sheet;
      RecyclerView recCtgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recCtgBottomSheet == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a LinearLayout.
      return new BottomSheetCategoriesBinding((LinearLayout) rootView, containerBottomCtg,
          recCtgBottomSheet);
    }
    // Names the missing child in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
