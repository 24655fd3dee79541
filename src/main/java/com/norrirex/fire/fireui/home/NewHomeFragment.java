/*
 * Shows a news feed split into category tabs. On setup it asks the presenter for the categories,
 * builds one radio tab per category, then requests the first category's news. The presenter sends
 * each page back through setData, which shows either the list or an empty placeholder. currentType
 * holds the selected category and is shared by tab clicks, pull-to-refresh and load-more; the last
 * two do nothing while it is empty. Tapping an item's cover, body or pause icon opens its HTML
 * page and records the article as read.
 */
package com.norrirex.fire.fireui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpAsyncService;
import com.norrirex.fire.net.bean.HomeInfoItemModel;
import com.norrirex.fire.net.bean.HomeInfoTypeModel;
import com.norrirex.fire.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 资讯
 */
public class NewHomeFragment extends BaseFragment<NewHomePresenter> implements NewHomeContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rg_tag)
    RadioGroup mRgTag;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_news)
    RecyclerView mRcvNews;
    @BindView(R.id.ll_null_news)
    LinearLayout mLlNullNews;

    /**
     * Filled by NewHomeFragment_MembersInjector together with the presenter, then attached to the
     * list in initView.
     */
    @Inject
    NewHomeAdapter newHomeAdapter;

    /**
     * Category id of the selected tab. It stays null until setInfoTypeList sees a non-null first
     * category, so refresh and load-more are skipped before then, and also while that id is empty.
     */
    private String currentType;

    /**
     * Reloads the selected category from page 1, because the presenter's refreshData resets its
     * page counter.
     */
    class NewsRefreshListener implements OnRefreshListener {
        NewsRefreshListener() {
        }

        public void onRefresh(RefreshLayout refreshLayout) {
            // The header is closed before the request is sent, so it does not wait for the
            // response.
            NewHomeFragment.this.mSwipeRefreshLayout.finishRefresh();
            if (!StringUtil.isEmpty(NewHomeFragment.this.currentType)) {
                NewHomeFragment.this.mPresenter.refreshData(NewHomeFragment.this.currentType);
            }
        }
    }

    /**
     * Asks for the next page of the selected category; the presenter raises its page counter and
     * lowers it again if the request fails.
     */
    class NewsLoadMoreListener implements OnLoadMoreListener {
        NewsLoadMoreListener() {
        }

        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            NewHomeFragment.this.mSwipeRefreshLayout.finishLoadMore();
            if (!StringUtil.isEmpty(NewHomeFragment.this.currentType)) {
                NewHomeFragment.this.mPresenter.loadData(NewHomeFragment.this.currentType);
            }
        }
    }

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    protected void initInjector() {
        this.mFragmentComponent.inject(this);
    }

    @SuppressLint({"ResourceType"})
    protected void initView(View rootView) {
        // Centered title only: both side buttons are hidden.
        this.mTopBar.setCenterText(getString(R.string.navigation_home)).setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_33)).setBarBackground(ContextCompat.getColor(getContext(), R.color.white)).hideLeft().hideRight().SetDefaultListenner();
        // Dark accent on a white header, the same styling the recommend and tips tabs use.
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        this.mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        this.mSwipeRefreshLayout.setEnableRefresh(true);
        this.mSwipeRefreshLayout.setEnableLoadMore(true);
        this.mSwipeRefreshLayout.setOnRefreshListener(new NewsRefreshListener());
        this.mSwipeRefreshLayout.setOnLoadMoreListener(new NewsLoadMoreListener());
        this.mRcvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scrolling is left to the surrounding refresh layout.
        this.mRcvNews.setNestedScrollingEnabled(false);
        this.mRcvNews.setAdapter(this.newHomeAdapter);
        // Only clicks on registered child views reach onItemChildClick; the whole row is not a
        // target.
        this.newHomeAdapter.setOnItemChildClickListener(this);
        // Starts the chain: the category response comes back through setInfoTypeList, which
        // requests the first category's news.
        this.mPresenter.getInfoType();
    }

    @SuppressLint({"ResourceType"})
    public void setInfoTypeList(List<HomeInfoTypeModel> typeList) {
        // A null list builds no tabs and requests nothing.
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                HomeInfoTypeModel model = typeList.get(i);
                if (model != null) {
                    RadioButton tab = new RadioButton(getActivity());
                    // Only index 0 starts checked and sets currentType. For categories [A, B, C],
                    // tab A is checked and A's id becomes currentType.
                    if (i == 0) {
                        tab.setChecked(true);
                        this.currentType = model.getCategoryId();
                    }
                    if (!StringUtil.isEmpty(model.getCategoryName())) {
                        tab.setText(model.getCategoryName());
                    }
                    // The list index is used as the view id, so tabs get ids 0, 1, 2 and so on.
                    tab.setId(i);
                    tab.setBackgroundResource(R.drawable.shape_bg_f7_r2);
                    tab.setTextSize(14.0f);
                    tab.setTextColor(getResources().getColorStateList(R.drawable.selector_home_tag_text));
                    tab.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Height, padding and margin are raw pixels, while the text size of 14 is in
                    // sp.
                    tab.setHeight(110);
                    tab.setPadding(32, 0, 32, 0);
                    tab.setGravity(Gravity.CENTER);
                    this.mRgTag.addView(tab);
                    // RadioGroup gives its children LinearLayout params, and those exist only
                    // after addView, so the margin has to be set after the tab is added.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    params.setMargins(20, 0, 0, 0);
                    tab.setLayoutParams(params);
                    // Each listener keeps its own model, so a tap switches currentType to that
                    // tab's category and reloads it from page 1.
                    tab.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            NewHomeFragment.this.currentType = model.getCategoryId();
                            NewHomeFragment.this.mPresenter.refreshData(NewHomeFragment.this.currentType);
                        }
                    });
                } else {
                    // A null entry ends the method at once: later categories get no tab, and the
                    // closing request for the first category is skipped.
                    return;
                }
            }
            // The first entry is checked again before the initial load. An empty id leaves the
            // list unrequested, and currentType may then be empty as well.
            if (typeList.size() > 0 && typeList.get(0) != null && !StringUtil.isEmpty(typeList.get(0).getCategoryId())) {
                this.mPresenter.refreshData(typeList.get(0).getCategoryId());
            }
        }
    }

    /**
     * status comes from the presenter: 1 is a refresh and 3 a next page; 2 and 4 are a failed
     * refresh and a failed load-more, each with an empty list.
     */
    public void setData(List<HomeInfoItemModel> list, int status) {
        setLoadDataResult(this.newHomeAdapter, this.mSwipeRefreshLayout, list, status);
        // Visibility follows what the adapter holds after setLoadDataResult, not the incoming
        // list.
        if (this.newHomeAdapter.getData() == null || this.newHomeAdapter.getData().size() <= 0) {
            this.mLlNullNews.setVisibility(View.VISIBLE);
            this.mRcvNews.setVisibility(View.GONE);
            return;
        }
        this.mRcvNews.setVisibility(View.VISIBLE);
        this.mLlNullNews.setVisibility(View.GONE);
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cover, body and pause icon all open the same article; other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_new_cover:
            case R.id.ll_new_view:
            case R.id.iv_paused:
                HomeInfoItemModel homeInfoItemModel = this.newHomeAdapter.getItem(position);
                if (homeInfoItemModel == null) {
                    return;
                }
                // Items without an HTML URL do nothing, and the read is recorded only when the
                // page is actually opened.
                if (!StringUtil.isEmpty(homeInfoItemModel.getHtmlUrl())) {
                    RouteTable.toWebView(100, "文章详情", homeInfoItemModel.getHtmlUrl());
                    HttpAsyncService.recordReadArticle(String.valueOf(homeInfoItemModel.getArticleId()));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
