/*
 * Shows one type of report message as a list that can be pulled to refresh or scrolled to load
 * more, and opens a detail screen when a row is tapped. setType fixes the type before the view is
 * built. initView wires the adapter and refresh layout and starts the first refresh. Refresh and
 * load-more each record in mLoadMore which kind of request they sent, so setReportListForFireMan
 * knows whether the arriving page replaces or extends the adapter's data. A type 1 row opens the
 * hidden-details route; a row of any other type opens the fire-details route.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.FireHiddenModel;

import java.util.List;

import javax.inject.Inject;

public class FireHiddenFragment extends BaseFragment<FireHiddenPresenter> implements FireHiddenContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_fire)
    RecyclerView mRcvFire;
    @BindView(R.id.ll_null_fire)
    LinearLayout mLLNullFire;
    @Inject
    FireHiddenAdapter fireHiddenAdapter;

    /**
     * Passed unchanged to every presenter request; it stays 0 if setType is never called.
     */
    private int mType;
    private int reportMessageId;
    /**
     * Set true by load-more and false by refresh, then read when the page arrives to choose the
     * load mode.
     */
    private boolean mLoadMore;

    public static FireHiddenFragment newInstance() {
        return new FireHiddenFragment();
    }


    /**
     * Returns this so it can be chained after newInstance().
     */
    public FireHiddenFragment setType(int type){
        this.mType = type;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fire_hidden;
    }

    @Override
    protected void initInjector() {
        // Fills the injected adapter and presenter fields that initView relies on.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View convertView) {
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mRcvFire.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvFire.setNestedScrollingEnabled(false);
        mRcvFire.setAdapter(fireHiddenAdapter);
        fireHiddenAdapter.setOnItemChildClickListener(this);
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes at once, before the request returns; the list changes only
                // when the presenter delivers the page.
                mSwipeRefreshLayout.finishRefresh();
                // Cleared before the request goes out so the arriving page replaces the list
                // rather than extending it.
                mLoadMore = false;
                mPresenter.refresh(mType);
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mSwipeRefreshLayout.finishLoadMore();
                // Set before loadMore so the page that arrives is appended to the rows already
                // shown.
                mLoadMore = true;
                mPresenter.loadMore(mType);
            }
        });
        // Loads the first page as soon as the views are wired.
        mPresenter.refresh(mType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(fireHiddenAdapter ==null){
            return;
        }
        // getItem returns null for a position outside the data, so bean is checked before each
        // use.
        FireHiddenModel bean = fireHiddenAdapter.getItem(position);
        if (bean != null) {
            reportMessageId = bean.getReportMessageId();
        }
        switch (view.getId()) {
            case R.id.ll_message:
                if(bean==null)
                    return;
                // Same type rule as the adapter: type 1 opens hidden details and any other value
                // opens fire details, each with the row's report id.
                if(bean.getType()==1){
                    RouteTable.toHiddenDetails(bean.getReportMessageId());
                }else{
                    RouteTable.toFireDetails(bean.getReportMessageId());
                }
              break;
            default:
                break;
        }
    }

    @Override
    public void setReportListForFireMan(List<FireHiddenModel> list) {
        // A refresh replaces the list and a load-more appends its page. An empty list hides the
        // list and shows the empty placeholder.
        setLoadDataResult(fireHiddenAdapter, mSwipeRefreshLayout, list, mLoadMore ? 3 : 1);
        // Visibility is decided from the adapter's whole data after the merge, not from the page
        // alone, so an empty load-more page keeps the earlier rows on screen.
        if (fireHiddenAdapter.getData().size() > 0) {
            mRcvFire.setVisibility(View.VISIBLE);
            mLLNullFire.setVisibility(View.GONE);
        } else {
            mLLNullFire.setVisibility(View.VISIBLE);
            mRcvFire.setVisibility(View.GONE);
        }
    }
}
