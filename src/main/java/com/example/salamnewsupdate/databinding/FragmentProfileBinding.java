/*
 * Declares the typed view holder for the fragment_profile layout. It has seventeen non-null views,
 * five of them EditText inputs, plus factories that inflate the layout or bind a view that already
 * exists. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_profile, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Besides platform and AndroidX views, it references a
 * Material CircularProgressIndicator and an imported RoundedImageView.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so the subclass supplies the views found in the inflated tree; callers use only these
 * final fields.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * btnRedactor is a ConstraintLayout, so click handling must be attached to this container.
   */
  @NonNull
  public final ConstraintLayout btnRedactor;

  @NonNull
  public final EditText confPassword;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout keyboardLay;

  @NonNull
  public final FrameLayout layPhoto;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * logoutBtn is a LinearLayout, so click handling must be attached to the container.
   */
  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText name;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText password;

  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final TextView salamText;

  @NonNull
  public final LinearLayout sliderLay;

  @NonNull
  public final EditText surName;

  /**
   * The five EditText arguments, confPassword, mail, name, password and surName, share a type, as
   * do four LinearLayouts and two FrameLayouts. The argument order must therefore match the fields
   * exactly, because a swap still compiles.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ConstraintLayout btnRedactor, EditText confPassword,
      LinearLayout editLay, FrameLayout header, LinearLayout keyboardLay, FrameLayout layPhoto,
      CircularProgressIndicator loading, LinearLayout logoutBtn, EditText mail, EditText name,
      NestedScrollView nestedScroll, EditText password, RoundedImageView profilePhoto,
      TextView salamText, LinearLayout sliderLay, EditText surName) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRedactor = btnRedactor;
    this.confPassword = confPassword;
    this.editLay = editLay;
    this.header = header;
    this.keyboardLay = keyboardLay;
    this.layPhoto = layPhoto;
    this.loading = loading;
    this.logoutBtn = logoutBtn;
    this.mail = mail;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.password = password;
    this.profilePhoto = profilePhoto;
    this.salamText = salamText;
    this.sliderLay = sliderLay;
    this.surName = surName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set, and the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding typed
    // by the generic argument.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Uses the app-wide default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the fragment_profile layout id against view; the cast depends on
    // that id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
