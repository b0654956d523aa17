package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.fragments.FragmentSetting;
import com.example.salamnewsupdate.utilits.LanguageManager;
import com.example.salamnewsupdate.utilits.Preferences;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class SettingsTest extends AppTest {
    private static final String SETTING = FragmentSetting.class.getName();

    /**
     * Night mode is a process-wide static; resetting it keeps dark mode out of later tests.
     */
    @After
    public void dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Opens Settings from the overflow menu of the feed. */
    private View openSettings(ActivityMain main) {
        menu(main, R.id.lay_setting);
        return shown(main, FragmentSetting.class).getView();
    }

    /** Turkmen is stored, switches the strings and the server path, and the feed reloads in it. */
    @Test
    public void turkmenChangesStringsPathAndFeed() {
        ActivityMain main = launch();
        View settings = openSettings(main);
        settings.findViewById(R.id.lay_tm).performClick();
        assertEquals("tk", LanguageManager.newInstance(main).getLanguage());
        // The path segment is tm while the stored language code is tk.
        assertEquals(server.url() + "/api/tm/", Network.getBaseUrl());
        assertTrue(hasText(settings, "Sazlamalar"));
        View tabs = main.findViewById(R.id.tab_layout);
        waitFor(() -> hasText(tabs, "Ähli habarlar") && hasText(tabs, "Syýasat") && !hasText(tabs, "Политика"));
    }

    /** Dark is stored and set as night mode; the same activity goes on with a feed in dark colours. */
    @Test
    public void darkThemeIsStoredAndApplied() {
        ActivityMain main = launch();
        openSettings(main).findViewById(R.id.lay_dark).performClick();
        assertTrue(Preferences.newInstance(main).isDarkTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(SETTING) == null
                && hasText(main.findViewById(R.id.fragment_container_main), "Лидеры обсудили торговые маршруты"));
        // The theme change must keep this activity; it is neither recreated nor finished.
        assertTrue(controller.get() == main && !main.isFinishing());
        Fragment feed = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main);
        // The expected dark background colour. The cast fails if the background is not a plain
        // colour.
        assertEquals(0xFF181818, ((ColorDrawable) feed.getView().getBackground()).getColor());
    }

    /** A device language of tk is kept (and saved); a saved one wins over the device's. */
    @Test
    public void deviceLanguageUntilOneIsSaved() {
        // The default locale applies to the whole JVM; under US the second launch still shows
        // Turkmen only because the first one saved tk.
        Locale.setDefault(new Locale("tk"));
        ActivityMain first = launch();
        waitFor(() -> hasText(first.findViewById(R.id.tab_layout), "Syýasat"));
        Locale.setDefault(Locale.US);
        ActivityMain second = launch();
        waitFor(() -> hasText(second.findViewById(R.id.tab_layout), "Syýasat"));
    }
}
