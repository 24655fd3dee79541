/*
 * Shows the change records in a pull-to-refresh list that pages with load-more. initView attaches
 * the injected adapter and wires the layout's two gestures to the presenter's refresh and
 * loadMore. It then calls refresh once so the first page loads on open. Every answer comes back
 * through setChangeRecords, which passes list, adapter, layout and status to the shared base
 * handler. Afterwards it switches between the list and the empty placeholder according to what the
 * adapter now holds.
 */
package com.norrirex.fire.fireui.pay;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.ChangeRecordsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 明细: the wallet's change records, newest first, paged.
 */
@Route(path = "/pay/detail")
public class DetailActivity extends BaseActivity<DetailPresenter> implements DetailContract.View {
    /**
     * Must be injected before initView, which sets it on the RecyclerView.
     */
    @Inject
    DetailAdapter detailAdapter;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRcvDetail;
    /**
     * Placeholder shown in place of the list while the adapter holds no rows.
     */
    private View mLlNullDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.recharge_detail))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mRcvDetail = findViewById(R.id.rcv_detail);
        mLlNullDetail = findViewById(R.id.ll_null_detail);
        mRcvDetail.setLayoutManager(new LinearLayoutManager(this));
        mRcvDetail.setAdapter(detailAdapter);
        // Refresh header colours: colorDark for the text and arrow, white for the background.
        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }
        });
        // Loads the first page on open; without this the screen stays empty until the user pulls.
        mPresenter.refresh();
    }

    @Override
    public void setChangeRecords(List<ChangeRecordsModel> list, int status) {
        setLoadDataResult(detailAdapter, mSwipeRefreshLayout, list, status);
        // Read from the adapter after setLoadDataResult has applied the result, so it reflects
        // every row now shown rather than just the list passed in.
        boolean empty = detailAdapter.getData().isEmpty();
        mLlNullDetail.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRcvDetail.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
