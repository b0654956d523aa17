/*
 * Robolectric tests of the media screens: the Media tab's video and photo toggle and how it
 * reloads, the separate videos screen with paging and recovery from a failed page, the video
 * player activity, and the photo pager. Each test starts with launch() and then polls the UI with
 * waitFor and hasText. The tab, paging and pull helpers come from HomeFeedTest. Player checks read
 * StaticVariables.exoPlayer through playing(), so they depend on the app keeping its current
 * player in that static field. Tests that point Network.BASE_URL at a dead port restore it before
 * the next request they check.
 */
package com.example.salamnewsupdate;

import static com.example.salamnewsupdate.HomeFeedTest.calls;
import static com.example.salamnewsupdate.HomeFeedTest.count;
import static com.example.salamnewsupdate.HomeFeedTest.endPageChange;
import static com.example.salamnewsupdate.HomeFeedTest.openTab;
import static com.example.salamnewsupdate.HomeFeedTest.pull;
import static com.example.salamnewsupdate.HomeFeedTest.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.activity.ActivityVideoPlayer;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.fragments.FragmentMedia;
import com.example.salamnewsupdate.fragments.FragmentPhotoPager;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;

import okhttp3.Dispatcher;

/** Jobs 8, 9 and 10: the Media tab, the video player and the photo pager. */
public class MediaTest extends AppTest {
    /**
     * Title expected in the first video row, both in the media list and on the player screen.
     */
    private static final String FIRST_VIDEO = "Праздничные торжества в столице";

    @Test
    public void mediaTabShowsVideosAndTogglesToPhotos() throws Exception {
        ActivityMain main = launch();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        waitFor(() -> main.findViewById(R.id.lay_btn) != null);
        // The toggle row's parent serves as the media screen's root, so the recycler and buttons
        // are found inside that screen and not in another page of the feed.
        View media = (View) main.findViewById(R.id.lay_btn).getParent();
        RecyclerView list = media.findViewById(R.id.recycler);
        waitFor(() -> hasText(list, FIRST_VIDEO));
        // One page of the video list holds six rows.
        assertEquals(6, list.getAdapter().getItemCount());

        media.findViewById(R.id.btn_photo).performClick();
        waitFor(() -> hasText(list, "Весна в парке"));
        // back to videos: the list starts again rather than adding to the earlier one
        media.findViewById(R.id.btn_video).performClick();
        waitFor(() -> hasText(list, FIRST_VIDEO));
        assertEquals(6, list.getAdapter().getItemCount());

        // shown anew after a far tab, the tab loads its videos afresh
        openTab(main, "Спорт");
        // endPageChange completes the change to the far tab before Media is opened again.
        endPageChange(main);
        View shown = openTab(main, "Медиа");
        settle();
        // Six rows means the tab reloaded its videos, with nothing appended and no photos left
        // over.
        assertEquals(6, count(shown, R.id.recycler));
        // videos asked for, then photos: the video answer, handled first, stays out of the photo tab
        RecyclerView rows = shown.findViewById(R.id.recycler);
        shown.findViewById(R.id.btn_photo).performClick();
        waitFor(() -> hasText(rows, "Весна в парке"));
        shown.findViewById(R.id.btn_video).performClick();
        Dispatcher calls = calls();
        // Polls for up to 10 s until OkHttp has no running calls, so the video answer has arrived
        // before the photo toggle is pressed. At the deadline the loop simply ends without
        // failing.
        for (long end = System.currentTimeMillis() + 10000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; )
            Thread.sleep(10);
        shown.findViewById(R.id.btn_photo).performClick();
        waitFor(() -> hasText(rows, "Весна в парке"));
        // The late video answer must not have been added to the photo list.
        assertFalse(hasText(rows, FIRST_VIDEO));
    }

    @Test
    public void videosScreenPagesAndStartsAfreshOnRetryAndPull() throws Exception {
        ActivityMain main = launch();
        main.findViewById(R.id.header_video).performClick();
        // The header link opens FragmentMedia as its own screen, outside the tab pager.
        View videos = shown(main, FragmentMedia.class).getView();
        waitFor(() -> count(videos, R.id.recycler) == 6);
        // the end of the list asks for page 2, which fails
        String url = Network.BASE_URL;
        // Port 0 binds a free port, and the socket closes when the try ends. The base URL then
        // names a port with no listener, so the page-2 request fails to connect. The real URL is
        // saved in url and restored before the retry.
        try (ServerSocket closed = new ServerSocket(0)) {
            Network.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        }
        ((RecyclerView) videos.findViewById(R.id.recycler)).scrollBy(0, 100000);
        settle();
        assertEquals(View.VISIBLE, videos.findViewById(R.id.no_connection).getVisibility());
        Network.BASE_URL = url;
        videos.findViewById(R.id.btn_no_connection).performClick();
        settle();
        // Six rows again, not twelve, shows that the retry starts from page 1 and does not append.
        assertEquals(6, count(videos, R.id.recycler));
        pull(videos.findViewById(R.id.swipe_refresh));
        settle();
        // Pull to refresh also restarts at page 1, so the count stays at six.
        assertEquals(6, count(videos, R.id.recycler));
    }

