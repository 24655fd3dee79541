package com.norrirex.fire.fireui.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import java.util.List;

/**
 * Pages over the given fragment list, kept by reference. Titles are read at the same index, so the
 * titles list must be at least as long as the fragments list.
 */
public class FragmentsAdapter extends FragmentPagerAdapter {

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
        // Expects every page object to be a View whose tag holds an Integer; any other object or
        // tag throws here.
        return (int)((View)object).getTag();
    }
}
