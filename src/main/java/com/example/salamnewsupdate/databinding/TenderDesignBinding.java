/*
 * Wraps the tender_design layout so that callers reach its category label, two date labels, point
 * image and tender text through typed fields instead of repeated lookups. Both inflate overloads
 * read the layout and pass the inflated root to bind. bind looks up each child by id and builds
 * the object through the private constructor, so every instance holds all five views. A missing
 * child stops bind with a NullPointerException that names the resource, and no partial binding is
 * ever returned.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class TenderDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView txtTender;

  private TenderDesignBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView date1, @NonNull TextView date2, @NonNull ImageView point,
      @NonNull TextView txtTender) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.date1 = date1;
    this.date2 = date2;
    this.point = point;
    this.txtTender = txtTender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root's layout_ attributes have no
    // container to resolve against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the root is not attached, so that the root's layout_
    // attributes become layout params for that parent. Attaching is done separately below. If
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.tender_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderDesignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.date_1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date_2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.txt_tender;
      TextView txtTender = ViewBindings.findChildViewById(rootView, id);
      if (txtTender == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a RelativeLayout. Binding a view of any other
      // type throws a ClassCastException here.
      return new TenderDesignBinding((RelativeLayout) rootView, categoryName, date1, date2, point,
          txtTender);
    }
    // Lookups run in field order, so only the first missing id is reported. For example, if date_1
    // and point are both absent, the message names date_1. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
