/*
 * Robolectric tests of signing in, registering and editing the profile, each run against the fresh
 * news server that AppTest starts. Every flow begins with menu(R.id.lay_profile), which launches
 * the app on first use and stores it in main. page selects the sign-in or register tab of
 * FragmentLoginRegister and waits for that child page's view. signIn, register and fill type into
 * that page through type, which only calls setText. Results are checked through the latest toast
 * (toast), the fragment tagged with FragmentProfile's class name (tagged, shown), or the stored
 * preferences.
 */
package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.net.Uri;
import android.view.*;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.fragments.*;
import com.example.salamnewsupdate.utilits.Preferences;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.*;
import com.theartofdev.edmodo.cropper.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Random;

/** Jobs 12-14: sign in, register and the profile, reached from the overflow menu. */
public class AccountTest extends AppTest {
    /**
     * Stays null until the first menu(int) call, so each test starts the app from the splash
     * screen once.
     */
    private ActivityMain main;

    @Test
    public void signInOpensProfileWithStoredUser() {
        // Passes only if the server already holds this account, since nothing registers it first.
        signIn("demo@example.com", "demo123");
        View profile = shown(main, FragmentProfile.class).getView();
        assertTrue(hasText(profile, "Demo") && hasText(profile, "demo@example.com"));
    }

    @Test
    public void signInErrorsShowToasts() {
        // The address has no top-level domain, so the form rejects it before the password is ever
        // checked.
        View page = signIn("demo@example", "demo123");
        toast(R.string.incorrect_email);
        type(page, R.id.mail, "nobody@example.com");
        toast(page, R.id.login_btn, R.string.user_exist); // 401
        type(page, R.id.mail, "demo@example.com");
        type(page, R.id.password, "wrong");
        toast(page, R.id.login_btn, R.string.incorrect_password); // 403
        // None of the three failed attempts may leave a profile fragment over the feed.
        assertNull(tagged(main, FragmentProfile.class));
    }

    @Test
    public void registerOpensProfile() {
        View profile = register("new@example.com");
        assertTrue(hasText(profile, "Aýna") && hasText(profile, "new@example.com"));
    }

    @Test
    public void registerButtonNeedsFullFormAndPhoneRuleAndAgreeOpensPrivacyPage() {
        View page = page(FragmentRegister.class);
        View button = page.findViewById(R.id.btn_register);
        fill(page, "rule@example.com", "");
        // Each entry is the phone, a space, then the expected button state; " false" splits into
        // an empty phone and false. Seven digits, or eight starting with 60 or 66, disable the
        // button; 61 and 65 enable it. The entry is the assertion message, so a failure names its
        // case.
        for (String phone : new String[]{" false", "6123456 false", "60123456 false", "66123456 false", "61123456 true", "65123456 true"}) {
            type(page, R.id.phone_number, phone.split(" ")[0]);
            assertEquals(phone, Boolean.parseBoolean(phone.split(" ")[1]), button.isEnabled());
        }
        // A name of only a space counts as missing and disables the button again.
        type(page, R.id.name, " ");
        assertEquals(false, button.isEnabled());
        page.findViewById(R.id.btn_agree).performClick();
        shown(main, FragmentContactUs.class);
    }

    @Test
    public void registerErrorsShowToasts() throws Exception {
        View page = page(FragmentRegister.class);
        fill(page, "demo@example", "61234567");
        toast(page, R.id.btn_register, R.string.incorrect_email);
        type(page, R.id.mail, "demo@example.com");
        toast(page, R.id.btn_register, R.string.user_exist); // 206
        type(page, R.id.mail, "other@example.com");
        // Only the confirmation changes, so the two passwords now differ.
        type(page, R.id.conf_password, "pw2");
        toast(page, R.id.btn_register, R.string.incorrect_password); // 205
        // Port 0 binds any free local port; pointing BASE_URL there sends the next request to this
        // socket. The next test's @Before points BASE_URL back at a new server.
        try (ServerSocket failing = new ServerSocket(0)) {
            Network.BASE_URL = "http://127.0.0.1:" + failing.getLocalPort();
            page.findViewById(R.id.btn_register).performClick();
            answer(failing, path -> "HTTP/1.1 500 Internal Server Error\r\nConnection: close\r\n\r\n"); // a server error
        }
        // A 500 answer must give the no-internet toast and hide the spinner.
        toast(R.string.no_internet_connection);
        assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        assertNull(tagged(main, FragmentProfile.class));
    }

    @Test
    public void profileSavesEditsRejectsDifferentPasswordsAndLogsOut() {
        View profile = register("edit@example.com");
        type(profile, R.id.password, "a");
        type(profile, R.id.conf_password, "b");
        toast(profile, R.id.btn_redactor, R.string.incorrect_password); // 406
        type(profile, R.id.conf_password, "a");
        type(profile, R.id.name, "Merdan");
        profile.findViewById(R.id.btn_redactor).performClick();
        // A successful save closes the profile, which is why it is reopened from the menu.
        waitFor(() -> tagged(main, FragmentProfile.class) == null);
        menu(R.id.lay_profile);
        shown(main, FragmentProfile.class).getView().findViewById(R.id.logout_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> tagged(main, FragmentProfile.class) == null);
        // Signing in with the new password "a" and then seeing "Merdan" shows both edits reached
        // the server.
        signIn("edit@example.com", "a");
        assertTrue(hasText(shown(main, FragmentProfile.class).getView(), "Merdan"));
    }

