/*
 * Fragment with a top bar and two tabs of FireHiddenFragment pages, one for type 0 and one for
 * type 1, switched by a ViewPager linked to a sliding tab strip. initView builds the pages and
 * their titles in matching order. It then hands both lists to an adapter and connects the tab
 * strip to the pager. The presenter is only injected here; this screen has no other presenter
 * logic.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.fireui.common.FragmentsAdapter;
import com.norrirex.fire.fireui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class FireBehaviorFragment extends BaseFragment<FireBehaviorPresenter> implements FireBehaviorContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.stl_neworder)
    SlidingTabLayout mStlNewOrder;
    @BindView(R.id.vp_neworder)
    ViewPager mVpNewOrder;
    /**
     * Field shared with the adapter; it starts non-null and is refilled on each initView.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    public static FireBehaviorFragment newInstance() {
        return new FireBehaviorFragment();
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(android.view.View view) {
        mTopBar.setCenterText(getString(R.string.fire_behavior))
                .setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_33))
                .setBarBackground(ContextCompat.getColor(getContext(), R.color.white))
                .hideLeft()
                .hideRight()
                .SetDefaultListenner();
        // Clearing first keeps a repeated initView, for example after the view is recreated, from
        // appending a second pair of pages.
        if (fragmentList != null) {
            fragmentList.clear();
        }
        List<String> tabList = new ArrayList<>();
        //type 0待处理  1已处理
        fragmentList.add(FireHiddenFragment.newInstance().setType(0));
        fragmentList.add(FireHiddenFragment.newInstance().setType(1));
        // Titles go in the same order as the pages, so index 0 labels the type-0 page and index 1
        // labels the type-1 page.
        tabList.add(getContext().getResources().getString(R.string.fire_unread));
        tabList.add(getContext().getResources().getString(R.string.fire_read));
        FragmentsAdapter adapter = new FragmentsAdapter(getChildFragmentManager(), getContext(),
                fragmentList, tabList);
        mVpNewOrder.setAdapter(adapter);
        // With a limit of 2 and only two pages, neither page is torn down when the user swipes
        // between them.
        mVpNewOrder.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the tab strip reads its tab count and titles from
        // the pager's adapter.
        mStlNewOrder.setViewPager(mVpNewOrder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fire_behavior;
    }
}
