package com.example.salamnewsupdate;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.activity.ActivitySplash;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.utilits.StaticVariables;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import newsserver.NewsServer;

/** Starts the news server stand-in and the app from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    /**
     * Static so that static helpers such as served() can reach it.
     */
    protected static NewsServer server;
    protected ActivityController<ActivityMain> controller;

    /** Each test gets a fresh server, so no accounts or bookmarks carry over from another test. */
    @Before
    public void pointAppAtServer() {
        server = NewsServer.start();
        // BASE_URL is static and is read by the app for every request.
        Network.BASE_URL = server.url();
        // Each test starts as a new process would: no click lock or player left by another test.
        StaticVariables.isOnClicked = false;
        StaticVariables.exoPlayer = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs ActivitySplash, then the ActivityMain it starts, until the feed has loaded. */
    protected ActivityMain launch() {
        return launch(null);
    }

    /** As launch(), with the intent that starts ActivitySplash (null for the launcher's). */
    protected ActivityMain launch(Intent start) {
        // A null intent gives the launcher's intent.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, start).setup().get();
        // The intent the splash started is reused, so its extras reach ActivityMain.
        Intent next = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(ActivityMain.class, next).setup();
        ActivityMain main = controller.get();
        // The feed counts as loaded once its list shows a child.
        waitFor(() -> main.findViewById(R.id.rec_last_news) != null && ((android.view.ViewGroup) main.findViewById(R.id.rec_last_news)).getChildCount() > 0);
        return main;
    }

    /** The fragment of that class over the feed (tagged with its class name), or null. */
    public static <T extends Fragment> T tagged(ActivityMain main, Class<T> type) {
        // Fragments over the feed are tagged with their class name.
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Waits until the fragment of that class shows its view, and returns it. */
    public static <T extends Fragment> T shown(ActivityMain main, Class<T> type) {
        waitFor(() -> tagged(main, type) != null && tagged(main, type).getView() != null);
        return tagged(main, type);
    }

    /** Taps an entry of the feed's overflow menu. */
    public static void menu(ActivityMain main, int entry) {
        main.findViewById(R.id.more_vertical_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** Runs the main looper until the condition holds, as network answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds and fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // In paused looper mode posted tasks run only when the looper is idled, so each pass
            // drains the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The pause lets the background network threads progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Whether a shown TextView below root contains the text. */
    public static boolean hasText(View root, String text) {
        // A hidden view does not count, nor do its children.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Recreates ActivityMain as a process restore does, and waits for the feed it shows then. */
    protected ActivityMain recreate() {
        controller.recreate();
        // Runs the tasks posted within the first second after the activity is recreated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityMain main = controller.get();
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Лидеры обсудили торговые маршруты"));
        return main;
    }

    /** Takes the app's next request on socket (the app pointed at it) and answers it with reply(path), raw HTTP; pictures asked for meanwhile get none. */
    public static void answer(ServerSocket socket, Function<String, String> reply) throws IOException {
        // An accept that waits more than 10 seconds throws instead of hanging the test.
        socket.setSoTimeout(10000);
        for (boolean answered = false; !answered; ) {
            try (Socket s = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                // The path is the second token of the request line, as in "GET /path HTTP/1.1".
                String path = in.readLine().split(" ")[1];
                // Reads the headers up to the blank line; any body is not read.
                while (!in.readLine().isEmpty()) {
                }
                // Media requests get a 404 and the loop waits for the next request.
                answered = !path.startsWith("/api/media/");
                s.getOutputStream().write((answered ? reply.apply(path) : "HTTP/1.1 404 Not Found\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The news server's answer to path as raw HTTP, its body changed by edit. */
    public static String served(String path, UnaryOperator<String> edit) {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            // Only the body is kept; the status line is rebuilt with Connection: close, so each
            // answer ends its connection.
            return "HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n" + edit.apply(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
