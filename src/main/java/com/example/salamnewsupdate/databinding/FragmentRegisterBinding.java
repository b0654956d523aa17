/*
 * Holds typed references to the registration form's views, all found by id under a
 * NestedScrollView root. inflate builds fragment_register, adds the root to the parent if asked,
 * and hands the root to bind. bind looks up each required child in a fixed sequence. It either
 * builds the binding from them or throws, naming the first id it could not find. The fields are
 * final and set only through the private constructor, so a binding exists only when every view was
 * found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for fragment_register: the registration form, its button and the link to the
 * privacy page.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ConstraintLayout btnRegister;

  @NonNull
  public final EditText confPassword;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  /**
   * Holds the fixed country prefix and the phone_number field.
   */
  @NonNull
  public final LinearLayout phoneLay;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText surName;

  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnAgree,
      @NonNull ConstraintLayout btnRegister, @NonNull EditText confPassword,
      @NonNull CircularProgressIndicator loading, @NonNull EditText mail, @NonNull EditText name,
      @NonNull EditText password, @NonNull LinearLayout phoneLay, @NonNull EditText phoneNumber,
      @NonNull EditText surName) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRegister = btnRegister;
    this.confPassword = confPassword;
    this.loading = loading;
    this.mail = mail;
    this.name = name;
    this.password = password;
    this.phoneLay = phoneLay;
    this.phoneNumber = phoneNumber;
    this.surName = surName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens in the next step, at most once.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Labeled block: each break skips the return and falls through to the error code below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches the root's descendants; the result is cast to the type of the
      // local variable, so a view of another class fails with ClassCastException rather than with
      // the missing-view error.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_register;
      ConstraintLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.conf_password;
      EditText confPassword = ViewBindings.findChildViewById(rootView, id);
      if (confPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      LinearLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.sur_name;
      EditText surName = ViewBindings.findChildViewById(rootView, id);
      if (surName == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a NestedScrollView.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnAgree, btnRegister,
          confPassword, loading, mail, name, password, phoneLay, phoneNumber, surName);
    }
    // getResourceName gives the full resource name, for example package:id/phone_number if
    // phone_number were the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that no longer matches is seen only at run time, when
    // bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
