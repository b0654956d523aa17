/*
 * A sign-in screen whose login button is enabled only while both trimmed fields are non-empty.
 * Login checks the email format, posts the credentials, and on a 200 response stores the token. It
 * then fetches the user's details with that token. When that succeeds, the name, email, id and
 * image are saved, the user is marked as logged in, the back stack is popped and FragmentProfile
 * is added. The loading view stays visible from the start of login until one of the two requests
 * gives a final answer. A touch on the password field's end icon toggles whether the password is
 * shown.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.data.DataUser;
import com.example.salamnewsupdate.api.data.other.DataToken;
import com.example.salamnewsupdate.databinding.FragmentSignInBinding;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSignIn extends Fragment {

 /**
  * Starts false, matching the hidden password text, and is flipped by each touch on the end icon.
  */
 private boolean passwordVisible;

 private FragmentSignInBinding binding;

 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

 }

 @Nullable
 @Override
 public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
  binding  = FragmentSignInBinding.inflate(inflater,container,false);

  init();
  initListeners();
  return binding.getRoot();
 }

 /**
  * Both fields get outlined backgrounds. The button starts disabled because the fields are empty
  * when created.
  */
 private void init() {
  VerticalSeekBar.setBackgroundDrawable(getContext(), binding.mail, R.color.colorTransparent,
    R.color.text_7878, 2,false,1);
  VerticalSeekBar.setBackgroundDrawable(getContext(), binding.password, R.color.colorTransparent,
    R.color.text_7878, 2,false,1);
  setLoginBtnBackground(false);
 }
 private void initListeners(){

  binding.password.setOnTouchListener((v, event) -> {
   if (event.getAction() == MotionEvent.ACTION_UP) {
    // touch on the end drawable toggles password visibility
    if (event.getX() >= (binding.password.getWidth() - binding.password.getCompoundDrawables()[2].getBounds().width())) {
     // The cursor position is saved here and restored after the transformation changes, so the
     // caret stays where it was.
     int selection = binding.password.getSelectionEnd();
     if (passwordVisible) {
      binding.password.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
      binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
      passwordVisible = false;
     } else {
      binding.password.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_on, 0);
      binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      passwordVisible = true;
     }
     binding.password.setSelection(selection);
     // Returning false leaves the event unconsumed, so the field still handles focus and cursor
     // placement normally.
     return false;
    }
   }
   return false;
  });
  // The same watcher is attached to both fields, so an edit in either one re-checks the button
  // state.
  onTextChangeListener(binding.mail);
  onTextChangeListener(binding.password);

  binding.loginBtn.setOnClickListener(view -> {
    login();
  });
 }

 private void login() {
  // An invalid email shows a toast before the loading view appears, and no request is sent.
  if (!VerticalSeekBar.StaticMethods.isValidEmail(binding.mail.getText().toString().trim())) {
   VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.incorrect_email));
   return;
  }
  binding.loading.setVisibility(View.VISIBLE);
  String mail = binding.mail.getText().toString().trim();
  // The password is trimmed, so leading and trailing spaces are not sent.
  String password = binding.password.getText().toString().trim();
  ApiInterface apiInterface = ApiClient.create(ApiInterface.class);

  JsonObject jsonObject = new JsonObject();
  jsonObject.addProperty("username", mail);
  jsonObject.addProperty("password", password);
  // A 200 response stores the token, and the user request reads it back from Preferences. Any code
  // other than 401, 403 or 200 with a body is reported as no connection.
  apiInterface.login(jsonObject).enqueue(new Callback<DataToken>() {
   @Override
   public void onResponse(@NonNull Call<DataToken> call, @NonNull Response<DataToken> response) {
    // Once the user has left the screen there is nothing to show, here and in the other callbacks.
    if (getActivity() == null) return;
    if (response.code() == 401) {
     binding.loading.setVisibility(View.GONE);
     VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.user_exist));
    } else if (response.code() == 403) {
     binding.loading.setVisibility(View.GONE);
     VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.incorrect_password));

    } else if (response.code() == 200 && response.body() != null) {
     Preferences.newInstance(getContext()).saveToken(response.body().getToken());
     // The loading view stays visible through the second request and is hidden in its callbacks.
     getUserInformation();
    } else {
     binding.loading.setVisibility(View.GONE);
     VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
    }
   }

   @Override
   public void onFailure(@NonNull Call<DataToken> call, @NonNull Throwable t) {
    if (getActivity() == null) return;
    VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
    binding.loading.setVisibility(View.GONE);
   }
  });

 }

 /**
  * Uses the token saved just before by login. Every response hides the loading view. Codes other
  * than 401, 403 and 200 with a body do nothing else.
  */
 private void getUserInformation() {
  ApiInterface apiInterface = ApiClient.create(ApiInterface.class);
  apiInterface.getUser(Preferences.newInstance(getContext()).getToken()
  ).enqueue(new Callback<DataUser>() {
   @Override
   public void onResponse(@NonNull Call<DataUser> call, @NonNull Response<DataUser> response) {
    if (getActivity() == null) return;
    binding.loading.setVisibility(View.GONE);
    if (response.code() == 401) {
     VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.user_exist));
    } else if (response.code() == 403) {
     VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
    } else if (response.code() == 200 && response.body() != null) {
     Preferences.newInstance(getContext()).saveFirstName(response.body().getUser().getFirstName());
     Preferences.newInstance(getContext()).saveLastName(response.body().getUser().getLastName());
     Preferences.newInstance(getContext()).saveUserMail(response.body().getUser().getUsername());
     Preferences.newInstance(getContext()).saveUserId(response.body().getUser().getId());
     Preferences.newInstance(getContext()).saveUserImg(response.body().getUser().getImagePath());
     Preferences.newInstance(getContext()).setUserIsLogin(true);
     // Popping first removes the current back-stack entry before the profile screen is added to
     // the same container.
     getActivity().getSupportFragmentManager().popBackStack();
     FragmentHelper.addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentProfile());
    }
   }

   @Override
   public void onFailure(@NonNull Call<DataUser> call, @NonNull Throwable t) {
    if (getActivity() == null) return;
    VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
    binding.loading.setVisibility(View.GONE);
   }
  });
 }

 private void onTextChangeListener(EditText editText) {
  editText.addTextChangedListener(new TextWatcher() {
   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // For an email of "a" and a password of a single space, the password trims to empty and the
    // button stays disabled.
    setLoginBtnBackground(binding.password.getText().toString().trim().length() >= 1
      && binding.mail.getText().toString().trim().length() >= 1);
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }
  });
 }

 /**
  * Changes the enabled state and the fill colour together: grey when disabled, red when enabled.
  */
 private void setLoginBtnBackground(boolean isEnabled) {
  if (!isEnabled) {
   binding.loginBtn.setEnabled(false);
   VerticalSeekBar.setBackgroundDrawable(getContext(), binding.loginBtn, R.color.text_7878,
     0, 2,false,0);
  } else {
   binding.loginBtn.setEnabled(true);
   VerticalSeekBar.setBackgroundDrawable(getContext(), binding.loginBtn, R.color.red_df2f,
     0, 2,false,0);

  }
 }
}
