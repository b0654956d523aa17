/*
 * Runs the app from its launcher activity as a manual start command rather than as a check. It
 * starts NewsServer and points Network.BASE_URL at it. Then it builds the splash activity and
 * ActivityMain from the splash's recorded intent. The main looper is pumped until the latest-news
 * list shows rows and three more seconds have passed, or until 20 s have passed. The decor view is
 * then drawn to target/screenshot.png.
 */
package com.example.salamnewsupdate;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.activity.ActivitySplash;
import com.example.salamnewsupdate.api.data.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import newsserver.NewsServer;

/**
 * The start command of the README: starts the news server stand-in, points the app at it, runs
 * the app from its launcher activity until the feed has loaded and saves a screenshot. It asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void run() throws IOException {
        NewsServer server = NewsServer.start();
        // Set before any activity is built, so every request the app makes goes to this server.
        Network.BASE_URL = server.url();
        System.out.println("News server stand-in at " + server.url());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Robolectric does not start the next activity itself, so ActivityMain is built from the
        // intent the splash started.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        long loaded = 0;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            // Each pass runs pending main-thread work, which includes the app's handling of
            // network answers.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup news = main.findViewById(R.id.rec_last_news);
            if (loaded == 0 && news != null && news.getChildCount() > 0) {
                loaded = System.currentTimeMillis();
            }
            // Lets the pictures arrive after the feed's texts.
            if (loaded > 0 && System.currentTimeMillis() - loaded > 3000) {
                break;
            }
            Thread.yield();
        }
        View root = main.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels at the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "screenshot.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot saved to " + file.getAbsolutePath());
        server.stop();
    }
}
