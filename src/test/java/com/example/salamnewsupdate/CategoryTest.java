/*
 * Robolectric tests of category pages: a category tab of the feed, the last-news and tenders
 * screens opened from home headers, and the sub-category chips that narrow a list. Tabs are opened
 * with HomeFeedTest's openTab, and settle() waits out the app's HTTP calls before counts are read
 * from the adapters. Taps go through chip(), which finds a chip by its label among the laid-out
 * rows. rebindShowsOnlyPicked checks the chips' look after forcing every one to bind again.
 */
package com.example.salamnewsupdate;

import static android.os.Looper.getMainLooper;
import static com.example.salamnewsupdate.HomeFeedTest.count;
import static com.example.salamnewsupdate.HomeFeedTest.openTab;
import static com.example.salamnewsupdate.HomeFeedTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.fragments.FragmentOneCategory;

import org.junit.Test;

import java.time.Duration;

/** Job 5: a category tab, the standalone last news and tenders screens, sub-category chips. */
public class CategoryTest extends AppTest {

    @Test
    public void categoryTabAndStandaloneLastNewsAndTenders() throws Exception {
        ActivityMain main = launch();
        View sport = openTab(main, "Спорт");
        settle();
        // The sport list holds four news, and its chips include the football and tennis
        // sub-categories.
        assertEquals(4, count(sport, R.id.recycler_ctg));
        assertTrue(hasText(sport, "реконструкция стадиона") && hasText(sport, "Футбол") && hasText(sport, "Теннис"));

        View home = openTab(main, "Все новости");
        home.findViewById(R.id.header_last_news).performClick();
        settle();
        View last = tagged(main, FragmentOneCategory.class).getView();
        // The last-news screen reuses FragmentOneCategory with 20 rows and its own header.
        assertEquals(20, count(last, R.id.recycler_ctg));
        assertTrue(hasText(last.findViewById(R.id.header), "Последние новости") && hasText(last, "Лидеры обсудили"));

        home.findViewById(R.id.header_tenders).performClick();
        settle();
        View tenders = tagged(main, FragmentOneCategory.class).getView();
        assertEquals(6, count(tenders, R.id.recycler_ctg));
        assertTrue(hasText(tenders.findViewById(R.id.header), "Тендеры") && hasText(tenders, "здания школы"));
        assertTrue(hasText(tenders.findViewById(R.id.recycler_sub_ctg), "ИТ-услуги"));
    }

    @Test
    public void subCategoryChipsFilterAndUnfilter() throws Exception {
        ActivityMain main = launch();
        View sport = openTab(main, "Спорт");
        settle();
        // Tapping the tennis chip leaves its single news; a second tap on the same chip lifts the
        // filter and the full list returns.
        chip(sport, "Теннис").performClick();
        settle();
        waitFor(() -> count(sport, R.id.recycler_ctg) == 1 && hasText(sport, "кубка по теннису"));
        chip(sport, "Теннис").performClick();
        settle();
        waitFor(() -> count(sport, R.id.recycler_ctg) > 1 && hasText(sport, "реконструкция стадиона"));
        chip(sport, "Футбол").performClick();
        settle();
        // Football narrows the sport list to three news, none of them the tennis one.
        waitFor(() -> count(sport, R.id.recycler_ctg) == 3 && !hasText(sport, "кубка по теннису"));
        rebindShowsOnlyPicked(sport, "Футбол", false);

        // each tender chip loads its own tender category
        View tenders = openTab(main, "Тендеры");
        settle();
        // Each row pairs a chip label with text expected in that chip's tenders.
        String[][] picks = {{"Поставки", "офисной мебели"}, {"Услуги", "по уборке"}, {"ИТ-услуги", "веб-сайта"},
                {"Строительство", "здания школы"}};
        for (String[] pick : picks) {
            chip(tenders, pick[0]).performClick();
            settle();
            waitFor(() -> hasText(tenders.findViewById(R.id.recycler_ctg), pick[1]));
            rebindShowsOnlyPicked(tenders, pick[0], true);
        }
    }

    /**
     * Binds the chips again into other views, as scrolling them off and back does, and checks that
     * only the picked one looks selected and, among tender chips, only it is disabled.
     */
    private static void rebindShowsOnlyPicked(View screen, String picked, boolean tender) {
        RecyclerView chips = screen.findViewById(R.id.recycler_sub_ctg);
        // Marking every item changed makes the adapter bind each chip again, so any state left
        // over from an earlier binding would show up here.
        chips.getAdapter().notifyItemRangeChanged(0, chips.getAdapter().getItemCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.sub_ctg_name);
            boolean on = picked.equals(chip.getText().toString());
            // Selected means white text; the chip's label is the assertion message, so a failure
            // names the chip.
            assertEquals(chip.getText().toString(), on, chip.getCurrentTextColor() == Color.WHITE);
            // Enabled is false only for the picked chip of a tender list: a picked news chip stays
            // enabled, a picked tender chip is disabled, and all others are enabled.
            assertEquals(chip.getText().toString(), !on || !tender, chip.isEnabled());
        }
    }

    @Test
    public void categoryTabAndTendersScreenSurviveARecreate() {
        ActivityMain main = launch();
        openTab(main, "Спорт");
        openTab(main, "Все новости").findViewById(R.id.header_tenders).performClick();
        shown(main, FragmentOneCategory.class);
        // Passes if the activity recreates with a category tab and the tenders screen open.
        recreate();
    }

    private static View chip(View screen, String name) {
        ViewGroup chips = screen.findViewById(R.id.recycler_sub_ctg);
        // Only the chips laid out now are searched, so a label scrolled off screen ends in the
        // AssertionError below.
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i).findViewById(R.id.sub_ctg_name);
            if (name.equals(((android.widget.TextView) chip).getText().toString()))
                return chip;
        }
        throw new AssertionError("no chip " + name);
    }
}
