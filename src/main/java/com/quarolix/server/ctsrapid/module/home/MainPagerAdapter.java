/*
 * Backs a view pager with two parallel lists, one of fragments and one of page titles, which
 * callers fill through the add methods. The pager reads count, items, ids and positions from the
 * fragment list, and reads titles by position only once any title has been added. Replacing or
 * inserting a fragment changes what sits at a position, and getItemPosition lets the pager find a
 * moved fragment or drop one that is no longer listed.
 */
package com.quarolix.server.ctsrapid.module.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order of this list defines page positions; getCount, getItem, getItemId and
     * getItemPosition all index into it.
     */
    private final List<Fragment> mFragmentList;
    private final List<String> mTitleList;

    public MainPagerAdapter(FragmentManager fm) {
        // Only the fragment of the visible page is moved to the resumed state; the other pages
        // stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
    }

    public void addFragment(Fragment f) {
        mFragmentList.add(f);
    }

    @Override
    public Fragment getItem(int pos) {
        return mFragmentList.get(pos);
    }

    @Override
    public long getItemId(int position) {
        // The id is taken from the fragment instance rather than the position, so after
        // replaceFragment the pager sees a new id at that position and creates the new fragment
        // instead of reusing the old one.
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Known fragments report their current index; anything else is reported as gone.
        if (object instanceof Fragment) {
            final int index = mFragmentList.indexOf(object);
            if (index != -1) {
                return index;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addPageTitle(String title) {
        mTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles at all every page gets an empty title; otherwise a page's title is the
        // entry at the same index.
        return mTitleList.isEmpty() ? "" : mTitleList.get(position);
    }

    public void replaceFragment(int pos, Fragment newFragment) {
        // Removing and then inserting at the same index keeps every other page at its position;
        // pos must be a valid index.
        mFragmentList.remove(pos);
        mFragmentList.add(pos, newFragment);
    }

    public boolean hasFragment(Fragment frag) {
        return mFragmentList.contains(frag);
    }

    public int indexOf(Fragment frag) {
        return mFragmentList.indexOf(frag);
    }

    /**
     * Inserting moves every later fragment up one position, while the title list is left as it is.
     */
    public void addFragment(int i, Fragment dashboardFragment) {
        mFragmentList.add(i, dashboardFragment);
    }
}
