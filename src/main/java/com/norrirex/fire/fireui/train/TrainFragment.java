/*
 * Hosts the training screen: a top bar plus a tab strip over a ViewPager with two child fragments.
 * initView styles the bar and rebuilds the fragment list as the course-in-progress page and the
 * finished page. It gives the list and the matching titles to a FragmentsAdapter on the child
 * fragment manager. It then links the tab strip to the pager. The presenter is a
 * NullMethodPresenter, injected only to meet the BaseFragment contract.
 */
package com.norrirex.fire.fireui.train;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.fireui.common.FragmentsAdapter;
import com.norrirex.fire.fireui.common.NullMethodContract;
import com.norrirex.fire.fireui.common.NullMethodPresenter;
import com.norrirex.fire.fireui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseFragment<NullMethodPresenter> implements NullMethodContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.stl_train_course)
    SlidingTabLayout mStlTrainCourse;
    @BindView(R.id.vp_train_course)
    ViewPager mVpTrainCourse;
    /**
     * Holds the pager's child fragments; index order must match the titles list built in initView.
     */
    List<Fragment> fragmentList = new ArrayList<>();



    public static TrainFragment newInstance() {
        return new TrainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mTopBar.setCenterText(getString(R.string.train_title))
                .setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_33))
                .setBarBackground(ContextCompat.getColor(getContext(), R.color.white))
                .hideLeft()
                .hideRight()
                .hideBarDevider()
                .SetDefaultListenner();
        // Clearing keeps the list at exactly two entries if initView runs again on the same
        // fragment instance.
        if (fragmentList != null) {
            fragmentList.clear();
        }
        List<String> titles = new ArrayList<>();
        // Index 0 pairs with train_starting_title and index 1 with train_review_title, so the two
        // add sequences must stay in step.
        fragmentList.add(TeachInFragment.newInstance());
        fragmentList.add(TrainFinishFragment.newInstance());
        titles.add(getString(R.string.train_starting_title));
        titles.add(getString(R.string.train_review_title));
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mVpTrainCourse.setAdapter(new FragmentsAdapter(getChildFragmentManager(), getContext(), fragmentList, titles));
        // With two pages and a limit of 2, neither page is destroyed when switching tabs, so
        // TrainFinishFragment does not rerun its initial refresh on each swipe.
        mVpTrainCourse.setOffscreenPageLimit(2);
        // The tab strip reads its tabs from the pager's adapter, so it is linked only after
        // setAdapter.
        mStlTrainCourse.setViewPager(mVpTrainCourse);
    }
}
