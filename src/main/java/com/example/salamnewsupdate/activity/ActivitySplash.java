/*
 * Runs once at launch and hands off to ActivityMain. It creates the shared Preferences in
 * StaticVariables, mirrors the system night mode into the saved dark-theme flag, records or clears
 * push data from the launch intent and cancels all shown notifications. It then starts
 * ActivityMain and finishes itself without ever setting a layout.
 */
package com.example.salamnewsupdate.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;

import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

public class ActivitySplash extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityMain reads this static instance during its theme setup, so it has to be assigned
        // before that activity starts.
        StaticVariables.preferences = new Preferences(this);
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only a definite yes or no overwrites the saved flag; an undefined night mode keeps the
        // previous value.
        switch (mode) {
            case Configuration.UI_MODE_NIGHT_YES:
                StaticVariables.preferences.saveDarkTheme(true);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                StaticVariables.preferences.saveDarkTheme(false);
                break;
        }

        Bundle extras = getIntent().getExtras();
        // A tapped push that started the app carries its own slugs; FlowFragment.check opens
        // that article once the feed's categories are loaded.
        if (extras != null && extras.getString("slug") != null) {
            Preferences.newInstance(getApplicationContext()).setNotificationCtgSlug(extras.getString("ctgSlug"));
            Preferences.newInstance(getApplicationContext()).setNotificationSlug(extras.getString("slug"));
            Preferences.newInstance(getApplicationContext()).setNotificationComing(true);
        } else {
            // A normal launch stores empty slugs and a false coming flag, so data from an earlier
            // push is not reused.
            clearNotificationData();
        }
        // All of the app's notifications are removed on each launch, whether or not one was
        // tapped.
        NotificationManagerCompat.from(getApplicationContext()).cancelAll();
        if (StaticVariables.preferences.isDarkTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            VerticalSeekBar.StaticMethods.clearLightStatusBar(this);
            setNavBarIconsLight();
        }
        startActivity(new Intent(this, ActivityMain.class));
        finish();
    }

    private void setNavBarIconsLight() {
        Window window = this.getWindow();
        int flags = this.getWindow().getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    private void clearNotificationData() {
        Preferences.newInstance(getApplicationContext()).setNotificationSlug("");
        Preferences.newInstance(getApplicationContext()).setNotificationComing(false);
        Preferences.newInstance(getApplicationContext()).setNotificationCtgSlug("");
    }
}
