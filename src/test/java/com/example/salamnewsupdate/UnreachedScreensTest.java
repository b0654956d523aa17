/*
 * Opens screens by adding their fragments straight over the feed with FragmentHelper.addFragment,
 * instead of through the app's menus. It then checks that each screen shows its layout: help rows,
 * the category list opened from My news, and the demo page. It also builds ActivityLoginRegister
 * directly, with no intent, and checks its login text.
 */
package com.example.salamnewsupdate;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.salamnewsupdate.activity.ActivityLoginRegister;
import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.fragments.DemoObjectFragment;
import com.example.salamnewsupdate.fragments.FragmentCategories;
import com.example.salamnewsupdate.fragments.FragmentHelp;
import com.example.salamnewsupdate.fragments.FragmentMyNews;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UnreachedScreensTest extends AppTest {

    /** Adds the fragment over the feed and returns its view once shown. */
    private static View open(FragmentManager fm, Fragment fragment) {
        FragmentHelper.addFragment(fm, R.id.fragment_container_main, fragment);
        // The add is not assumed to commit at once, so the method waits for both a view and the
        // resumed state.
        waitFor(() -> fragment.getView() != null && fragment.isResumed());
        return fragment.getView();
    }

    /** Help shows its rows; My news opens the categories, which list the server's; the demo page and the login activity show their layouts. */
    @Test
    public void screensOpenWithTheirLayouts() {
        ActivityMain main = launch();
        FragmentManager fm = main.getSupportFragmentManager();

        ViewGroup rows = open(fm, new FragmentHelp()).findViewById(R.id.recycler);
        // The first row's id shows that the rows come from the row layout.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getId() == R.id.main_lay);

        open(fm, new FragmentMyNews()).findViewById(R.id.select_category).performClick();
        View categories = shown(main, FragmentCategories.class).getView();
        // The category names come from the server, so the test polls until both appear.
        waitFor(() -> hasText(categories, "Политика") && hasText(categories, "Экономика"));

        assertTrue(hasText(open(fm, new DemoObjectFragment()), "Второй фрагмент"));

        Activity login = Robolectric.buildActivity(ActivityLoginRegister.class).setup().get();
        assertTrue(hasText(login.getWindow().getDecorView(), "Вход"));
    }
}
