/*
 * Hosts the news feed. On creation it applies the saved dark theme and transparent bars, fixes the
 * app language, sends the stored push token to the server, registers a push broadcast receiver,
 * clears the back stack and adds FlowFragment to the main container. Push handling goes through
 * preferences rather than the broadcast itself: the receiver reads the stored category and post
 * slugs and, unless a shared video player exists, opens FragmentOpenedItem and blanks them. The
 * chosen language is kept in the static languageManager. Back presses go to the visible fragment
 * first, then to the back stack.
 */
package com.example.salamnewsupdate.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.other.DataStatus;
import com.example.salamnewsupdate.databinding.ActivityMainBinding;
import com.example.salamnewsupdate.firebase.FirebaseAuthPreferences;
import com.example.salamnewsupdate.fragments.FlowFragment;
import com.example.salamnewsupdate.fragments.FragmentOpenedItem;
import com.example.salamnewsupdate.interfaces.KeyboardHeightProvider;
import com.example.salamnewsupdate.interfaces.onBackPressedFragment;
import com.example.salamnewsupdate.utilits.LanguageManager;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

import java.util.Locale;

/**
 * Receives keyboard height changes from KeyboardHeightProvider, which is started in onResume and
 * dismissed in onPause.
 */
public class ActivityMain extends AppCompatActivity implements KeyboardHeightProvider.KeyboardHeightListener {
    private ActivityMainBinding binding;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Static and public; setLanguage reassigns it on every onCreate.
     */
    public static LanguageManager languageManager;
    private BroadcastReceiver pushReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is given this window's decor view and this activity as its listener, but it
        // does nothing until start is called in onResume.
        keyboardHeightProvider = new KeyboardHeightProvider(getApplicationContext(), getWindowManager(), getWindow().getDecorView(), this);
        // Theme and bar flags are applied before the layout is inflated. This step reads
        // StaticVariables.preferences, which ActivitySplash assigns, so this activity expects the
        // splash to have run first.
        setThemeAndTransparentNavigation();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setLanguage();
        firebase();
        firebasePushMessage(this);
        // The pops are requested before FlowFragment is added to the container.
        cleanBackStack();
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.fragmentContainerMain.getId(), new FlowFragment());
    }

    private void firebase() {
        ApiInterface api = ApiClient.create(ApiInterface.class);
        // Posts the stored token through the fcm endpoint. Both callbacks are empty, so success
        // and failure are alike ignored and nothing waits on the reply.
        api.fcm(FirebaseAuthPreferences.newInstance(this).getFirebaseToken()).enqueue(new RetrofitCallback<DataStatus>() {
            @Override
            public void onResponse(DataStatus data) {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    private void firebasePushMessage(Activity activity) {
        BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // The slugs come from preferences, not from the broadcast intent, so whatever
                // sends PUSH_EVENT has to store them first.
                String ctgSlug = Preferences.newInstance(getApplicationContext()).getNotificationCtgSlug();
                String postSlug = Preferences.newInstance(getApplicationContext()).getNotificationSlug();

                // Nothing happens when no category slug is stored, or while a video player exists.
                // Otherwise setFragments decides, using the post slug as well.
                if (ctgSlug == null) {
                } else if (StaticVariables.exoPlayer != null) {
                } else {
                    setFragments(ctgSlug, postSlug);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with the action PUSH_EVENT reach the receiver.
        filter.addAction("PUSH_EVENT");
        // The receiver is registered here and unregistered in onDestroy.
        pushReceiver = myBroadcastReceiver;
        registerReceiver(myBroadcastReceiver, filter);
    }


    private void setFragments(String ctgSlug, String postSlug) {
        // Opens the article and resets the stored slugs to empty strings only when both are
        // present; if either is null they are kept.
        if (postSlug == null || ctgSlug == null) {

        } else {
            // The article is added to the same container that holds the feed.
            FragmentHelper.addFragment(getSupportFragmentManager(), R.id.fragment_container_main, new FragmentOpenedItem(ctgSlug, postSlug));
            Preferences.newInstance(getApplicationContext()).setNotificationCtgSlug("");
            Preferences.newInstance(getApplicationContext()).setNotificationSlug("");
        }
    }

    private void setLanguage() {
        languageManager = LanguageManager.newInstance(this);
        // An empty stored language means none has been chosen yet. A device language of ru or tk
        // is kept and any other falls back to ru; for example, a device set to en ends up with ru.
        // setLocated stores the choice, so later launches take the else branch.
        if (languageManager.getLanguage().equals("")) {
            String locale = Locale.getDefault().getLanguage();
            if (locale.equals("ru") || locale.equals("tk")) {
                setLocated(locale);
            } else {
                setLocated("ru");
            }
        } else {
            String language = languageManager.getLanguage();
            setLocated(language);
        }
        // getLanguage now returns the value setLocated just stored, so updateResources applies
        // that same locale a second time.
        updateResources(this, languageManager.getLanguage());
    }

    /**
     * Applies the locale to the base context's resources through updateConfiguration, then
     * persists the language code in languageManager.
     */
    public void setLocated(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
        languageManager.setLanguage(language);
    }

    /**
     * Copies the current configuration with the new locale. On API 24 and up it swaps in a
     * configuration context; below that it updates the resources in place. The second check
     * repeats this from API 25, and the last lines always update the resources in place, so both
     * the returned context and the shared resources carry the locale. setLanguage ignores the
     * returned context.
     */
    public Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyboard listening runs only while the activity is in the foreground.
        keyboardHeightProvider.start();
        // System UI listeners are attached to the root container again on every resume.
        VerticalSeekBar.StaticMethods.initSystemUIViewListeners(binding.rootContainer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        keyboardHeightProvider.dismiss();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(pushReceiver);
        super.onDestroy();
    }

    @Override
    public void onKeyboardHeightChanged(int height, boolean landscape) {
        // Only a positive height sets the shared flag to true. This method never sets it back to
        // false, so a closing keyboard (height 0) leaves it unchanged.
        if (height > 0) {
            StaticVariables.isKeyboardOpened = true;
        }
    }

    private void setThemeAndTransparentNavigation() {
        // The dark preference forces night mode and light bar icons. The second check repeats the
        // icon changes after transparentStatusAndNavigation has run, and also covers a night mode
        // that was already the default.
        if (StaticVariables.preferences.isDarkTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            VerticalSeekBar.StaticMethods.clearLightStatusBar(this);
            setNavBarIconsLight();
        }
        VerticalSeekBar.StaticMethods.transparentStatusAndNavigation(this);
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            VerticalSeekBar.StaticMethods.clearLightStatusBar(this);
            setNavBarIconsLight();
        }
    }

    private void setNavBarIconsLight() {
        Window window = this.getWindow();
        int flags = this.getWindow().getDecorView().getSystemUiVisibility();
        // Clearing only the LIGHT_NAVIGATION_BAR bit, while keeping every other visibility bit,
        // makes the navigation bar draw light icons.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_main);
        // A fragment implementing onBackPressedFragment can consume the press by returning true;
        // otherwise the back stack decides.
        if (!(fragment instanceof onBackPressedFragment) || !((onBackPressedFragment) fragment).onBackPressed()) {
            // With exactly one entry left, the activity finishes instead of popping that last
            // entry.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void cleanBackStack() {
        final FragmentManager fm = getSupportFragmentManager();
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per entry. With zero entries nothing is queued.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }
}