    @Test
    public void profilePhotoIsPickedCroppedCompressedUploadedAndShown() throws Exception {
        register("photo@example.com").findViewById(R.id.lay_photo).performClick();
        ShadowActivity shadow = shadowOf(main);
        // Tapping the photo asks for a permission; the grant is recorded in the shadow application
        // and then handed to the activity by hand.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        // The gallery request is answered with the generated picture's file URI.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick(); // the crop button
        Intent result = shadowOf(crop).getResultIntent();
        // The crop activity's result goes back to main as the reply to the crop intent, which
        // starts the upload path.
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), result);
        File cropped = new File(CropImage.getActivityResult(result).getUri().getPath());
        tagged(main, FragmentProfile.class).getView().findViewById(R.id.btn_redactor).performClick();
        waitFor(() -> tagged(main, FragmentProfile.class) == null);
        byte[] uploaded;
        // The stored image preference is a path under /api; with ".jpg" added it names the
        // uploaded file on the server.
        try (InputStream in = new URL(server.url() + "/api" + Preferences.newInstance(main).getPrefUserImage() + ".jpg").openStream()) {
            uploaded = in.readAllBytes();
        }
        Bitmap image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // Square shows the crop was applied; smaller than the cropped file shows it was compressed
        // before upload.
        assertEquals(image.getWidth(), image.getHeight());
        assertTrue(uploaded.length < cropped.length());
        menu(R.id.lay_profile);
        RoundedImageView photo = shown(main, FragmentProfile.class).getView().findViewById(R.id.profile_photo);
        waitFor(() -> {
            if (photo.getDrawable() == null) return false;
            Bitmap shown = ((RoundedDrawable) photo.getDrawable()).getSourceBitmap();
            // The picture's red lies in 200..255 and its green in 0..55, so a centre pixel with
            // red over 150 and green under 100 means the uploaded photo is shown.
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(pixel) > 150 && Color.green(pixel) < 100;
        });
    }

    /** Leaving register, sign-in or the profile before the server answers crashes nothing and closes nothing more; the saved edit is still stored. */
    @Test
    public void leavingBeforeTheAnswerIsSafe() {
        // Back is pressed right after each request, while its answer may still be on its way.
        View page = page(FragmentRegister.class);
        fill(page, "left@example.com", "62345678");
        page.findViewById(R.id.btn_register).performClick();
        main.onBackPressed();
        signIn("left@example.com", "pw");
        main.onBackPressed();
        signIn("left@example.com", "pw");
        View profile = shown(main, FragmentProfile.class).getView();
        type(profile, R.id.name, "Merdan");
        profile.findViewById(R.id.btn_redactor).performClick();
        main.onBackPressed();
        // The name edited before leaving must still be saved into the preferences.
        waitFor(() -> "Merdan".equals(Preferences.newInstance(main).getFirstName()));
        assertFalse(main.isFinishing());
    }

    /** A reddish noise picture, 1200x800, too big as a JPEG to be uploaded uncompressed. */
    private File picture() throws Exception {
        int[] pixels = new int[1200 * 800];
        // A fixed seed gives the same picture on every run.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++)
            pixels[i] = Color.rgb(200 + random.nextInt(56), random.nextInt(56), random.nextInt(56));
        File file = new File(main.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Noise at JPEG quality 95 compresses poorly, which keeps the file large enough for
            // the size check after upload.
            Bitmap.createBitmap(pixels, 1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private void menu(int item) {
        // Lazily launches the app, so helpers can be called in any order.
        if (main == null) main = launch();
        menu(main, item);
    }

    /** The sign-in or register page of the account screen, opened from the menu. */
    private View page(Class<? extends Fragment> type) {
        menu(R.id.lay_profile);
        Fragment host = shown(main, FragmentLoginRegister.class);
        ((TabLayout) host.getView().findViewById(R.id.tab_layout)).getTabAt(type == FragmentSignIn.class ? 0 : 1).select();
        // The page fragment gets its view only after the tab change has been processed, so the
        // looper is run until it exists.
        waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private View signIn(String mail, String password) {
        View page = page(FragmentSignIn.class);
        type(page, R.id.mail, mail);
        type(page, R.id.password, password);
        page.findViewById(R.id.login_btn).performClick();
        return page;
    }

    private View register(String mail) {
        View page = page(FragmentRegister.class);
        // A phone number the form accepts, so only the mail differs between callers.
        fill(page, mail, "62345678");
        page.findViewById(R.id.btn_register).performClick();
        // Waits for the profile, so callers fail here if registration was refused.
        return shown(main, FragmentProfile.class).getView();
    }

    private void fill(View page, String mail, String phone) {
        type(page, R.id.name, "Aýna");
        type(page, R.id.sur_name, "Test");
        type(page, R.id.mail, mail);
        type(page, R.id.password, "pw");
        type(page, R.id.conf_password, "pw");
        type(page, R.id.phone_number, phone);
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private void toast(View page, int button, int message) {
        page.findViewById(button).performClick();
        toast(message);
    }

    private void toast(int message) {
        // Polls because the toast appears only after the answer arrives; it matches only the most
        // recent toast, so an older one with the same text cannot satisfy a later check unless it
        // is still the latest.
        waitFor(() -> main.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }
}
