/*
 * Holds typed references to the seven id'd views of the fragment_sign_in layout, namely the mail
 * and password inputs, the login button container, the progress indicator and three text or layout
 * views. It also provides static factories that inflate the layout or bind an existing view
 * through the data binding library. The fields are final and set once by the protected constructor
 * from views that a subclass has already located. Every inflate path resolves to
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Suppressed because the non-deprecated overloads delegate to the deprecated component-taking
 * ones.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final ConstraintLayout loginBtn;

  @NonNull
  public final EditText mail;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView salamText;

  /**
   * Arguments are assigned by position, so a subclass must keep this order; mail and password are
   * both EditText, and swapping them would compile but bind the wrong inputs.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPassword, CircularProgressIndicator loading, ConstraintLayout loginBtn,
      EditText mail, LinearLayout main, EditText password, TextView salamText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.loginBtn = loginBtn;
    this.mail = mail;
    this.main = main;
    this.password = password;
    this.salamText = salamText;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and attach flag pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller is responsible for attaching its root.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_sign_in.
   */
  @Deprecated
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
