package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.adapter.AdapterTender;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.fragments.*;
import com.example.salamnewsupdate.utilits.Preferences;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

/** Job 15: the bookmark icons of the article and tender screens and the Bookmarks screen. */
public class BookmarkTest extends AppTest {
    private static final String NEWS = "Лидеры обсудили торговые маршруты";
    private static final String TENDER = "Строительство здания школы";
    private ActivityMain main;

    @Test
    public void bookmarkedNewsAndTendersAreListedUntilTappedAgain() {
        signIn();
        toggle(R.id.rec_last_news, 0, FragmentOpenedItem.class, R.id.ic_bookmark, NEWS, false);
        toggle(R.id.rec_tenders, 0, FragmentShowTender.class, R.id.is_bookmark, TENDER, false);
        View list = bookmarks();
        waitFor(() -> hasText(list, NEWS));
        list.findViewById(R.id.tenders).performClick();
        waitFor(() -> hasText(list, TENDER));
        main.onBackPressed();

        // Both reopen marked, so one tap removes each.
        toggle(R.id.rec_last_news, 0, FragmentOpenedItem.class, R.id.ic_bookmark, NEWS, true);
        toggle(R.id.rec_tenders, 0, FragmentShowTender.class, R.id.is_bookmark, TENDER, true);
        View again = bookmarks();
        waitFor(() -> again.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** After the news tab was paged, the tenders tab still pages on past its first 20. */
    @Test
    public void tendersTabPagesAfterNewsTabWasPaged() throws Exception {
        signIn();
        for (int id = 1; id <= 22; id++) {
            for (String type : new String[]{"news", "tender"}) {
                JsonObject mark = new JsonObject();
                mark.addProperty("type", type);
                mark.addProperty(type + "_id", id);
                ApiClient.create(ApiInterface.class).addBookmark(Preferences.newInstance(main).getToken(), mark).execute();
            }
        }
        View screen = bookmarks();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        screen.findViewById(R.id.tenders).performClick();
        waitFor(() -> list.getAdapter() instanceof AdapterTender && list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
    }

    /** A list request the server refuses, as with an expired token, shows the no-connection view on either tab. */
    @Test
    public void refusedListShowsNoConnectionOnEitherTab() {
        signIn();
        Preferences preferences = Preferences.newInstance(main);
        String token = preferences.getToken();
        preferences.saveToken("expired");
        View screen = bookmarks();
        waitFor(() -> screen.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
        main.onBackPressed();
        preferences.saveToken(token);
        View again = bookmarks();
        waitFor(() -> again.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        preferences.saveToken("expired");
        again.findViewById(R.id.tenders).performClick();
        waitFor(() -> again.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
    }

    private void signIn() {
        main = launch();
        menu(main, R.id.lay_profile);
        View page = shown(main, FragmentLoginRegister.class).getChildFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.mail)).setText("demo@example.com");
        ((EditText) page.findViewById(R.id.password)).setText("demo123");
        page.findViewById(R.id.login_btn).performClick();
        shown(main, FragmentProfile.class);
        main.onBackPressed();
    }

    /** Opens the item at a position of a feed list, sees it shown as marked or not, taps its bookmark icon and goes back. */
    private void toggle(int listId, int position, Class<? extends Fragment> screen, int iconId, String title, boolean marked) {
        ((ViewGroup) main.findViewById(listId)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the tender screen loads after 100 ms
        View view = shown(main, screen).getView();
        ImageView icon = view.findViewById(iconId);
        int shown = marked ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark;
        waitFor(() -> hasText(view, title) && shadowOf(icon.getDrawable()).getCreatedFromResId() == shown);
        icon.performClick();
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() != shown);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // feed items take taps again after 200 ms
    }

    private View bookmarks() {
        menu(main, R.id.lay_bookmark);
        return shown(main, FragmentBookmark.class).getView();
    }
}
