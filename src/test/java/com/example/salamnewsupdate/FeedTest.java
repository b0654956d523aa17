/*
 * One launch test: a push token is stored and the main activity starts. The feed must then show in
 * Russian, and the token must reach the test server's FCM token record.
 */
package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.firebase.FirebaseAuthPreferences;
import com.example.salamnewsupdate.fragments.FlowFragment;

import org.junit.Test;

public class FeedTest extends AppTest {
    /** Job 1: the launch picks the language, sends the stored push token and shows the feed. */
    @Test
    public void launchSendsTokenAndShowsFeedInDeviceFallbackLanguage() {
        // The token is saved before launch so that start-up finds it.
        FirebaseAuthPreferences.newInstance(RuntimeEnvironment.getApplication()).saveFirebaseToken("launch-token");
        ActivityMain main = launch();
        assertEquals("ru", ActivityMain.languageManager.getLanguage());
        assertNotNull(tagged(main, FlowFragment.class));
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Лидеры обсудили торговые маршруты"));
        waitFor(() -> server.fcmTokens().contains("launch-token"));
    }
}
