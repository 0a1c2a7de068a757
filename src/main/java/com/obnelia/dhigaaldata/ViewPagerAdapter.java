/*
 * Keeps fragments and titles in two parallel lists indexed by page position; the pager reads them
 * through getItem, getCount and getPageTitle once addFragment has filled them.
 */
package com.obnelia.dhigaaldata;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, each shown under the tab title it was added with.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept in step with fragmentList by addFragment, so index i in both lists always describes the
     * same page.
     */
    private final List<String> titleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past getCount throws from the list.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * Appends to both lists together, so a page's position is the number of earlier calls; for
     * example, the third call fills position 2.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }
}