    @Test
    public void mediaTabAndPhotoPagerSurviveARecreate() {
        ActivityMain main = launch();
        View media = openTab(main, "Медиа");
        media.findViewById(R.id.btn_photo).performClick();
        RecyclerView list = media.findViewById(R.id.recycler);
        waitFor(() -> hasText(list, "Весна в парке"));
        // Tapping a row's main_lay opens the photo pager.
        list.getChildAt(0).findViewById(R.id.main_lay).performClick();
        shown(main, FragmentPhotoPager.class);
        // This test has no assertion: it passes when recreating the activity with the pager shown
        // throws nothing.
        recreate();
    }

    @Test
    public void videoPlaysSwitchesQualityControlsVolumeAndRotates() {
        ActivityMain main = launch();
        tapFirst(main, R.id.rec_video);
        // Robolectric records the startActivity intent without starting anything, so the player
        // activity is built here from that recorded intent.
        ActivityController<ActivityVideoPlayer> shown = Robolectric.buildActivity(ActivityVideoPlayer.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ActivityVideoPlayer player = shown.get();
        assertTrue(hasText(player.getWindow().getDecorView(), FIRST_VIDEO));
        String clip = server.url() + "/api/media/videos/v1/clip";
        // Playback starts at the 480 quality: the URL is the clip path with the -480.mp4 suffix.
        assertEquals(clip + "-480.mp4", playing());

        player.findViewById(R.id.settings).performClick();
        RecyclerView qualities = player.findViewById(R.id.rec_qualities);
        waitFor(() -> qualities.getChildCount() == 5);
        // Keeps the current player's playback looper so its thread can be watched after the
        // quality switch.
        Looper replaced = StaticVariables.exoPlayer.getPlaybackLooper();
        qualities.getChildAt(0).performClick(); // 720
        assertEquals(clip + "-720.mp4", playing());
        // the player of the earlier quality is released: its playback thread ends
        waitFor(() -> !replaced.getThread().isAlive());

        AudioManager audio = player.getSystemService(AudioManager.class);
        SeekBar volume = player.findViewById(R.id.seekbar_volume);
        player.findViewById(R.id.exo_volume).performClick();
        assertEquals(View.VISIBLE, volume.getVisibility());
        volume.setProgress(4);
        // The seek bar sets STREAM_MUSIC directly, so progress 4 gives a stream volume of 4.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(5, volume.getProgress());
        // One volume-up key press raises the stream by one step, from 4 to 5, and the seek bar
        // follows to 5.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        player.findViewById(R.id.exo_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        Player exo = StaticVariables.exoPlayer;
        // configurationChange recreates an activity unless it handles the change itself, so the
        // assertSame below passes only if the player activity is kept.
        turn(shown, Configuration.ORIENTATION_LANDSCAPE);
        // the turn keeps the activity, its player and the chosen quality
        assertSame(player, shown.get());
        assertSame(exo, StaticVariables.exoPlayer);
        assertEquals(clip + "-720.mp4", playing());
        // back in landscape locks portrait, even on a device held sideways; back in portrait leaves and releases the player
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        turn(shown, Configuration.ORIENTATION_PORTRAIT);
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
        assertNull(StaticVariables.exoPlayer);
    }

    @Test
    public void photoOpensGalleryFullScreenAndCloses() {
        ActivityMain main = launch();
        tapFirst(main, R.id.rec_photo);
        View pager = shown(main, FragmentPhotoPager.class).getView();
        // The first photo opens a gallery of four pages.
        assertEquals(4, ((ViewPager2) pager.findViewById(R.id.pager)).getAdapter().getItemCount());
        // the first photo shown in a zoomable view
        waitFor(() -> pager.findViewById(R.id.photo_view) != null);
        PhotoView photo = pager.findViewById(R.id.photo_view);
        // A non-null drawable on a shown PhotoView means the image has loaded.
        waitFor(() -> photo.isShown() && photo.getDrawable() != null);

        pager.findViewById(R.id.x_btn).performClick();
        // The close button removes the pager fragment, so looking it up by tag gives null.
        waitFor(() -> tagged(main, FragmentPhotoPager.class) == null);
    }

    private static void tapFirst(ActivityMain main, int list) {
        RecyclerView rec = main.findViewById(list);
        // Waits for the first row to be bound, then clicks its main_lay, the area that opens the
        // item.
        waitFor(() -> rec.getChildCount() > 0);
        rec.getChildAt(0).findViewById(R.id.main_lay).performClick();
    }

    /** Turns the device as the system does: only the orientation and the screen's sides change. */
    private static void turn(ActivityController<ActivityVideoPlayer> shown, int orientation) {
        // A copy of the current configuration, so only the fields set below change.
        Configuration turned = new Configuration(shown.get().getResources().getConfiguration());
        turned.orientation = orientation;
        turned.screenWidthDp = turned.screenHeightDp;
        // The width is read again from resources because turned.screenWidthDp was already
        // overwritten. For example, 360×720 dp becomes 720×360.
        turned.screenHeightDp = shown.get().getResources().getConfiguration().screenWidthDp;
        shown.configurationChange(turned);
    }

    private static String playing() {
        // Gives the URI of the current media item. It throws NullPointerException once the player
        // has been released and the field is null.
        return StaticVariables.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
