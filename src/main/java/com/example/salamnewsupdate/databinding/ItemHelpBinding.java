/*
 * Holds typed references to the item_help layout's LinearLayout and TextView, and provides static
 * factories that inflate or bind this layout through the data binding library. The two fields are
 * final and set once by the protected constructor, which a concrete subclass calls with views it
 * has already located. The inflate overloads without a component argument pass DataBindingUtil's
 * default component. Each inflate path ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind casts the base class result.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;

/**
 * The non-deprecated overloads call the deprecated component-taking ones, hence the suppression.
 */
@SuppressWarnings("deprecation")
public abstract class ItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView text;

  /**
   * The views are assigned in parameter order, and _localFieldCount passes straight to the base
   * class.
   */
  protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLay, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLay = mainLay;
    this.text = text;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and the attach choice are passed as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, null, false, component);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_help.
    return (ItemHelpBinding)bind(component, view, R.layout.item_help);
  }
}
