/*
 * Robolectric tests that open the first article and the first tender of the home feed, then read
 * the opened screen's views to check what it shows and what its share button sends. Each test
 * starts with launch() from AppTest, taps through the open helper and waits on the main looper for
 * the loaded content. Two tests point Network.BASE_URL at a local ServerSocket for one request,
 * put the saved URL back, then answer that request by hand so the screen gets an altered or empty
 * reply.
 */
package com.example.salamnewsupdate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.fragments.FragmentOpenedItem;
import com.example.salamnewsupdate.fragments.FragmentShowTender;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

/** Jobs 6 and 7: an article and a tender opened from the feed. */
public class ArticleTest extends AppTest {

    @Test
    public void articleShowsItsPartsAndPopularOfItsCategory() throws Exception {
        ActivityMain main = launch();
        // The first row of recycler_pinned opens FragmentOpenedItem, and its popular list fills
        // only after its own request returns, hence the wait.
        View article = open(main, R.id.recycler_pinned, FragmentOpenedItem.class);
        RecyclerView popular = article.findViewById(R.id.recycler);
        waitFor(() -> popular.getChildCount() > 0);
        assertTrue(hasText(article, "Лидеры обсудили торговые маршруты") && hasText(article, "Aman Orazow"));
        assertEquals("Политика", text(article, R.id.category));
        // The time is shown relative to now, so only its suffix is fixed.
        assertTrue(text(article, R.id.time).endsWith("мин. назад"));
        ViewPager2 slider = article.findViewById(R.id.roundedImageView);
        assertEquals(3, slider.getAdapter().getItemCount());
        ((RecyclerView) article.findViewById(R.id.rec_photos_hor)).getChildAt(2).findViewById(R.id.containerHorizontalImage).performClick();
        // Tapping the third thumbnail (index 2) of the horizontal strip must move the slider to
        // page 2.
        assertEquals(2, slider.getCurrentItem());
        // paging back and forth keeps the number of page callbacks, however often thumbnails are bound
        shadowOf(getMainLooper()).idle();
        int callbacks = pageCallbacks(slider);
        for (int page : new int[]{0, 1, 2, 0}) {
            slider.setCurrentItem(page);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(callbacks, pageCallbacks(slider));
        RecyclerView content = article.findViewById(R.id.rec_content);
        assertEquals(4, content.getAdapter().getItemCount()); // html, two images, html
        assertTrue(html(content.getChildAt(0).findViewById(R.id.content_text)).contains("маршруты через Каспийское море"));
        // the only other news of its sub-category
        assertEquals(1, popular.getAdapter().getItemCount());
        assertTrue(hasText(popular, "Открыто новое здание посольства"));

        article.findViewById(R.id.share).performClick();
        // The shared text is the test server's base URL plus the article's section path.
        assertEquals(server.url() + "/section/politics/world/leaders-meet-on-trade-routes", shared(main));
    }

    @Test
    public void tenderShowsTitleCategoryDatesAndText() {
        ActivityMain main = launch();
        View tender = open(main, R.id.rec_tenders, FragmentShowTender.class);
        waitFor(() -> hasText(tender, "Строительство здания школы"));
        assertEquals("Строительство", text(tender, R.id.category));
        String from = text(tender, R.id.from_date), to = text(tender, R.id.to_date);
        // Each date is two digits, a dot, two digits, a dot, four digits and one trailing space,
        // and start and end must differ.
        assertTrue(from.matches("\\d\\d\\.\\d\\d\\.\\d{4} ") && to.matches("\\d\\d\\.\\d\\d\\.\\d{4} ") && !from.equals(to));
        assertTrue(html(tender.findViewById(R.id.web)).contains("Объявляется конкурс на строительство"));

        tender.findViewById(R.id.share).performClick();
        assertEquals(server.url() + "/ru/tenders/category/post/1", shared(main));
    }

    @Test
    public void articleDatedWithoutMillisecondsAndWithoutImagesShows() throws Exception {
        ActivityMain main = launch();
        RecyclerView popular = open(main, R.id.recycler_pinned, FragmentOpenedItem.class).findViewById(R.id.recycler);
        waitFor(() -> popular.getChildCount() > 0);
        String url = Network.BASE_URL;
        // ServerSocket(0) binds a free local port, and the click's request connects to it and
        // waits until answer() replies. BASE_URL is restored before that, so every later request
        // goes to the real server.
        try (ServerSocket odd = new ServerSocket(0)) {
            Network.BASE_URL = "http://127.0.0.1:" + odd.getLocalPort();
            popular.getChildAt(0).performClick(); // news of six days ago
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Network.BASE_URL = url;
            // The reply is the served body with the milliseconds cut from each timestamp (".123Z"
            // becomes "Z") and every images array emptied, so the screen must parse the shorter
            // date form and show no pictures.
            answer(odd, path -> served(path, body -> body.replaceAll("\\.\\d{3}Z", "Z")
                    .replaceAll("\"images\":\\[[^\\]]*\\]", "\"images\":[]")));
        }
        View article = shown(main, FragmentOpenedItem.class).getView();
        waitFor(() -> hasText(article, "Открыто новое здание посольства"));
        // The day count is joined directly to the days string, with no space between.
        assertEquals("6" + main.getString(R.string.days), text(article, R.id.time));
    }

    @Test
    public void tenderAnsweredWithNoContentShowsRetry() throws Exception {
        ActivityMain main = launch();
        String url = Network.BASE_URL;
        try (ServerSocket empty = new ServerSocket(0)) {
            // Only the tender request started by the open call goes to the empty port; the
            // one-second idle lets it start before the saved URL is restored.
            Network.BASE_URL = "http://127.0.0.1:" + empty.getLocalPort();
            open(main, R.id.rec_tenders, FragmentShowTender.class);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Network.BASE_URL = url;
            // A 204 reply carries no body, and the screen must fall back to its no_connection
            // view.
            answer(empty, path -> "HTTP/1.1 204 No Content\r\n\r\n");
        }
        View tender = tagged(main, FragmentShowTender.class).getView();
        waitFor(() -> tender.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
    }

    @Test
    public void articleAndTenderSurviveARecreate() {
        ActivityMain main = launch();
        open(main, R.id.recycler_pinned, FragmentOpenedItem.class);
        open(main, R.id.rec_tenders, FragmentShowTender.class);
        // Passes if recreating the activity with both screens stacked throws nothing.
        recreate();
    }

    /** Taps the first item of a feed list and returns the screen it opens. */
    private static View open(ActivityMain main, int list, Class<? extends Fragment> screen) {
        // Only laid-out children can be tapped, so the helper waits for the list's first row
        // before clicking it.
        RecyclerView rec = main.findViewById(list);
        waitFor(() -> rec.getChildCount() > 0);
        rec.getChildAt(0).performClick();
        return shown(main, screen).getView();
    }

    /** The number of callbacks registered on the pager (ViewPager2 keeps them in a private list). */
    private static int pageCallbacks(ViewPager2 pager) throws ReflectiveOperationException {
        // Reads ViewPager2's private external callback holder, then that holder's private
        // mCallbacks list; if the library renames either field, getDeclaredField throws
        // NoSuchFieldException.
        Field external = ViewPager2.class.getDeclaredField("mExternalPageChangeCallbacks");
        external.setAccessible(true);
        Object composite = external.get(pager);
        Field list = composite.getClass().getDeclaredField("mCallbacks");
        list.setAccessible(true);
        return ((List<?>) list.get(composite)).size();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String html(WebView web) {
        // The shadow WebView keeps the last loadDataWithBaseURL call, and its data is the HTML
        // handed to the view.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static String shared(ActivityMain main) {
        // Share starts a chooser whose EXTRA_INTENT holds the actual send intent; the shared text
        // is that inner intent's EXTRA_TEXT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
