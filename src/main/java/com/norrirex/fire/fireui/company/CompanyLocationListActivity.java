/*
 * Lists company addresses in pages and lets the user pick one, delete one by long press, or open
 * the add-address screen. The presenter fetches pages and calls back setAddress with a state code,
 * which BaseActivity.setLoadDataResult applies to the adapter and refresh layout. Picking posts
 * the address on RxBus under the SelectAddress type and closes the screen. A RefreshNewAddress
 * event or a successful delete reloads from the first page.
 */
package com.norrirex.fire.fireui.company;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.CompanyAddressItem;
import com.norrirex.fire.net.bean.EventType;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择企业地址
 */

@Route(path = "/company/location/list") public class CompanyLocationListActivity
    extends BaseActivity<CompanyLocationListPresenter>
    implements CompanyLocationListContract.View, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemChildLongClickListener {

  @BindView(R.id.topbar) TopBar mTopBar;
  @BindView(R.id.rcv_company_address) RecyclerView mRcvCompanyAddress;
  @BindView(R.id.swipeRefreshLayout) SmartRefreshLayout mSwipeRefreshLayout;
  /**
   * Set by the members injector when initInjector runs; initView attaches it to the list, so it
   * must be set by then.
   */
  @Inject CompanyLocationAdapter companyLocationAdapter;

  /**
   * Asks the activity component to fill this activity's injected fields, the presenter and the
   * adapter.
   */
  @Override protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override protected void initView() {
    showWhiteColor();
    mTopBar.setCenterText(getString(R.string.select_location))
        .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
        .setBarBackground(ContextCompat.getColor(this, R.color.white))
        .setLeftImage(R.drawable.ic_left_gray)
        .SetDefaultListenner();
    ClassicsHeader header = new ClassicsHeader(getApplicationContext());
    header.setAccentColor(getResources().getColor(R.color.colorDark));
    header.setPrimaryColor(getResources().getColor(R.color.white));
    mSwipeRefreshLayout.setRefreshHeader(header);
    mSwipeRefreshLayout.setEnableRefresh(true);
    mSwipeRefreshLayout.setEnableLoadMore(true);
    mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) {
        // The spinner closes at once rather than when data arrives; the result shows up later
        // through setAddress.
        mSwipeRefreshLayout.finishRefresh();
        mPresenter.refresh();
      }
    });
    mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer closes at once in the same way, and load asks the presenter for the next
        // page.
        mSwipeRefreshLayout.finishLoadMore();
        mPresenter.load();
      }
    });
    mRcvCompanyAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRcvCompanyAddress.setNestedScrollingEnabled(false);
    mRcvCompanyAddress.setAdapter(companyLocationAdapter);
    companyLocationAdapter.setOnItemChildClickListener(this);
    companyLocationAdapter.setOnItemChildLongClickListener(this);
    // The first page is requested as soon as the views are set up.
    mPresenter.refresh();
    // Any RefreshNewAddress event, whatever its string payload, reloads from page one; the
    // subscription is keyed to this activity and dropped in onDestroy.
    RxBus.getDefault().subscribe(this,EventType.RefreshNewAddress.getType(),new RxBus.Callback<String>(){
      @Override
      public void onEvent(String o) {
        mPresenter.refresh();
      }
    });
  }

  /**
   * Only the add-address link is bound to this handler; it opens the add-address route, and this
   * screen reloads when a RefreshNewAddress event arrives.
   */
  @OnClick(R.id.tv_go_add_address) @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_go_add_address:{
        RouteTable.toNewAddAddress();
      }
        break;
      default:
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()){
      case R.id.tv_address:{
        // The tapped row's item is looked up by adapter position and posted under SelectAddress
        // for any listener, and then the activity closes.
        CompanyAddressItem addressItem = companyLocationAdapter.getItem(position);
        RxBus.getDefault().post(addressItem,EventType.SelectAddress.getType());
        finish();
      }
        break;
      default:
    }

  }

  @Override
  public void setAddress(List<CompanyAddressItem> lists, int state) {
    // The state code comes from the presenter: 1 first page loaded, 2 first page failed, 3 further
    // page loaded, 4 further page failed.
    setLoadDataResult(companyLocationAdapter, mSwipeRefreshLayout, lists, state);
  }

  @Override
  public void onDeleteResp(boolean result) {
    // A failed delete leaves the list as it is; only success reloads, which restarts paging from
    // page 1.
    if(result){
      mPresenter.refresh();
    }
  }

  @Override
  protected void onDestroy() {
    // Drops the RxBus subscription made in initView before the activity is torn down.
    RxBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_company_location_list;
  }

  @Override
  public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()){
      case R.id.tv_address:{
        // A long press on an address asks for confirmation before deleting it by its id.
        showDeleteAlert("确认删除此地址？",companyLocationAdapter.getItem(position).getId());
      }
      break;
    }
    // Returning true consumes the long press.
    return true;
  }
  /**
   * Builds a two-button dialog: the negative button only dismisses it, and the positive one
   * dismisses it and sends the delete, whose outcome comes back through onDeleteResp.
   */
  private void showDeleteAlert(String content,Long locationId) {
    AlertDialog alertDialog =
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage(content)
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.deleteLocation(locationId);
              }
            }).create();
    // Tapping outside the dialog does not close it.
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.show();
  }
}
