/*
 * Pages a ViewPager through a caller-supplied list of fragments, taking each page's title from a
 * parallel list at the same index. The adapter keeps the caller's list references without copying
 * them, so later changes to those lists show up on the next call.
 */
package com.norrirex.fire.fireui.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentsAdapter extends FragmentPagerAdapter {

    /**
     * Page count comes from this list alone; the titles list must be at least as long, or
     * getPageTitle throws for the extra positions.
     */
    private final List<Fragment> mFragments;
    private final List<String> mFragmentsTitles;
    private Context context;

    public FragmentsAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        mFragments = fragments;
        mFragmentsTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentsTitles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A page is a Fragment of the list; one no longer in it is dropped.
        return mFragments.contains(object) ? mFragments.indexOf(object) : POSITION_NONE;
    }
}
