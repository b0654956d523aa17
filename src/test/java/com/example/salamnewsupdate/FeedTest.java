package com.example.salamnewsupdate;

import com.example.salamnewsupdate.activity.ActivityMain;

import org.junit.Test;

public class FeedTest extends AppTest {
    @Test
    public void launchShowsFeed() {
        ActivityMain main = launch();
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Лидеры обсудили торговые маршруты"));
    }
}
