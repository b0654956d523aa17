/*
 * Holds typed references to the login and register screen's views and gives the static entry
 * points that create the binding. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, always with the layout id fragment_login_register. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 * The protected constructor only stores the views it receives, after the base class has taken the
 * component, the root and the local field count.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.utilits.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for fragment_login_register: the sign-in and register tabs over a pager that does
 * not swipe. Its Impl subclass supplies the views in the order of this constructor.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
  /**
   * Final like every view field here: it is assigned once in the constructor and never replaced
   * while the binding lives.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout header;

  /**
   * Its bottom margin follows the soft keyboard's height.
   */
  @NonNull
  public final NestedScrollView keyboardLay;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout secondLay;

  @NonNull
  public final LinearLayout sliderLay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout viewPagerLay;

  /**
   * Typed as the app's own pager class, so the layout must declare this class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final NonSwipeViewPager viewPagerRegister;

  /**
   * Arguments must match the casts in the Impl constructor, or fields get the wrong views.
   */
  protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, FrameLayout header,
      NestedScrollView keyboardLay, ConstraintLayout main, LinearLayout secondLay,
      LinearLayout sliderLay, TabLayout tabLayout, LinearLayout viewPagerLay,
      NonSwipeViewPager viewPagerRegister) {
    // The base class must be set up first; _localFieldCount is passed through unchanged and tells
    // it how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.header = header;
    this.keyboardLay = keyboardLay;
    this.main = main;
    this.secondLay = secondLay;
    this.sliderLay = sliderLay;
    this.tabLayout = tabLayout;
    this.viewPagerLay = viewPagerLay;
    this.viewPagerRegister = viewPagerRegister;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so both public inflate paths reach the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_register and returns its generated binding.
    return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes from the XML are not resolved against any
    // container.
    return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, null, false, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from fragment_login_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so this cast assumes the view really
    // came from fragment_login_register.
    return (FragmentLoginRegisterBinding)bind(component, view, R.layout.fragment_login_register);
  }
}
