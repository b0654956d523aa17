/*
 * Abstract binding type for activity_main that holds the two FrameLayout references;
 * ActivityMainBindingImpl fills them and the mapper creates it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate through
 * inflateInternal or look up an existing root through the mapper.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;

/**
 * Data binding for activity_main: the root container and the container the fragments are added
 * to. ActivityMain gets it from DataBindingUtil.setContentView.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it can be read right after inflate or bind.
   */
  @NonNull
  public final FrameLayout fragmentContainerMain;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerMain, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerMain = fragmentContainerMain;
    this.rootContainer = rootContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root
   * stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main and returns its generated binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup goes through the data-binding mapper, whose getDataBinder throws when the view's
   * tag is not "layout/activity_main_0".
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
