/*
 * Robolectric tests of the main feed: its tab bar, the all-news page with its lists and retry
 * view, and the popular page with its period and category sheets and its 20-news paging. Tests
 * move through the feed with openTab, which taps a tab and returns that ViewPager page's view.
 * They use settle to wait until OkHttp's dispatcher reports no running or queued call, and it then
 * drains the main looper. Several tests point Network.BASE_URL at a local port to make one request
 * fail or answer late, then restore it.
 */
package com.example.salamnewsupdate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.adapter.AdapterPinned;
import com.example.salamnewsupdate.adapter.AdapterTender;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.fragments.FlowFragment;
import com.example.salamnewsupdate.fragments.FragmentMedia;
import com.example.salamnewsupdate.fragments.FragmentSearch;
import com.example.salamnewsupdate.fragments.FragmentSetting;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Jobs 2-4: the home feed, its all-news tab and its popular tab; helpers shared with CategoryTest. */
public class HomeFeedTest extends AppTest {

    @Test
    public void feedTabsTemperatureMenuSearchAndBack() {
        ActivityMain main = launch();
        View flow = tagged(main, FlowFragment.class).getView();
        TabLayout tabs = flow.findViewById(R.id.tab_layout);
        // The category tabs come from a request, so the test waits for all 13 before reading the
        // titles at positions 0 to 3 and at the last one, 12.
        waitFor(() -> tabs.getTabCount() == 13);
        int[] at = {0, 1, 2, 3, 12};
        String[] titles = {"Все новости", "Популярные", "Медиа", "Политика", "Тендеры"};
        for (int i = 0; i < at.length; i++)
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(at[i]).getText()));
        // The temperature is an optional minus sign, digits and °C, for example -3°C or 21°C.
        waitFor(() -> ((TextView) flow.findViewById(R.id.temp)).getText().toString().matches("-?\\d+°C"));

        openTab(main, "Спорт");
        // Back from a category tab must return to the all-news tab at position 0 instead of
        // leaving the feed.
        main.onBackPressed();
        assertEquals(0, tabs.getSelectedTabPosition());
        View popular = openTab(main, "Популярные");
        // Each pair is a popular-page button and the bottom sheet it opens. Back must hide the
        // sheet while keeping the popular tab (1) selected and the activity open.
        for (int[] s : new int[][]{{R.id.select_ctg_btn, R.id.bottom_sheet_ctg}, {R.id.select_week_btn, R.id.bottom_sheet_sort}}) {
            popular.findViewById(s[0]).performClick();
            BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(flow.findViewById(s[1]));
            assertNotEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
            main.onBackPressed();
            // Hiding the sheet settles over time, so one second of looper time passes before its
            // state is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
            assertEquals(1, tabs.getSelectedTabPosition());
            assertFalse(main.isFinishing());
        }

        flow.findViewById(R.id.search_image).performClick();
        waitFor(() -> tagged(main, FragmentSearch.class) != null);
        flow.findViewById(R.id.more_vertical_image).performClick();
        // The overflow button opens a PopupWindow; the shadow application returns the latest one,
        // whose content must list the login item.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing() && hasText(menu.getContentView(), "Вход"));
        menu.getContentView().findViewById(R.id.lay_setting).performClick();
        // Picking settings opens FragmentSetting and must also dismiss the popup.
        waitFor(() -> tagged(main, FragmentSetting.class) != null && !menu.isShowing());
    }

    @Test
    public void allNewsListsAndHeadersOpenGalleries() throws Exception {
        ActivityMain main = launch();
        View all = openTab(main, "Все новости");
        settle();
        // Each pair is a list id and its adapter's item count once loading has settled.
        int[][] sizes = {{R.id.rec_last_news, 1}, {R.id.recycler_pinned, 4}, {R.id.rec_video, 1}, {R.id.rec_photo, 1}, {R.id.rec_tenders, 8}};
        for (int[] size : sizes)
            assertEquals(size[1], count(all, size[0]));
        for (String text : new String[]{"Лидеры обсудили", "Школы получили", "Праздничные торжества", "Весна в парке", "серверного"})
            assertTrue(hasText(all, text));

        // The photo and video headers both open FragmentMedia; the second check reads the same tag
        // for the video title.
        all.findViewById(R.id.header_photo).performClick();
        waitFor(() -> tagged(main, FragmentMedia.class) != null && hasText(tagged(main, FragmentMedia.class).getView(), "Ночной город"));
        all.findViewById(R.id.header_video).performClick();
        waitFor(() -> hasText(tagged(main, FragmentMedia.class).getView(), "Тренировка национальной"));
    }

    @Test
    public void allNewsOfflineShowsRetryAndRetryAndPullReload() throws Exception {
        ActivityMain main = launch();
        View all = openTab(main, "Все новости");
        settle();
        View offline = all.findViewById(R.id.no_connection);
        ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With a null active network the app sees no connection, so the pull shows the retry view
        // without any settle.
        shadowOf(net).setActiveNetworkInfo(null);
        pull(all.findViewById(R.id.swipe_refresh));
        assertEquals(View.VISIBLE, offline.getVisibility());

        // connected, but the server does not answer: the retry view comes back
        shadowOf(net).setActiveNetworkInfo(online);
        String url = Network.BASE_URL;
        // The try block closes the socket as soon as its port is read, so requests to that port
        // are refused and fail quickly.
        try (ServerSocket closed = new ServerSocket(0)) {
            Network.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        }
        all.findViewById(R.id.btn_no_connection).performClick();
        // The retry tap hides its view at once; the failed request brings it back after settle.
        assertEquals(View.GONE, offline.getVisibility());
        settle();
        assertEquals(View.VISIBLE, offline.getVisibility());

        Network.BASE_URL = url;
        all.findViewById(R.id.btn_no_connection).performClick();
        settle();
        View content = all.findViewById(R.id.nested_scrool);
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
        // online, a pull reloads the lists
        pull(all.findViewById(R.id.swipe_refresh));
        // A pull hides the content until the reload completes.
        assertEquals(View.GONE, content.getVisibility());
        settle();
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void popularPagesOf20UntilAnEmptyPage() throws Exception {
        ActivityMain main = launch();
        View popular = openTab(main, "Популярные");
        RecyclerView list = popular.findViewById(R.id.recycler);
        View loading = popular.findViewById(R.id.progress);
        settle();
        popular.findViewById(R.id.select_week_btn).performClick();
        ((RecyclerView) main.findViewById(R.id.rec_sort)).getChildAt(3).performClick(); // for the year: 28 news
        settle();
        // The first page holds 20 of the year's 28 news.
        waitFor(() -> count(popular, R.id.recycler) == 20 && hasText(list, "Финальный матч"));
        // Scrolling far past the end loads the next page: 20 + 8 = 28.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(28, count(popular, R.id.recycler));
        list.scrollBy(0, 100000);
        // At 28 the list still asks for a third page and shows progress while it loads.
        assertEquals(View.VISIBLE, loading.getVisibility());
        settle();
        // The third page came back empty, so paging stops: moving up and back to the end must not
        // show progress again, and the count stays at 28.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(28, count(popular, R.id.recycler));
        assertTrue(hasText(list, "первый снег"));
    }

    @Test
    public void popularPeriodAndCategorySheetsRefilter() throws Exception {
        ActivityMain main = launch();
        View flow = tagged(main, FlowFragment.class).getView();
        View popular = openTab(main, "Популярные");
        settle();
        // before a period is chosen, the list is the week's that the button names
        waitFor(() -> count(popular, R.id.recycler) == 16 && !hasText(popular.findViewById(R.id.recycler), "Финальный матч"));
        // Each row is the label to tap, the expected count and a text the refiltered list must
        // contain: the day gives 8, sport narrows that to 2, and all categories goes back to 8.
        String[][] picks = {{"За день", "8", "Сборная выиграла"}, {"Спорт", "2", "реконструкция стадиона"},
                {"Все категории", "8", "Сборная выиграла"}};
        for (String[] pick : picks) {
            // Labels starting with "За" are period rows in the sort sheet, tapped directly; the
            // others are category rows, tapped on their main_lay child.
            boolean period = pick[0].startsWith("За");
            popular.findViewById(period ? R.id.select_week_btn : R.id.select_ctg_btn).performClick();
            RecyclerView rows = flow.findViewById(period ? R.id.rec_sort : R.id.rec_ctg_bottom_sheet);
            for (int i = 0; i < rows.getChildCount(); i++)
                if (hasText(rows.getChildAt(i), pick[0]))
                    (period ? rows.getChildAt(i) : rows.getChildAt(i).findViewById(R.id.main_lay)).performClick();
            settle();
            waitFor(() -> count(popular, R.id.recycler) == Integer.parseInt(pick[1])
                    && hasText(popular.findViewById(R.id.recycler), pick[2]));
            // The popular header names the last pick.
            assertTrue(hasText(popular.findViewById(R.id.header), pick[0]));
        }
        // lets the category sheet's 200 ms click lock run out
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a tap while the rows are about to be bound again has no row to pick and is dropped
        popular.findViewById(R.id.select_ctg_btn).performClick();
        RecyclerView rows = flow.findViewById(R.id.rec_ctg_bottom_sheet);
        rows.getAdapter().notifyDataSetChanged();
        rows.getChildAt(3).findViewById(R.id.main_lay).performClick();
        settle();
        assertTrue(hasText(popular.findViewById(R.id.header), "Все категории"));
    }

    @Test
    public void allNewsListsTakeNoPinnedNewsOtherTimestampsAndMissingTenderDates() throws Exception {
        ActivityMain main = launch();
        View all = openTab(main, "Все новости");
        settle();
        // nothing pinned: the pinned list, capped at one row, stays empty
        RecyclerView pinned = all.findViewById(R.id.rec_last_news);
        // A new AdapterPinned over an empty list with a cap of one replaces the loaded adapter, so
        // the list lays out no rows.
        pinned.setAdapter(new AdapterPinned(main, main, new ArrayList<>(), 1));
        // three days old, a timestamp without milliseconds: the day count is shown
        RecyclerView news = all.findViewById(R.id.recycler_pinned);
        ((AdapterNews) news.getAdapter()).setData(new Gson().fromJson("[{title: 'Старая новость', images: ['/news/n1/a'],"
                + " created_at: {days: 3}, o_created_at: '2023-05-01T10:00:00Z'}]", new TypeToken<ArrayList<NewsDto>>() {}.getType()));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, pinned.getChildCount());
        // The row's created_at holds 3 days and its o_created_at has no milliseconds, and the row
        // must still read three days ago.
        assertTrue(hasText(news, "3 дн. назад"));

        // a row bound again shows only its new tender's dates, and the point only between two
        RecyclerView tenders = all.findViewById(R.id.rec_tenders);
        // The same row is bound twice. First comes a tender with only from_date, so date_2 is
        // empty and the point is hidden. Then comes one with both dates, so date_2 reads the end
        // date plus a space and the point shows.
        String[] data = {"[{title: 'Тендер', from_date: '01.02.2024'}]", "[{title: 'Тендер', from_date: '01.02.2024', to_date: '01.03.2024'}]"};
        String[] until = {"", "01.03.2024 "};
        for (int i = 0; i < data.length; i++) {
            ((AdapterTender) tenders.getAdapter()).setData(new Gson().fromJson(data[i], new TypeToken<ArrayList<TenderDTO>>() {}.getType()));
            shadowOf(getMainLooper()).idle();
            View row = tenders.getChildAt(0);
            assertEquals(until[i], ((TextView) row.findViewById(R.id.date_2)).getText().toString());
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.point).getVisibility());
        }
    }

    @Test
    public void categoriesAskedAgainReplaceTheirTabsAndLateAnswersAreDropped() throws Exception {
        ActivityMain main = launch();
        FlowFragment flow = tagged(main, FlowFragment.class);
        TabLayout tabs = flow.getView().findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 13);
        settle();
        // Asking for the categories again must replace the tabs, not add to them: 13 stays 13.
        flow.getCategories();
        settle();
        assertEquals(13, tabs.getTabCount());
        // asked again, then the feed is left before the answers come
        flow.getCategories();
        main.onBackPressed();
        // The activity is paused, stopped and destroyed while the second request is still under
        // way. settle then lets the late answers arrive, and the test passes if handling them
        // throws nothing.
        controller.pause().stop().destroy();
        settle();
    }

    @Test
    public void popularKeepsToTheListShown() throws Exception {
        ActivityMain main = launch();
        View popular = openTab(main, "Популярные");
        settle();
        // Row 3 of the period sheet is the year, whose first page is 20 news.
        period(main, popular, 3); // for the year: 28 news
        waitFor(() -> count(popular, R.id.recycler) == 20);
        // shown anew, the tab lists the week's news and pages on in them
        openTab(main, "Спорт");
        // Without this the popular page would keep its old view and would not be shown anew.
        endPageChange(main);
        View shown = openTab(main, "Популярные");
        RecyclerView list = shown.findViewById(R.id.recycler);
        settle();
        list.scrollBy(0, 100000);
        settle();
        // 16 is the week list's length, so the next-page scroll appended nothing from the year
        // list shown before.
        assertEquals(16, count(shown, R.id.recycler));
        // a next page that answers after another period is picked stays out of its list
        period(main, shown, 3);
        waitFor(() -> count(shown, R.id.recycler) == 20);
        String url = Network.BASE_URL;
        try (ServerSocket late = new ServerSocket(0)) {
            // The next-page request goes to a socket that only the later answer() replies on; the
            // saved URL is restored right after the scroll, so the day pick below loads normally.
            Network.BASE_URL = "http://127.0.0.1:" + late.getLocalPort();
            list.scrollBy(0, 100000);
            Network.BASE_URL = url;
            period(main, shown, 0); // for the day: 8 news
            waitFor(() -> count(shown, R.id.recycler) == 8);
            // The late page is the unchanged served body, and it arrives after the day list of 8
            // is shown.
            answer(late, path -> served(path, body -> body));
        }
        settle();
        // The late page must be dropped, leaving the day's 8.
        assertEquals(8, count(shown, R.id.recycler));
    }

    @Test
    public void popularTabSurvivesARecreate() {
        openTab(launch(), "Популярные");
        recreate();
    }

    private static void period(ActivityMain main, View popular, int row) {
        // Opens the period sheet and taps the given row: 0 is a day, 3 a year.
        popular.findViewById(R.id.select_week_btn).performClick();
        ((RecyclerView) main.findViewById(R.id.rec_sort)).getChildAt(row).performClick();
    }

    /** Runs the listener a pull-to-refresh ends in (Robolectric does not end the spinner's animation). */
    static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // mListener is SwipeRefreshLayout's private field holding the listener the page set;
        // calling its onRefresh runs what a completed pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Waits until no request of the app is under way and its answers have been handled. */
    static void settle() throws ReflectiveOperationException {
        Dispatcher calls = calls();
        // Both counts are needed because a queued call has not started running, so the running
        // count alone can read zero too early. The idle afterwards runs the callbacks that the
        // answers posted to the main looper.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }

    /** The dispatcher of the app's HTTP client, which counts the requests under way. */
    static Dispatcher calls() throws ReflectiveOperationException {
        Field client = ApiClient.class.getDeclaredField("client");
        client.setAccessible(true);
        // client is a static field of ApiClient, hence get(null).
        return ((OkHttpClient) client.get(null)).dispatcher();
    }

    /** Selects the tab with this title, once the category tabs are in, and gives its page's view. */
    static View openTab(ActivityMain main, String title) {
        View flow = tagged(main, FlowFragment.class).getView();
        TabLayout tabs = flow.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) ((ViewGroup) flow.findViewById(R.id.frame_view_pager)).getChildAt(0);
        waitFor(() -> tabs.getTabCount() > 3);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are compared exactly; String.valueOf turns a null tab text into "null", which
            // matches no title.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                // index copies i because the lambda below can capture only an effectively final
                // variable.
                int index = i;
                tabs.getTabAt(i).view.performClick();
                // The page's view may not exist until the pager has moved to it, so the wait
                // checks both the pager's position and the view.
                Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
                waitFor(() -> pager.getCurrentItem() == index && page.getView() != null);
                return page.getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Ends the pager's page change as the frames after it do (Robolectric draws none), so far pages lose their views. */
    static void endPageChange(ActivityMain main) {
        ViewPager pager = (ViewPager) ((ViewGroup) tagged(main, FlowFragment.class).getView().findViewById(R.id.frame_view_pager)).getChildAt(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is called after a second of looper time, so the pager's scroll has run its
        // course when it is asked to finish.
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        // A list without an adapter counts as empty, 0.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
