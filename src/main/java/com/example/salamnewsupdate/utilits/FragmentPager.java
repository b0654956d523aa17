package com.example.salamnewsupdate.utilits;

import androidx.fragment.app.Fragment;

/**
 * A page of a fragment pager: the fragment and the title its tab shows.
 */
public class FragmentPager {
    /**
     * The fragment is fixed at construction; only the title can be changed, through setTitle.
     */
    private Fragment fragment;
    private String title;

    public FragmentPager(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
