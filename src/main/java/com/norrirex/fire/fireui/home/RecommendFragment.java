/*
 * Sets up the recommend tab's pull-to-refresh layout with a styled header and with refresh and
 * load-more listeners. The listeners only close their animations and send no request. The
 * presenter is injected but never called in this class.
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

/**
 * 推荐
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendContract.View {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_recommend)
    RecyclerView mRcvRecommend;
    @BindView(R.id.ll_null_recommend)
    LinearLayout mLlNullRecommend;

    /**
     * Ends the pull-down at once; nothing is reloaded.
     */
    class RecommendRefreshListener implements OnRefreshListener {
        RecommendRefreshListener() {
        }

        public void onRefresh(RefreshLayout refreshLayout) {
            RecommendFragment.this.mSwipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Ends the load-more footer at once; no further page is requested.
     */
    class RecommendLoadMoreListener implements OnLoadMoreListener {
        RecommendLoadMoreListener() {
        }

        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            RecommendFragment.this.mSwipeRefreshLayout.finishLoadMore();
        }
    }

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    protected void initInjector() {
        this.mFragmentComponent.inject(this);
    }

    protected void initView(View rootView) {
        // Tags the root view with 0; TipsFragment tags its root with 2.
        rootView.setTag(0);
        // Dark accent on a white header, matching the news and tips tabs.
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        this.mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        this.mSwipeRefreshLayout.setEnableRefresh(true);
        this.mSwipeRefreshLayout.setEnableLoadMore(true);
        this.mSwipeRefreshLayout.setOnRefreshListener(new RecommendRefreshListener());
        this.mSwipeRefreshLayout.setOnLoadMoreListener(new RecommendLoadMoreListener());
    }
}
