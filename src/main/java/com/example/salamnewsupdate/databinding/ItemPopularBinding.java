/*
 * Declares the data binding holder for item_popular. Six child views, from a CardView to the text
 * views, are final fields set once by the protected constructor, which subclasses call with views
 * already found. Each static inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component. It forwards that component to the matching deprecated
 * overload, which hands the layout id to ViewDataBinding's internal inflate or bind.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;

public abstract class ItemPopularBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  protected ItemPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, TextView category, LinearLayout mainLay, ImageView roundedImageView,
      TextView text, TextView time) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // ItemPopularBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.category = category;
    this.mainLay = mainLay;
    this.roundedImageView = roundedImageView;
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_popular into parent and returns the binding built for
    // that layout. The type argument sets the result type.
    return ViewDataBinding.<ItemPopularBinding>inflateInternal(inflater, R.layout.item_popular, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopularBinding>inflateInternal(inflater, R.layout.item_popular, null, false, component);
  }

  public static ItemPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.item_popular being of this type.
    return (ItemPopularBinding)bind(component, view, R.layout.item_popular);
  }
}
