/*
 * Runs the sign-up screen: six input fields, a register button that stays disabled until every
 * field is filled and the phone number passes a prefix check, and eye icons that switch masking on
 * either password field. A tap on register checks the email, sends the form as JSON, and on
 * success stores the returned token in Preferences before getUserInformation reads it back to
 * fetch the profile. The profile fields are saved, the user is flagged as logged in, and
 * FragmentProfile is added after the top back-stack entry is popped. The loading view stays
 * visible across both requests and is hidden when either one ends without going on.
 */
package com.example.salamnewsupdate.fragments;

import static com.example.salamnewsupdate.utilits.VerticalSeekBar.setBackgroundDrawable;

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

import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.data.DataUser;
import com.example.salamnewsupdate.api.data.other.DataToken;
import com.example.salamnewsupdate.databinding.FragmentRegisterBinding;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentRegister extends Fragment {

    /**
     * View binding assigned in onCreateView and read by every other method and callback.
     */
    private FragmentRegisterBinding b;
    /** Whether the password field shows its text; the confirm field has its own flag. */
    private boolean passwordVisible;
    private boolean confPasswordVisible;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: init sets the disabled button look and initListeners attaches the
        // watchers, both through b, so they can run only after inflation.
        b = FragmentRegisterBinding.inflate(inflater, container, false);
        init();
        initListeners();
        return b.getRoot();
    }

    private void init() {
        // Every input gets the same background, a transparent fill with the text_7878 colour; for
        // the phone it is the surrounding layout, not the phone field, that is styled.
        VerticalSeekBar.setBackgroundDrawable(getContext(), b.name, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        VerticalSeekBar.setBackgroundDrawable(getContext(), b.surName, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        VerticalSeekBar.setBackgroundDrawable(getContext(), b.mail, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        VerticalSeekBar.setBackgroundDrawable(getContext(), b.password, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        VerticalSeekBar.setBackgroundDrawable(getContext(), b.confPassword, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        VerticalSeekBar.setBackgroundDrawable(getContext(), b.phoneLay, R.color.colorTransparent, R.color.text_7878, 2, false, 1);

        // The button starts disabled because all fields are empty; the text watchers enable it
        // later.
        setLoginBtnBackground(false);
    }

    private void initListeners() {
        // Each field gets its own copy of the same watcher. Every change rechecks all six fields,
        // so the order in which the user fills them does not matter.
        onTextChangeListener(b.name);
        onTextChangeListener(b.surName);
        onTextChangeListener(b.mail);
        onTextChangeListener(b.phoneNumber);
        onTextChangeListener(b.confPassword);
        onTextChangeListener(b.password);

        // Switches masking when a finger lifts over the end icon. Only ACTION_UP is acted on, so
        // one tap flips the state once, not on both down and up.
        b.password.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The strip at the right edge that is as wide as the right drawable (index 2 of
                // getCompoundDrawables) counts as the icon. For a 600 px wide field with a 48 px
                // icon, taps at x 552 or more toggle, and anything to the left is an ordinary tap.
                if (event.getX() >= (b.password.getWidth() - b.password.getCompoundDrawables()[2].getBounds().width())) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored after it, so the cursor stays where the user left it.
                    int selection = b.password.getSelectionEnd();
                    // If the text is visible it is masked again and the crossed-eye icon is shown;
                    // otherwise the plain text is shown with the open-eye icon.
                    if (passwordVisible) {
                        b.password.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                        b.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordVisible = false;

                    } else {
                        b.password.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_on, 0);
                        b.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordVisible = true;
                    }

                    b.password.setSelection(selection);
                    // Returning false lets the EditText go on handling the touch, so focus and
                    // cursor placement work as usual.
                    return false;
                }
            }

            return false;
        });

        // Same toggle as the password field, with its own confPasswordVisible flag.
        b.confPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (b.confPassword.getWidth() - b.confPassword.getCompoundDrawables()[2].getBounds().width())) {
                    int selection = b.confPassword.getSelectionEnd();
                    if (confPasswordVisible) {
                        b.confPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                        b.confPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        confPasswordVisible = false;

                    } else {
                        b.confPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_on, 0);
                        b.confPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        confPasswordVisible = true;
                    }

                    b.confPassword.setSelection(selection);
                    return false;
                }
            }

            return false;
        });

        b.btnRegister.setOnClickListener(v -> {
            register();
        });

        // Hides the keyboard, then adds FragmentContactUs with the policy page over the current
        // screen in the main container.
        b.btnAgree.setOnClickListener(v -> {
            VerticalSeekBar.StaticMethods.hideSoftKeyboard(getActivity());
            FragmentHelper.addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main,
                    new FragmentContactUs("https://newsportal.example/privacy-policy"));

        });
    }

    private void register() {
        // Email format is the only check made here. The button is enabled only once all fields are
        // filled, and the password is not compared with its confirmation locally; both are sent
        // for the server to judge.
        if (!VerticalSeekBar.StaticMethods.isValidEmail(b.mail.getText().toString().trim())) {
            VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.incorrect_email));
            return;
        }
        // The spinner is shown only after the email check passes, so an invalid email never leaves
        // it visible.
        b.loading.setVisibility(View.VISIBLE);
        String name = b.name.getText().toString().trim();
        String surName = b.surName.getText().toString().trim();
        String userEmail = b.mail.getText().toString().trim();
        // The field holds only the local digits, and the +993 prefix is added here, so "65123456"
        // is sent as "+99365123456".
        String phoneNumb = "+993" + b.phoneNumber.getText().toString().trim();
        String password = b.password.getText().toString().trim();
        String confPassword = b.confPassword.getText().toString().trim();

        // These property names are the keys the register endpoint receives. The passwords are sent
        // trimmed.
        JsonObject object = new JsonObject();
        object.addProperty("f_name", name);
        object.addProperty("l_name", surName);
        object.addProperty("email", userEmail);
        object.addProperty("phone", phoneNumb);
        object.addProperty("password", password);
        object.addProperty("conf_password", confPassword);

        ApiInterface request = ApiClient.create(ApiInterface.class);
        // Retrofit runs the request in the background and delivers these callbacks on the main
        // thread, where they update the views.
        request.register(object).enqueue(new Callback<DataToken>() {
            @Override
            public void onResponse(Call<DataToken> call, Response<DataToken> response) {
                // Once the user has left the screen there is nothing to show, here and in the
                // other callbacks.
                if (getActivity() == null) return;
                // The server reports known rejections with 2xx codes other than 200. A 206 is
                // shown as an existing user and a 205 as a wrong password; each hides the spinner
                // and stops.
                if (response.code() == 206) {
                    b.loading.setVisibility(View.GONE);
                    StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.user_exist));
                    return;
                } else if (response.code() == 205) {
                    b.loading.setVisibility(View.GONE);
                    StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.incorrect_password));
                    return;
                }
                // Only a 200 with a body counts as success. The token must be saved before
                // getUserInformation runs, because that method reads it back from Preferences
                // instead of receiving it. The spinner stays on for the second request.
                if (response.code() == 200 && response.body() != null) {
                    Preferences.newInstance(getContext()).saveToken(response.body().getToken());
                    getUserInformation();
                } else {
                    // Any other answer, such as a server error, is reported as no connection.
                    b.loading.setVisibility(View.GONE);
                    StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
                }
            }

            @Override
            public void onFailure(Call<DataToken> call, Throwable t) {
                if (getActivity() == null) return;
                // On a network failure the user sees the same no-connection message, and the
                // spinner is hidden so the user can try again.
                StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
                b.loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Second step of sign-up, called only after a successful register response has stored the
     * token. It fetches the profile with that token and, on success, stores it locally and moves
     * to the profile screen.
     */
    private void getUserInformation() {
        ApiInterface request = ApiClient.create(ApiInterface.class);
        request.getUser(Preferences.newInstance(getContext()).getToken()).enqueue(new Callback<DataUser>() {
            @Override
            public void onResponse(Call<DataUser> call, Response<DataUser> response) {
                if (getActivity() == null) return;
                // The spinner is hidden for every answer here, since this is the last request of
                // the flow.
                b.loading.setVisibility(View.GONE);
                // A 401 or a 403 shows a message and stops. Any other code except a 200 with a
                // body ends silently, with the spinner already hidden.
                if (response.code() == 401) {
                    StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.user_exist));
                    return;
                } else if (response.code() == 403) {
                    StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    // Each profile field is stored under its own key; the username is stored as
                    // the user's mail.
                    Preferences.newInstance(getContext()).saveFirstName(response.body().getUser().getFirstName());
                    Preferences.newInstance(getContext()).saveLastName(response.body().getUser().getLastName());
                    Preferences.newInstance(getContext()).saveUserMail(response.body().getUser().getUsername());
                    Preferences.newInstance(getContext()).saveUserId(response.body().getUser().getId());
                    Preferences.newInstance(getContext()).saveUserImg(response.body().getUser().getImagePath());

                    // The login flag is set last, after the profile fields it goes with.
                    Preferences.newInstance(getContext()).setUserIsLogin(true);
                    getActivity().getSupportFragmentManager().popBackStack();
                    FragmentHelper.addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentProfile());
                }
            }

            @Override
            public void onFailure(Call<DataUser> call, Throwable t) {
                if (getActivity() == null) return;
                StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection));
                b.loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps the enabled state and the look together: disabled uses a text_7878 fill and enabled a
     * red_df2f fill, and the numeric arguments also differ between the two.
     */
    private void setLoginBtnBackground(boolean isClickable) {
        if (!isClickable) {
            b.btnRegister.setEnabled(false);
            setBackgroundDrawable(getContext(), b.btnRegister, R.color.text_7878, 0, 2, false, 0);
        } else {
            b.btnRegister.setEnabled(true);
            setBackgroundDrawable(getContext(), b.btnRegister, R.color.red_df2f, 0, 4, false, 0);
        }
    }

    private void onTextChangeListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // All five text fields need at least one non-space character, and the phone needs
                // eight or more characters whose first two digits form a number from 61 to 65. For
                // example, "65123456" passes, while "66123456" and "6512345" fail. The && chain
                // stops at the first false test, so substring(0, 2) is reached only after the
                // length check has passed.
                setLoginBtnBackground(b.surName.getText().toString().trim().length() >= 1
                        && b.name.getText().toString().trim().length() >= 1
                        && b.password.getText().toString().trim().length() >= 1
                        && b.mail.getText().toString().trim().length() >= 1
                        && b.confPassword.getText().toString().trim().length() >= 1
                        && b.phoneNumber.getText().toString().trim().length() >= 8
                        && Integer.parseInt(b.phoneNumber.getText().toString().substring(0, 2)) < 66
                        && Integer.parseInt(b.phoneNumber.getText().toString().substring(0, 2)) > 60);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
