/*
 * Declares the binding for the my-news fragment layout, which exposes a single view, the
 * selectCategory TextView. The constructor takes that view from a subclass and assigns it once.
 * The inflate overloads create a new hierarchy from R.layout.fragment_my_news, and bind wraps a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;

public abstract class FragmentMyNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectCategory;

  /**
   * Subclasses pass the view they find in the inflated tree; _localFieldCount is how many
   * observable fields they track.
   */
  protected FragmentMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCategory = selectCategory;
  }

  @NonNull
  public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNewsBinding>inflateInternal(inflater, R.layout.fragment_my_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNewsBinding>inflateInternal(inflater, R.layout.fragment_my_news, null, false, component);
  }

  @NonNull
  public static FragmentMyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_my_news.
    return (FragmentMyNewsBinding)bind(component, view, R.layout.fragment_my_news);
  }
}
