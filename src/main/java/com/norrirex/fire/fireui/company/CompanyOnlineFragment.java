/*
 * Shows the online company list with pull-to-refresh and load-more. SysInfo's verified flag
 * decides whether the list or a verification prompt is visible. Pull-down asks the presenter for
 * user info; a non-null reply stores the role, re-runs initData and so reloads page one. Pull-up
 * asks for the next page. Page results go to the adapter through setPatrolList and the base
 * class's setLoadDataResult. The refresh flag, set in onPause, makes each later resume reload page
 * one.
 */
package com.norrirex.fire.fireui.company;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.CompanyItemModel;
import com.norrirex.fire.net.bean.LoginModel;

import java.util.List;

import javax.inject.Inject;

public class CompanyOnlineFragment extends BaseFragment<CompanyOnlinePresenter> implements CompanyOnlineContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null_verify)
    LinearLayout mLlNullVerify;
    @BindView(R.id.tv_go_verify)
    TextView mTvGoVerify;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.iv_add_verify)
    ImageView mIvAddVerify;
    @BindView(R.id.rcv_company)
    RecyclerView mRcvCompany;
    @Inject
    CompanyOnlineAdapter companyOnlineAdapter;
    /**
     * Starts false, so the first onResume after creation does not repeat the load that initView
     * already started through initData.
     */
    Boolean refresh = false;

    public CompanyOnlineFragment() {

    }

    public static CompanyOnlineFragment newInstance() {
        return new CompanyOnlineFragment();
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and companyOnlineAdapter; initView relies on both.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mTopBar.setCenterText(getString(R.string.company_nav_title))
                .setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_33))
                .setBarBackground(ContextCompat.getColor(getContext(), R.color.white))
                .hideLeft().hideRight().SetDefaultListenner();
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed at once rather than when a reply arrives. The list itself
                // reloads only through setUserInfo. If the user-info request fails, nothing
                // further happens, because the presenter's failure handler is empty.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.getUserInfo();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Closed at once as well; the next page reaches the view later through
                // setPatrolList with type 3 or 4.
                mSwipeRefreshLayout.finishLoadMore();
                mPresenter.load();
            }
        });

        mRcvCompany.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list does not pass its scroll events to a
        // nested-scrolling parent.
        mRcvCompany.setNestedScrollingEnabled(false);
        mRcvCompany.setAdapter(companyOnlineAdapter);
        initData();
    }

    private void initData() {
        // Verified users see the company block; everyone else sees only the verification prompt.
        // The list request below is made in both cases.
        if (SysInfo.getInstance().isVerifyedUser()) {
            mLlCompany.setVisibility(View.VISIBLE);
            mLlNullVerify.setVisibility(View.GONE);
        } else {
            mLlCompany.setVisibility(View.GONE);
            mLlNullVerify.setVisibility(View.VISIBLE);
        }
        // Always requests page one, so each call to initData, including the one from setUserInfo,
        // also resets paging.
        mPresenter.refresh();
    }

    @OnClick({R.id.iv_add_verify, R.id.tv_go_verify})
    public void onClick(View view) {
        // The add icon opens the patrol report route, and the prompt's link opens enterprise
        // certification; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_add_verify:
                RouteTable.toPatrolReport();
                break;
            case R.id.tv_go_verify:
                RouteTable.toEnterpriseCertification();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_online;
    }

    @Override
    public void setUserInfo(LoginModel resp) {
        // A null reply leaves the stored role and the visibility unchanged and skips the reload.
        if (resp == null) {
            return;
        }
        SysInfo.getInstance().setUserRole(resp.getUserRole());
        initData();
    }

    @Override
    public void setPatrolList(List<CompanyItemModel> resp, int type) {
        // Failures arrive here too, as an empty list with type 2 or 4, so the base helper is
        // called on every result.
        setLoadDataResult(companyOnlineAdapter, mSwipeRefreshLayout ,resp ,type);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause marks the list stale, including leaving for one of the routes opened in
        // onClick.
        refresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, opening the patrol report sets the flag in onPause; returning clears it
        // here and reloads page one, so each return triggers at most one reload.
        if (refresh) {
            refresh = false;
            mPresenter.refresh();
        }
    }
}
