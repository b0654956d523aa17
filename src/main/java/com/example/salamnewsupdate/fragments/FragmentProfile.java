/*
 * Lets the user view and edit their stored profile (first name, last name, mail, an optional new
 * password with confirmation, and a photo) and offers logout. The fields are filled from
 * Preferences when the view is built. Text watchers and a picked photo then decide whether the
 * save button is enabled and drawn red or grey. A photo goes from gallery pick to oval crop to
 * compression, and the resulting file waits in compressedImage until save sends everything in one
 * multipart editProfile call with the token and user id. A successful reply writes the new values
 * back to Preferences and leaves the screen, while a keyboard height listener moves the bottom
 * layout above the soft keyboard.
 */
package com.example.salamnewsupdate.fragments;

import static android.app.Activity.RESULT_OK;
import static com.example.salamnewsupdate.utilits.VerticalSeekBar.dpToPx;
import static com.example.salamnewsupdate.utilits.VerticalSeekBar.setBackgroundDrawable;
import static com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods.setMarginWithAnim;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.other.DataEdit;
import com.example.salamnewsupdate.databinding.FragmentProfileBinding;
import com.example.salamnewsupdate.interfaces.KeyboardHeightProvider;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile screen that also receives keyboard height changes from the KeyboardHeightProvider it
 * creates.
 */
public class FragmentProfile extends Fragment implements KeyboardHeightProvider.KeyboardHeightListener {

    /**
     * Set in onCreateView; every view access in this class, including the network callbacks, goes
     * through it.
     */
    private FragmentProfileBinding binding;
    /**
     * Both visibility flags start false, so the first tap on an eye icon shows the plain text.
     */
    private boolean passwordVisible;
    private boolean confPasswordVisible;
    private Bitmap bitmap;
    private Uri imageUri;
    /**
     * Created in onCreate, started in onResume and dismissed in onPause.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * The two request codes tell the storage permission reply apart from the gallery result.
     */
    private final int PERMISSION_FILE = 23;
    private final int ACCESS_FILE = 43;
    private SlidrInterface slidrInterface;
    /**
     * Stays null until a crop succeeds, so null means no new photo. Both the text watcher and
     * redactor read it.
     */
    private File compressedImage = null;

    public FragmentProfile() {
    }

