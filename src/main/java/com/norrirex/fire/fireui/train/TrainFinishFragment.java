/*
 * Shows a paged list of training courses in a RecyclerView inside a pull-to-refresh layout.
 * initView wires the list to the injected adapter and starts the first refresh. Pull-down and
 * pull-up gestures call the presenter's refreshData and loadData. The presenter answers through
 * setData, which merges the page into the adapter and then switches between the list and an
 * empty-state layout. The injector and view binding must have filled the fields before initView
 * runs.
 */
package com.norrirex.fire.fireui.train;

import android.support.annotation.NonNull;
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
import com.norrirex.fire.net.bean.TrainCourseListModel;
import com.norrirex.fire.net.bean.TrainCourseModel;

import javax.inject.Inject;

public class TrainFinishFragment extends BaseFragment<TrainFinishPresenter> implements TrainFinishContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    TrainCourseAdapter trainCourseAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_finish)
    RecyclerView rcv_Finish;
    @BindView(R.id.ll_null_finish)
    LinearLayout mLlNullFinish;
    public static TrainFinishFragment newInstance() {
        return new  TrainFinishFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_finish;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {

        rcv_Finish.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the RecyclerView does not compete with the
        // SmartRefreshLayout around it for scroll gestures.
        rcv_Finish.setNestedScrollingEnabled(false);
        rcv_Finish.setAdapter(trainCourseAdapter);
        trainCourseAdapter.setType(0);
        trainCourseAdapter.setOnItemChildClickListener(this);
        // First page request; the view is already bound, so the result can be delivered to
        // setData.
        mPresenter.refreshData();

        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed right away rather than when the response
                // arrives; the list updates later through setData.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.refreshData();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As with refresh, the footer closes immediately, and the presenter advances its
                // page counter before making the request.
                mSwipeRefreshLayout.finishLoadMore();
                mPresenter.loadData();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the ll_train_view child are handled; they open the course detail for that
        // row's lesson item id.
        TrainCourseModel item = trainCourseAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ll_train_view:
                RouteTable.toFireCourseDetail(item.getLessonItemId());
                break;
        }
    }

    @Override
    public void setData(TrainCourseListModel model, int type) {
        // On failure the presenter sends an empty TrainCourseListModel. The null checks mean
        // setLoadDataResult runs only when the model carries a list, and the type code is passed
        // through unchanged.
        if (null != model) {
            if (null != model.getOtherList()) {
                setLoadDataResult(trainCourseAdapter, mSwipeRefreshLayout, model.getOtherList(), type);
            }
        }
        // Visibility depends on everything the adapter holds, not only the latest page. A failed
        // load-more (type 4) after an earlier successful page still shows the list; the empty
        // layout appears only when the adapter has no items.
        if (trainCourseAdapter.getData().size() > 0){
            rcv_Finish.setVisibility(View.VISIBLE);
            mLlNullFinish.setVisibility(View.GONE);
        }else {
            mLlNullFinish.setVisibility(View.VISIBLE);
            rcv_Finish.setVisibility(View.GONE);
        }
    }


}
