/*
 * Binds the item_categories layout with plain view binding, holding the ConstraintLayout root and
 * four children: a name TextView, an image view, a LinearLayout and a SwitchCompat. The inflate
 * overloads create the view without attaching it, add it to the parent only when asked, and then
 * call bind. bind looks up the children in a fixed order and reports the first missing one by its
 * resource name.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class ItemCategoriesBinding implements ViewBinding {
  /**
   * Returned only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final AppCompatImageView circle;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final SwitchCompat switchCompat;

  private ItemCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName,
      @NonNull AppCompatImageView circle, @NonNull LinearLayout mainLay,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.circle = circle;
    this.mainLay = mainLay;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added below if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Breaking out of the labelled block skips the constructor call; id is left holding the view
    // that was not found.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.circle;
      AppCompatImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // The switch is checked last, so if both it and an earlier view are missing, the earlier
      // view's id is the one reported.
      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemCategoriesBinding((ConstraintLayout) rootView, categoryName, circle, mainLay,
          switchCompat);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
