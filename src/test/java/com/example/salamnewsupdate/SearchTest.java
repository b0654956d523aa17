/*
 * Tests for search and for the overflow menu's web pages. Search is opened from the header icon,
 * and results follow the text as it is typed. Paging runs until FragmentSearch's private
 * isLastPage flag, read by reflection, turns true. An answer that arrives late for older text is
 * dropped. The contact and privacy pages load the expected addresses in the current language, and
 * FragmentContactUs keeps its address across a recreate in a plain host activity.
 */
package com.example.salamnewsupdate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.fragments.FragmentContactUs;
import com.example.salamnewsupdate.fragments.FragmentSearch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;

/** Job 11, search from the search icon, and job 17, contact us and privacy policy from the menu. */
public class SearchTest extends AppTest {

    @Test
    public void searchShowsResultsAsYouTypeAndClears() {
        View search = openSearch(launch()).getView();
        EditText field = search.findViewById(R.id.edt_search);
        RecyclerView results = search.findViewById(R.id.rec_news);
        field.setText("матч");
        // The single word matches two titles.
        waitFor(() -> hasText(results, "Сборная выиграла товарищеский матч") && hasText(results, "Финальный матч сезона в лиге"));
        field.append(" сезона");
        // Appending to the text narrows the results to one without clearing the field first.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertTrue(hasText(results, "Финальный матч сезона в лиге"));

        search.findViewById(R.id.ic_clear_search).performClick();
        assertEquals("", field.getText().toString());
        // Clearing empties the field and hides the result list entirely.
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void searchPagesOnToTheEndAndStops() throws Exception {
        Fragment screen = openSearch(launch());
        View search = screen.getView();
        RecyclerView results = search.findViewById(R.id.rec_news);
        ((EditText) search.findViewById(R.id.edt_search)).setText("о"); // in all 30 news
        // The adapter is null until the first answer arrives. The first page holds 20 results.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 20);
        // Scrolling to the last loaded row asks for page 2, which brings the remaining 10, for 30
        // in all.
        results.scrollToPosition(19);
        waitFor(() -> results.getAdapter().getItemCount() == 30);
        results.scrollToPosition(29);
        waitFor(() -> hasText(results, "Построена солнечная электростанция"));
        // page 3 lies past the end: paging stops and the list keeps all results
        Field lastPage = FragmentSearch.class.getDeclaredField("isLastPage");
        lastPage.setAccessible(true);
        waitFor(() -> {
            try { return lastPage.getBoolean(screen); } catch (IllegalAccessException e) { throw new AssertionError(e); }
        });
        // Stopping at the last page keeps all 30 results and does not clear the list.
        assertEquals(30, results.getAdapter().getItemCount());
    }

    @Test
    public void menuPagesOpenInTheCurrentLanguage() {
        ActivityMain main = launch();
        assertEquals("https://news.example/ru/about-us", menuPage(main, R.id.lay_contact_us));
        // The two pages put the language code in different places in their paths.
        assertEquals("https://news.example/privacy-policy/ru", menuPage(main, R.id.lay_privacy_policy));
    }

    @Test
    public void anAnswerForEarlierTextComingLateIsDropped() throws Exception {
        View search = openSearch(launch()).getView();
        EditText field = search.findViewById(R.id.edt_search);
        RecyclerView results = search.findViewById(R.id.rec_news);
        String url = Network.BASE_URL;
        // The socket listens but nothing accepts yet, so the request for the first text waits with
        // no answer.
        try (ServerSocket late = new ServerSocket(0)) {
            Network.BASE_URL = "http://127.0.0.1:" + late.getLocalPort();
            field.setText("матч");
            // Restored before the text grows, so the narrowed query reaches the working server and
            // returns one result.
            Network.BASE_URL = url;
            field.append(" сезона");
            waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
            // answer then lets the held request through, after the newer result is already shown.
            answer(late, path -> served(path, body -> body));
        }
        HomeFeedTest.settle();
        // Still one result: the answer for the older text did not replace the list.
        assertEquals(1, results.getAdapter().getItemCount());
    }

    /** The contact page, restored as after a turn, loads the same page. A plain host, as ActivityMain's restore also rebuilds the feed. */
    @Test
    public void contactPageIsRestoredWithItsPage() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FragmentContactUs("https://news.example/ru/about-us"), "page").commitNow();
        host.recreate();
        // The tag "page" finds the fragment rebuilt by the recreate.
        View page = host.get().getSupportFragmentManager().findFragmentByTag("page").getView();
        assertEquals("https://news.example/ru/about-us", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    private static Fragment openSearch(ActivityMain main) {
        main.findViewById(R.id.search_image).performClick();
        return shown(main, FragmentSearch.class);
    }

    /** The address that an overflow menu entry's page loads; then goes back. */
    private static String menuPage(ActivityMain main, int entry) {
        menu(main, entry);
        // Robolectric's WebView shadow records the last address given to loadUrl.
        String url = shadowOf((WebView) shown(main, FragmentContactUs.class).getView().findViewById(R.id.web)).getLastLoadedUrl();
        main.onBackPressed();
        // Waits until the page is gone, so the next menuPage call finds its new fragment and not
        // this one.
        waitFor(() -> tagged(main, FragmentContactUs.class) == null);
        return url;
    }
}
