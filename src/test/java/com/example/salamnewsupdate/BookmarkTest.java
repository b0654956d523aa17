package com.example.salamnewsupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.fragments.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 15: the bookmark icons of the article and tender screens and the Bookmarks screen. */
public class BookmarkTest extends AppTest {
    private static final String NEWS = "Лидеры обсудили торговые маршруты";
    private static final String TENDER = "Строительство здания школы";
    private static final String TENDER2 = "Поставка офисной мебели";
    private ActivityMain main;

    @Test
    public void bookmarkedNewsAndTendersAreListedUntilTappedAgain() {
        main = launch();
        menu(R.id.lay_profile);
        View page = shown(FragmentLoginRegister.class).getChildFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.mail)).setText("demo@example.com");
        ((EditText) page.findViewById(R.id.password)).setText("demo123");
        page.findViewById(R.id.login_btn).performClick();
        shown(FragmentProfile.class);
        main.onBackPressed();

        toggle(R.id.rec_last_news, 0, FragmentOpenedItem.class, R.id.ic_bookmark, NEWS, 1);
        toggle(R.id.rec_tenders, 0, FragmentShowTender.class, R.id.is_bookmark, TENDER, 1);
        View list = bookmarks();
        waitFor(() -> hasText(list, NEWS));
        list.findViewById(R.id.tenders).performClick();
        waitFor(() -> hasText(list, TENDER));
        main.onBackPressed();

        // The article opens marked, so one tap removes it; a tender opens unmarked (its request
        // carries no token), so the second tender is added and removed in one visit.
        toggle(R.id.rec_last_news, 0, FragmentOpenedItem.class, R.id.ic_bookmark, NEWS, 1);
        toggle(R.id.rec_tenders, 1, FragmentShowTender.class, R.id.is_bookmark, TENDER2, 2);
        View again = bookmarks();
        waitFor(() -> again.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount());
        again.findViewById(R.id.tenders).performClick();
        waitFor(() -> hasText(again, TENDER));
        assertFalse(hasText(again, TENDER2));
    }

    /** Opens the item at a position of a feed list, taps its bookmark icon and goes back. */
    private void toggle(int listId, int position, Class<? extends Fragment> screen, int iconId, String title, int taps) {
        ((ViewGroup) main.findViewById(listId)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the tender screen loads after 100 ms
        View view = shown(screen).getView();
        waitFor(() -> hasText(view, title));
        ImageView icon = view.findViewById(iconId);
        for (int i = 0; i < taps; i++) {
            Drawable before = icon.getDrawable();
            icon.performClick();
            waitFor(() -> icon.getDrawable() != before);
        }
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // feed items take taps again after 200 ms
    }

    private View bookmarks() {
        menu(R.id.lay_bookmark);
        return shown(FragmentBookmark.class).getView();
    }

    private void menu(int item) {
        main.findViewById(R.id.more_vertical_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    private Fragment shown(Class<? extends Fragment> type) {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(type.getName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(type.getName()).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }
}
