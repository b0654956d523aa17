/*
 * Backs a view pager with a list of FragmentPager entries, each supplying a page's fragment and
 * title, and lets callers rename a page's title in place.
 */
package com.example.salamnewsupdate.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.salamnewsupdate.utilits.FragmentPager;

import java.util.ArrayList;

public class AdapterFlowFragments extends FragmentPagerAdapter {

    private ArrayList<FragmentPager> fragmentList;

    public AdapterFlowFragments(FragmentManager fm, ArrayList<FragmentPager> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Returns the list's fragment directly: the same object getItem returns for that position,
     * without going through the fragment manager.
     */
    public Fragment accessPage(int position) {
        return fragmentList.get(position).getFragment();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getTitle();
    }

    public void changePageTitle(int position, String title) {
        fragmentList.get(position).setTitle(title);
    }

    /**
     * POSITION_NONE tells the pager that every page has changed, so notifyDataSetChanged makes it
     * rebuild its pages and read the titles again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
