/*
 * Lists the orders of one category, chosen by mType, in a paged pull-to-refresh list. Pull-down,
 * load-more and every onResume ask the presenter for pages of mType. Pages come back through
 * setData, which merges them through setLoadDataResult and then switches between the list and the
 * empty view. Row buttons either cancel the order, with a refresh on success, or open the checkout
 * with the order's id and price.
 */
package com.norrirex.fire.fireui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.AllOrderModel;
import com.norrirex.fire.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * One tab of my orders: the orders of one state, paged, reloaded on every resume. An order
 * awaiting payment can be cancelled or paid at the checkout.
 */
public class AllOrderFragment extends BaseFragment<AllOrderPresenter> implements AllOrderContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    AllOrderAdapter allOrderAdapter;

    /**
     * Drives both pull-down refresh and load-more.
     */
    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRcvOrder;
    /**
     * Shown instead of the list when the adapter holds no orders.
     */
    private View mLlNullOrder;
    /** 0 all, 1 awaiting payment, 2 completed, 3 cancelled. */
    private int mType;

    public static AllOrderFragment newInstance() {
        return new AllOrderFragment();
    }

    /**
     * Returns this so it can be chained after newInstance(). It has to be called before the first
     * resume, otherwise the default 0 (all orders) is loaded.
     */
    public AllOrderFragment setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and allOrderAdapter through AllOrderFragment_MembersInjector, and
        // initView uses both.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mRcvOrder = view.findViewById(R.id.rcv_order);
        mLlNullOrder = view.findViewById(R.id.ll_null_order);
        mRcvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvOrder.setAdapter(allOrderAdapter);
        // Routes the cancel and pay clicks registered in AllOrderAdapter.convert to
        // onItemChildClick.
        allOrderAdapter.setOnItemChildClickListener(this);
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the first page of the current category.
                mPresenter.refresh(mType);
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page of the same category. How the page is counted
                // is left to the presenter.
                mPresenter.loadMore(mType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume also reloads the list after returning from the checkout, so a
        // paid order moves out of the awaiting-payment tab.
        mPresenter.refresh(mType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, and such clicks are ignored.
        AllOrderModel item = allOrderAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.tv_cancel_order) {
            mPresenter.cancelOrder(String.valueOf(item.getOrderId()));
        } else if (view.getId() == R.id.tv_pay_order) {
            // The checkout receives the order id and the price shown on the row.
            RouteTable.toCheckstand(item.getOrderId(), item.getPrice());
        }
    }

    @Override
    public void setData(List<AllOrderModel> list, int status) {
        setLoadDataResult(allOrderAdapter, mSwipeRefreshLayout, list, status);
        // Emptiness is judged from all the adapter's data after the merge. An empty load-more page
        // therefore keeps the list visible.
        boolean empty = allOrderAdapter.getData().isEmpty();
        mLlNullOrder.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRcvOrder.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void cancelOrderResp(boolean success) {
        if (success) {
            ToastUtil.s("订单已取消");
            // After a successful cancel the current category is reloaded, so the order disappears
            // from the awaiting-payment tab. On failure the list is left as it is.
            mPresenter.refresh(mType);
        }
    }
}
