/*
 * Order list screen opened by the "/my/order" route. initView builds four order fragments with
 * types 0 to 3 plus matching tab titles, gives them to a ViewPager, and links the sliding tabs to
 * that pager. The back area finishes the activity.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.common.FragmentsAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/order")
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {
    @BindView(R.id.stl_qanda)
    SlidingTabLayout mStlQanda;
    @BindView(R.id.vp_qanda)
    ViewPager mVpQanda;
    /**
     * Filled once in initView; the fragment at position i must line up with the title at position
     * i given to the adapter.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        showWhiteColor();
        List<String> titels = new ArrayList<>();
        fragmentList.add(AllOrderFragment.newInstance().setType(0));
        fragmentList.add(AllOrderFragment.newInstance().setType(1));
        fragmentList.add(AllOrderFragment.newInstance().setType(2));
        fragmentList.add(AllOrderFragment.newInstance().setType(3));
        titels.add("全部");
        titels.add("待付款");
        titels.add("已完成");
        titels.add("已取消");
        mVpQanda.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), fragmentList, titels));
        // With four pages, a limit of 3 keeps every other page in range of the selected one, e.g.
        // from page 0 pages 1, 2 and 3 stay alive, so no order fragment is destroyed while
        // switching tabs.
        mVpQanda.setOffscreenPageLimit(3);//参数为要设置的数量
        // Must follow setAdapter, since the tabs are built from the pager's adapter.
        mStlQanda.setViewPager(mVpQanda);
    }


    @OnClick({R.id.rl_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
        }
    }
}
