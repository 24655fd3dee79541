/*
 * Shows the questions and answers for one lesson and lets the user reload the list, page through
 * it, or open the ask-a-question page. The lesson id arrives in lessonId and is passed to the
 * presenter on every refresh and load-more gesture. The presenter answers through
 * setFirequestionList, which replaces the rows, or addFirequestionList, which appends them.
 * onResume asks for page 1 again, so the list is reloaded whenever the screen comes back into
 * view.
 */
package com.norrirex.fire.fireui.course;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.QuestionDetailsModel;

import java.util.List;

import javax.inject.Inject;

/**
 *  答疑页面
 */
@Route(path = "/fire/question/details")
public class FireQuestionDetailsActivity extends BaseActivity<FireQuestionDetailsPresenter> implements FireQuestionDetailsContract.View {
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rcv_question_lists)
    RecyclerView mRcvQuestionLists;
    @Inject
    QuestionDetailsAdapter questionDetailsAdapter;
    /**
     * Filled from the "lessonId" intent extra by the ARouter injector, and stays 0 if the extra is
     * absent.
     */
    @Autowired
    long lessonId;
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_details;
    }
    @Override
    protected void initView() {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.qa_details))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)// 左边图标
                .hideBarDevider()
                .SetDefaultListenner();
        //初始化adapter
        mRcvQuestionLists.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This is the injected adapter instance that the presenter callbacks below fill with rows.
        mRcvQuestionLists.setAdapter(questionDetailsAdapter);

        //刷新设置
        ClassicsHeader header = new ClassicsHeader(getApplicationContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, not when the data arrives, so it never
                // waits on the network request.
                mSwipeRefreshLayout.finishRefresh();
                // Resets paging to page 1, and the result replaces every row.
                mPresenter.refresh(lessonId);
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more also closes its indicator immediately, and the presenter fetches the
                // next page and appends it.
                mSwipeRefreshLayout.finishLoadMore();
                mPresenter.loadMore(lessonId);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first resume too, so opening the screen loads page 1 here, and
        // returning from the ask page reloads it.
        mPresenter.refresh(lessonId);
    }

    @OnClick({R.id.tv_questions})
    @Override
    public void onClick(View view) {
        // Only the ask view is bound to this handler, and the id check keeps other views from
        // opening the ask page.
        if (view.getId()==R.id.tv_questions) {
            //跳转到我要提问页面
            RouteTable.toFireQuestion(lessonId);
        }
    }
    @Override
    public void setFirequestionList(List<QuestionDetailsModel> list) {
        // Page-1 results replace everything the adapter held before.
        questionDetailsAdapter.setNewData(list);
    }
    @Override
    public void addFirequestionList(List<QuestionDetailsModel> list) {
        // A null page is skipped, so a load-more that returns no body leaves the existing rows in
        // place.
        if (list != null) questionDetailsAdapter.addData(list);
    }
}