    /**
     * Slidr is attached only once, the first time a view exists, because slidrInterface stays
     * non-null afterwards. The header is pushed down by the stored status bar height.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (slidrInterface == null && getView() != null)
            slidrInterface = Slidr.replace(getView().findViewById(R.id.slider_lay), new SlidrConfig.Builder().position(SlidrPosition.LEFT).build());
        keyboardHeightProvider.start();
        VerticalSeekBar.StaticMethods.setMargins(binding.header, 0, StaticVariables.statusBarHeight, 0, 0);
    }

    /**
     * Pairs with start() in onResume, so keyboard events stop while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.dismiss();
    }

    /**
     * The provider needs the activity's window manager and decor view, so it is built only when an
     * activity is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) return;
        keyboardHeightProvider = new KeyboardHeightProvider(getContext(), getActivity().getWindowManager(),getActivity().getWindow().getDecorView(), this);
    }

    /**
     * init runs before initListener, so the setText calls that prefill the fields happen before
     * any TextWatcher is attached and do not toggle the save button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        init();
        initListener();
        return binding.getRoot();
    }

    private void init() {

        setBackgroundDrawable(getContext(), binding.name, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        setBackgroundDrawable(getContext(), binding.surName, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        setBackgroundDrawable(getContext(), binding.mail, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        setBackgroundDrawable(getContext(), binding.password, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        setBackgroundDrawable(getContext(), binding.confPassword, R.color.colorTransparent, R.color.text_7878, 2, false, 1);
        setBackgroundDrawable(getContext(), binding.logoutBtn, R.color.red_df2f, 0, 4, false,0);

        // The save button starts disabled and grey until an edit enables it.
        setLoginBtnBackground(false);

        // A stored image path equal to "/users" gets the default drawable. Any other path is
        // loaded from the server, falling back to the same drawable on error.
        if (!Preferences.newInstance(getContext()).getPrefUserImage().equals("/users")){
            // The URL is BASE_URL + "/api" + the stored path + "-700.jpg". For example, a stored
            // "/users/5" becomes BASE_URL + "/api/users/5-700.jpg".
            Glide.with(getContext()).load(Network.BASE_URL + "/api" + Preferences.newInstance(getContext()).getPrefUserImage() + "-700.jpg")
                    .error(R.drawable.ic_photo_profile)
                    .into(binding.profilePhoto);
        } else {
            binding.profilePhoto.setImageResource(R.drawable.ic_photo_profile);
        }

        binding.name.setText(Preferences.newInstance(getContext()).getFirstName());
        binding.surName.setText(Preferences.newInstance(getContext()).getLastName());
        binding.mail.setText(Preferences.newInstance(getContext()).getPrefMail());
    }



    private void initListener() {
        onTextChangeListener(binding.mail);
        onTextChangeListener(binding.name);
        onTextChangeListener(binding.surName);

        passwordTextChangeListener(binding.password);
        passwordTextChangeListener(binding.confPassword);

        // Tapping the end drawable toggles password visibility
        binding.password.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of the compound drawables is the end (right) drawable; a release whose
                // X falls within its width from the field's right edge counts as a tap on the icon.
                // Returning false below lets the EditText still handle the touch normally.
                if (event.getX() >= (binding.password.getWidth() - binding.password.getCompoundDrawables()[2].getBounds().width())) {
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
                }
            }
            return false;
        });

        // Same icon hit test as the password field, using the confirm field's own width and end
        // drawable.
        binding.confPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (binding.confPassword.getWidth() - binding.confPassword.getCompoundDrawables()[2].getBounds().width())) {
                    int selection = binding.confPassword.getSelectionEnd();
                    // The confirm field has its own visibility flag, so each field toggles from
                    // its own state.
                    if (confPasswordVisible) {
                        binding.confPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                        binding.confPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        confPasswordVisible = false;
                    } else {
                        binding.confPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_on, 0);
                        binding.confPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        confPasswordVisible = true;
                    }
                    binding.confPassword.setSelection(selection);
                }
            }
            return false;
        });

        // The gallery opens at once only if storage permission is already held. Otherwise the
        // permission request goes out, and onRequestPermissionsResult opens the gallery once it is
        // granted.
        binding.layPhoto.setOnClickListener(v -> {
            Log.e("click", "initListener: ");
            if (checkPermissionWriteExternalStorage())
                openGallery();
        });

        binding.btnBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        // Logout asks for confirmation in a non-cancelable dialog before anything is cleared.
        binding.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                builder.setMessage(getActivity().getResources().getString(R.string.exit_txt));
                builder.setTitle(getActivity().getResources().getString(R.string.exit));
                builder.setCancelable(false);
                builder.setPositiveButton
                        (getActivity().getResources().getString(R.string.yes), (dialog, which) -> {
                            // Clears every stored preference key, including name, mail, token and
                            // image path, then leaves the screen.
                            Preferences.newInstance(getContext()).editor.clear().apply();
                            getActivity().onBackPressed();
                        });

                builder.setNegativeButton
                        (getActivity().getResources().getString(R.string.no), (dialog, which) -> {
                            dialog.cancel();
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        binding.btnRedactor.setOnClickListener(v -> {
            redactor();
        });

    }



    /**
     * Returns true only when the permission is already granted. When it is denied, it starts an
     * asynchronous request tagged PERMISSION_FILE and returns false, so the caller does nothing
     * until the reply arrives.
     */
    boolean checkPermissionWriteExternalStorage() {
        if (ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_DENIED)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_FILE);
            return false;
        }
        return true;
    }




    /**
     * Returns the input file unchanged when it is small; otherwise returns a recompressed copy.
     */
    private File compressImage(Context context, File imageFile){

        // Integer division floors the size to whole kilobytes. A 102,300 byte file gives 99 and is
        // kept as is, while 250,000 bytes gives 244 and is compressed.
        long fileSize = imageFile.length() / 1024;
        String fileSizeText = String.valueOf(fileSize);

        System.out.println(fileSizeText + " ---kb");

        // Files under 100 KB are uploaded as they are
        if (Integer.parseInt(fileSizeText) < 100) return imageFile;

        // Scales the image to fit within 1500 by 1500 and re-encodes it as JPEG at quality 70 into
        // the public Pictures directory.
        File compressImage = new Compressor.Builder(context)
                .setMaxWidth(1500f)
                .setMaxHeight(1500f)
                .setQuality(70)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(imageFile);

        return compressImage;
    }



    /**
     * Hides the soft keyboard before leaving the screen. The chosen image comes back in
     * onActivityResult under ACCESS_FILE.
     */
    private void openGallery(){

        VerticalSeekBar.StaticMethods.hideSoftKeyboard(getActivity());

        if (getActivity() == null || getContext() == null) return;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_photo)), ACCESS_FILE);
    }



    /**
     * Handles two steps in turn: a gallery pick under ACCESS_FILE launches the cropper, and the
     * cropper's own request code delivers the cropped result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getContext() == null || getActivity() == null) return;
        if (requestCode == ACCESS_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The crop is oval with a fixed aspect ratio, and the result is returned to this
            // fragment rather than the activity.
            CropImage.activity(data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setActivityTitle(getActivity().getResources().getString(R.string.edit))
                    .setFixAspectRatio(true)
                    .setCropMenuCropButtonTitle(getActivity().getResources().getString(R.string.save))
                    .start(getContext(), this);
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped image's URI is used twice: it is decoded into a Bitmap for the
                // preview and read as a file path for compression.
                imageUri = result.getUri();
                InputStream inputStream = null;
                try {
                    inputStream = getActivity().getContentResolver().openInputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                bitmap = BitmapFactory.decodeStream(inputStream);
                File imageFile = new File(imageUri.getPath());
                compressedImage = compressImage(getContext(), imageFile);
                // Picking a photo enables save only when the mail field is not empty.
                if (compressedImage != null && binding.mail.length() >= 1)
                    setLoginBtnBackground(true);
                binding.profilePhoto.setImageBitmap(bitmap);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error, the cropper's exception message is shown as a toast.
                Exception error = result.getError();
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The gallery opens only when the first result is granted and the reply belongs to the storage
     * request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] ==  (PackageManager.PERMISSION_GRANTED)) {
            if (requestCode == PERMISSION_FILE) {
                openGallery();
            }
        }
    }



    /**
     * Attached to name, surname and mail. Every keystroke recomputes the save button state.
     */
    private void onTextChangeListener(EditText editText){
         editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // b is true when any field differs from what is stored. That covers a trimmed
                // name, surname or mail that no longer matches, any text in either password field,
                // or a picked photo. For example, changing the stored first name "Ali" to "Alim"
                // makes b true.
                boolean b =  !(Preferences.newInstance(getContext()).getLastName().equals(binding.surName.getText().toString().trim()) &&
                        Preferences.newInstance(getContext()).getFirstName().equals(binding.name.getText().toString().trim()) &&
                        Preferences.newInstance(getContext()).getPrefMail().equals(binding.mail.getText().toString().trim()) &&
                        binding.password.length() < 1 &&
                        binding.confPassword.length() < 1 && compressedImage == null);

                setLoginBtnBackground(b);
                // This second call decides the final state, so after any edit to these three
                // fields the button is enabled exactly when mail is non-empty.
                setLoginBtnBackground(binding.mail.length() >= 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Attached to both password fields.
     */
    private void passwordTextChangeListener(EditText editText){
         editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Save is enabled only when both password fields and the mail field each hold at
                // least one character.
                setLoginBtnBackground(binding.password.length() >= 1 && binding.confPassword.length() >= 1 && binding.mail.length() >= 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Validates the mail first and returns with a toast if it is invalid. Otherwise it shows the
     * loader, builds the request and sends it asynchronously.
     */
    private void redactor() {

        if (!VerticalSeekBar.StaticMethods.isValidEmail(binding.mail.getText().toString().trim())){
            VerticalSeekBar.StaticMethods.showToast(getActivity(), getActivity().getResources().getString(R.string.incorrect_email));
            return;
        }

        binding.loading.setVisibility(View.VISIBLE);

        String name = binding.name.getText().toString().trim();
        String surName = binding.surName.getText().toString().trim();
        String mail = binding.mail.getText().toString().trim();
        // Empty password fields are sent as the literal "null"
        String password = binding.password.getText().toString().trim().equals("") ? "null" : binding.password.getText().toString().trim();
        String confPassword = binding.confPassword.getText().toString().trim().equals("") ? "null" : binding.confPassword.getText().toString().trim();

        // Each text value, including the user id from Preferences, becomes its own multipart
        // form-data part.
        RequestBody name_body = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody surname_body = RequestBody.create(MediaType.parse("multipart/form-data"), surName);
        RequestBody mail_body = RequestBody.create(MediaType.parse("multipart/form-data"), mail);
        RequestBody id_body = RequestBody.create(MediaType.parse("multipart/form-data"), Preferences.newInstance(getContext()).getUserId());
        RequestBody password_body = RequestBody.create(MediaType.parse("multipart/form-data"), password);
        RequestBody password_conf_body = RequestBody.create(MediaType.parse("multipart/form-data"), confPassword);

        ApiInterface apiInterface = ApiClient.create(ApiInterface.class);

        Call<DataEdit> call = null;
        // A photo goes as a file part named "image", with a MIME type taken from the file's
        // extension. Without a photo, the same call is made with a null part.
        if (compressedImage != null) {
            RequestBody reqFile = RequestBody.create(MediaType.parse(getMimeType(compressedImage)), compressedImage);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", compressedImage.getName(), reqFile);
            call = apiInterface.editProfile(Preferences.newInstance(getContext()).getToken(), name_body, surname_body,mail_body,  password_body, password_conf_body, id_body, body);
        } else {
            call = apiInterface.editProfile(Preferences.newInstance(getContext()).getToken(), name_body, surname_body,mail_body,  password_body, password_conf_body, id_body, null);
        }

        // Taken now, so the answer is still stored and shown after the user has left the screen.
        Context context = getContext();
        call.enqueue(new Callback<DataEdit>() {
            @Override
            public void onResponse(Call<DataEdit> call, Response<DataEdit> response) {
                // The loader is hidden for every HTTP reply, whatever its code.
                binding.loading.setVisibility(View.GONE);
                // A 406 reply is reported as a wrong password. Only a 200 with a body updates
                // anything, and other codes just end the loading state.
                if (response.code() == 406){
                    StaticMethods.showToast(context, context.getResources().getString(R.string.incorrect_password));
                } else if (response.code() == 200 && response.body() != null){
                    // The stored values come from the fields as they read when the reply arrives.
                    Preferences.newInstance(context).saveFirstName(binding.name.getText().toString().trim());
                    Preferences.newInstance(context).saveLastName(binding.surName.getText().toString().trim());
                    Preferences.newInstance(context).saveUserMail(binding.mail.getText().toString().trim());
                    // An image path of "/users" in the reply is not saved, so the previously
                    // stored path stays.
                    if (!response.body().getData().getImagePath().equals("/users"))
                        Preferences.newInstance(context).saveUserImg(response.body().getData().getImagePath());
                    // Leaves the profile, unless the user already has.
                    if (isAdded()) getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DataEdit> call, Throwable t) {
                // Any transport failure, such as no connection or a timeout, is reported as no
                // internet connection.
                StaticMethods.showToast(context, context.getResources().getString(R.string.no_internet_connection));
                binding.loading.setVisibility(View.GONE);
            }
        });

    }



    /**
     * Works from the file name alone; the file's contents are never inspected.
     */
    private String getMimeType(File file) {
        return getMimeType(file.getName());
    }

    /**
     * Falls back to "application/octet-stream" when the name has no dot. Otherwise the dot is
     * stripped and the rest is looked up: "img.jpg" gives ".jpg", then "jpg", then the type
     * Android maps it to.
     */
    private static String getMimeType(String url) {
        String type = "application/octet-stream";
        String extension = getExtension(url);
        if (extension != null && extension.length() > 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        }
        return type;
    }

    /**
     * Returns the text from the last dot onward, including the dot, or "" when there is no dot.
     * For "a.b.png" this gives ".png".
     */
    private static String getExtension(String url) {

        if (url == null) {
            return null;
        }

        int dotIndex = url.lastIndexOf(".");
        return (dotIndex >= 0) ? url.substring(dotIndex) : "";
    }


    /**
     * Enabling also switches the button to a red background, and disabling switches it to grey.
     * Both states are applied to the button together.
     */
    private void setLoginBtnBackground(boolean b) {
        if (!b) {
            binding.btnRedactor.setEnabled(false);
            VerticalSeekBar.setBackgroundDrawable(getContext(), binding.btnRedactor, R.color.text_7878, 0, 2, false, 0);
        } else {
            binding.btnRedactor.setEnabled(true);
            VerticalSeekBar.setBackgroundDrawable(getContext(), binding.btnRedactor, R.color.red_df2f, 0, 4, false, 0);
        }
    }

    /**
     * Moves keyboardLay's bottom margin, animated from its current value, to sit above the
     * keyboard.
     */
    @Override
    public void onKeyboardHeightChanged(int height, boolean isLandscape) {

        if (getContext() == null) return;

        float pixel = dpToPx(getContext(), 30);
        // An open keyboard adds dpToPx(30) as extra space, and a closed keyboard gives a target of
        // 0. For example, a height of 800 with a converted value of 82.5 gives 882.5.
        float marginKeyBoard = height + (height == 0 ? 0 : pixel);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.keyboardLay.getLayoutParams();


        // When a navigation bar height is already recorded, or when no nav bar is detected, the
        // plain target is used. Otherwise the nav indicator height is added on top.
        if (height > 0) {
            if (StaticVariables.navigationBarHeight > 0)
                setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginKeyBoard);
            else if (VerticalSeekBar.StaticMethods.hasNavBar(getContext()))
                setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginKeyBoard + VerticalSeekBar.StaticMethods.getHeightNavIndicator(getContext()));
            else
                setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginKeyBoard);
        } else {
            setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginKeyBoard);
        }
    }


}
