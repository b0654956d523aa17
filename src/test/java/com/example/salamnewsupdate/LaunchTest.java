/*
 * Checks that the splash activity, once set up, starts ActivityMain as its next activity.
 */
package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.activity.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashStartsMain() {
        // setup() drives the splash through create, start and resume before the shadow is asked
        // for the started intent.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }
}
