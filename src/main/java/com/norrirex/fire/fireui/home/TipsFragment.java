/*
 * Sets up the tips tab's pull-to-refresh layout with a styled header and with refresh and
 * load-more listeners. Both listeners only close their animations and send no request. The list
 * and the empty-state view are bound, but nothing here fills or toggles them.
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

public class TipsFragment extends BaseFragment<TipsPresenter> implements TipsContract.View {


    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_tips)
    RecyclerView mRcvTips;
    @BindView(R.id.ll_null_tips)
    LinearLayout mLlNullTips;

    /**
     * Ends the pull-down at once without reloading.
     */
    class TipsRefreshListener implements OnRefreshListener{
        TipsRefreshListener() {
        }

        public void onRefresh(RefreshLayout refreshLayout) {
            TipsFragment.this.mSwipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Ends the load-more footer at once without requesting another page.
     */
    class TipsLoadMoreListener implements OnLoadMoreListener{
        TipsLoadMoreListener() {
        }

        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            TipsFragment.this.mSwipeRefreshLayout.finishLoadMore();
        }
    }

    public static TipsFragment newInstance() {
        return new TipsFragment();
    }

    protected int getLayoutId() {
        return R.layout.fragment_tips;
    }

    protected void initInjector() {
        this.mFragmentComponent.inject(this);
    }

    protected void initView(View rootView) {
        // Tags the root view with 2; RecommendFragment uses 0 for its own root.
        rootView.setTag(2);
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        this.mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        this.mSwipeRefreshLayout.setEnableRefresh(true);
        this.mSwipeRefreshLayout.setEnableLoadMore(true);
        this.mSwipeRefreshLayout.setOnRefreshListener(new TipsRefreshListener());
        this.mSwipeRefreshLayout.setOnLoadMoreListener(new TipsLoadMoreListener());
    }
}
