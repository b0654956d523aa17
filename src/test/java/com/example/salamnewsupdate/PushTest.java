/*
 * Tests for push messaging. A real FirebasePushMessage service is created under Robolectric and
 * given intents shaped like the messaging library's deliveries. The tests check that a new token
 * is stored and uploaded to the server, and that a message posts notification 1 on a created
 * channel. Sending that notification's content intent should open FragmentOpenedItem for the
 * message's ctgSlug and slug. A final test starts the app cold through ActivitySplash with the
 * same extras and checks that the article opens exactly once.
 */
package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.activity.ActivitySplash;
import com.example.salamnewsupdate.firebase.FirebaseAuthPreferences;
import com.example.salamnewsupdate.firebase.FirebasePushMessage;
import com.example.salamnewsupdate.fragments.FlowFragment;
import com.example.salamnewsupdate.fragments.FragmentOpenedItem;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {
    /** Delivers an intent to the push service as the messaging library does. */
    private static FirebasePushMessage deliver(Intent intent) {
        FirebasePushMessage service = Robolectric.buildService(FirebasePushMessage.class).create().get();
        // The RECEIVE action is handled as an incoming message, and NEW_TOKEN as a new token.
        service.handleIntent(intent);
        return service;
    }

    /** Delivers a message with a notification part and the given data; returns the notification shown. */
    private static Notification message(ActivityMain main, String... data) {
        // The "e" flag set to 1 marks the extras as a notification message, so the title and body
        // are read from the gcm.notification keys.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.e", "1")
                .putExtra("gcm.notification.title", "Новость")
                .putExtra("gcm.notification.body", "Откройте");
        // Data is given as key/value pairs. For example, ("ctgSlug", "business", "slug", "x") adds
        // two extras. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        deliver(intent);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app posts under id 1. If nothing was posted, this is null and the next line fails.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("Новость", n.extras.getString(Notification.EXTRA_TITLE));
        // A notification on a channel that was never created is not shown from Android 8 on, so
        // the channel is checked too.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        return n;
    }

    /** A new token is stored and sent; opening a message's notification shows its article. */
    @Test
    public void tokenIsSentAndMessageOpensArticle() throws Exception {
        ActivityMain main = launch();
        FirebasePushMessage service = deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-42"));
        assertEquals("tok-42", FirebaseAuthPreferences.newInstance(service).getFirebaseToken());
        // The token upload does not finish within the call, so the test polls until the server has
        // recorded it.
        waitFor(() -> server.fcmTokens().contains("tok-42"));

        Notification n = message(main, "ctgSlug", "business", "slug", "new-textile-factory-opens");
        // Sending the content intent acts as a tap on the notification.
        n.contentIntent.send();
        View article = shown(main, FragmentOpenedItem.class).getView();
        waitFor(() -> hasText(article, "Открылась новая текстильная фабрика"));
    }

    /** A data-only message, with no notification part, is shown too and opens its article. */
    @Test
    public void dataOnlyMessageOpensArticle() throws Exception {
        ActivityMain main = launch();
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("ctgSlug", "business").putExtra("slug", "new-textile-factory-opens"));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with no notification part still posts notification 1.
        shadowOf(nm).getNotification(1).contentIntent.send();
        View article = shown(main, FragmentOpenedItem.class).getView();
        waitFor(() -> hasText(article, "Открылась новая текстильная фабрика"));
    }

    /** A message without slugs is still shown, but opening it opens no article. */
    @Test
    public void messageWithoutSlugsOpensNothing() throws Exception {
        ActivityMain main = launch();
        message(main).contentIntent.send();
        // Runs pending main-thread work, so any fragment transaction caused by the tap would
        // already have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tagged(main, FragmentOpenedItem.class));
    }

    /** A push tapped while the app was not running starts the splash with its data: that article opens, once. */
    @Test
    public void closedAppPushOpensArticleOnce() {
        // Aims the intent at the launcher activity and carries the slugs as extras, as when a push
        // is tapped while the app is closed.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), ActivitySplash.class)
                .putExtra("ctgSlug", "business").putExtra("slug", "new-textile-factory-opens");
        ActivityMain main = launch(tap);
        View article = shown(main, FragmentOpenedItem.class).getView();
        waitFor(() -> hasText(article, "Открылась новая текстильная фабрика"));
        // Back-stack size once the article is open, compared again after the feed reloads.
        int entries = main.getSupportFragmentManager().getBackStackEntryCount();

        // A language change rebuilds the tabs. At first the bar holds three tabs, and it grows
        // when the reloaded categories arrive. Waiting for that growth makes sure the reload has
        // finished.
        tagged(main, FlowFragment.class).onLanguageChangedListener();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        waitFor(() -> tabs.getTabCount() > 3);
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged back stack shows that the reload did not open the article from the start
        // intent a second time.
        assertEquals(entries, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
