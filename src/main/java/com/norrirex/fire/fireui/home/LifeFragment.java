/*
 * Shows the life list screen with pull-to-refresh. initInjector lets the fragment component supply
 * the presenter, and initView sets a classic header, enables refresh and load-more, and wires both
 * gestures. Each handler only ends the gesture it started, so the indicator retracts as soon as
 * the gesture ends. getLayoutId names the layout from which Butterknife binds the list and
 * empty-state views.
 */
package com.norrirex.fire.fireui.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;

public class LifeFragment extends BaseFragment<LifePresenter> implements LifeContract.View {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_life)
    RecyclerView mRcvlife;
    @BindView(R.id.ll_null_life)
    LinearLayout mLlNullLife;

    public LifeFragment() {
    }

    public static LifeFragment newInstance() {
        return new LifeFragment();
    }

    @Override
    protected void initInjector() {
        // Fills the inherited presenter field through the fragment component.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // ConstructionFragment uses 1 for the same root tag.
        view.setTag(3);
        //设置 Header 为经典样式
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh at once; skipping this would leave the header in its refreshing
                // state.
                mSwipeRefreshLayout.finishRefresh();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the load-more at once, so the footer retracts.
                mSwipeRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life;
    }

}
