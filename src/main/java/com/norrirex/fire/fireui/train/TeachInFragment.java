/*
 * Shows a list of training courses, with one live course promoted to a card above the list.
 * TeachInPresenter supplies the data and TrainCourseAdapter draws the rows. initView wires the
 * list and the refresh/load-more layout, then asks the presenter for the first page. Each result
 * comes back through setData with a status: 1 for a refreshed page, 2 for a failed refresh, 3 for
 * a next page, 4 for a failed next page. setData hands the non-live courses to the adapter and
 * toggles the live card, the list, the middle view and the empty placeholder. Tapping a list row
 * or the live card opens the course detail by lesson item id.
 */
package com.norrirex.fire.fireui.train;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meetsl.scardview.SCardView;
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
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

public class TeachInFragment extends BaseFragment<TeachInPresenter > implements TeachInContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.ll_null_teachin)
    LinearLayout mLlNullTeachin;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_teachin)
    RecyclerView rcv_Teachin;
    @BindView(R.id.iv_train_living_cover)
    ImageView mIvTranLivingCover;
    @BindView(R.id.tv_train_living_title)
    TextView mTvTrainLivingTitle;
    @BindView(R.id.tv_living_train_time)
    TextView mTvLivingTrainTime;
    @BindView(R.id.tv_living_train_organization)
    TextView mTvLivingTrainOrganization;
    @BindView(R.id.tv_living_train_fee)
    TextView mTvLivingTrainFee;
    @BindView(R.id.ll_train_living_view)
    LinearLayout mLlTrainLivingView;
    @BindView(R.id.view_middle)
    View mViewMiddle;
    @BindView(R.id.scv_living)
    SCardView mScvLiving;
    /**
     * Lesson item id of the course on the live card. initLivingLesstion sets it and a tap on the
     * card reads it. It stays 0 until a live course has been shown.
     */
    private long livingLessionId;

    @Inject
    TrainCourseAdapter trainCourseAdapter;


    public TeachInFragment() {
    }

    public static TeachInFragment newInstance() {
        return new TeachInFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_in;
    }
    @Override
    protected void initView( View view) {
        rcv_Teachin.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling for the list, so its scroll is not passed on to a nested
        // scrolling parent.
        rcv_Teachin.setNestedScrollingEnabled(false);
        rcv_Teachin.setAdapter(trainCourseAdapter);
        // Any nonzero type makes the adapter show the start time row in each item.
        trainCourseAdapter.setType(1);
        trainCourseAdapter.setOnItemChildClickListener(this);
        // Needs mPresenter and trainCourseAdapter to be injected already. The first page is
        // requested here, before the refresh header and listeners are installed.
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
                // The refresh indicator is closed at once, not when the reply arrives. The
                // presenter then restarts at page 1, and the reply comes back as status 1 or 2.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.refreshData();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Likewise the load-more footer is closed immediately. The presenter moves one
                // page forward, and steps back if that request fails.
                mSwipeRefreshLayout.finishLoadMore();
                mPresenter.loadData();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's model is looked up by adapter position, and its lesson item id is the key
        // passed to the detail route.
        TrainCourseModel item = trainCourseAdapter.getItem(position);

        switch (view.getId()){
            case R.id.ll_train_view:
                RouteTable.toFireCourseDetail(item.getLessonItemId());
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(TrainCourseListModel model, int status) {
        // When otherList is null, the adapter is not touched at all, whatever the status.
        if( model.getOtherList() != null ){
            setLoadDataResult(trainCourseAdapter, mSwipeRefreshLayout,model.getOtherList(), status);
        }

        List<TrainCourseModel> zhiboList = model.getLivingList();
        // A non-empty living list always takes the card, but only its first entry is shown. The
        // list also stays visible even when the adapter has no rows.
        if(zhiboList != null && zhiboList.size() > 0){
            TrainCourseModel trainCourseModel = zhiboList.get(0);
            initLivingLesstion(trainCourseModel);
            mScvLiving.setVisibility(View.VISIBLE);
            rcv_Teachin.setVisibility(View.VISIBLE);
            mViewMiddle.setVisibility(View.GONE);
            mLlNullTeachin.setVisibility(View.GONE);
        }else if (status == 1 || mScvLiving.getVisibility() != View.VISIBLE) {
            // Only a refreshed first page may take the live card away; a failed load or a later
            // page without live courses keeps it.
            mScvLiving.setVisibility(View.GONE);
            // Checked after setLoadDataResult has run, so it counts the adapter's rows as they
            // stand after this result. Any rows show the list and middle view; zero rows show only
            // the placeholder.
            if (trainCourseAdapter.getData().size() > 0){
                rcv_Teachin.setVisibility(View.VISIBLE);
                mViewMiddle.setVisibility(View.VISIBLE);
                mLlNullTeachin.setVisibility(View.GONE);
            }else{
                mLlNullTeachin.setVisibility(View.VISIBLE);
                rcv_Teachin.setVisibility(View.GONE);
                mViewMiddle.setVisibility(View.GONE);
            }
        }
    }

    private void initLivingLesstion(TrainCourseModel trainCourseModel) {
        // Returns early when the model is null: setData passes the first list element, which can
        // itself be null.
        if (trainCourseModel == null) return;
        livingLessionId = trainCourseModel.getLessonItemId();
        // Each field is written only when its value is non-empty. An empty value leaves whatever
        // the previous live course put in that view.
        if( !StringUtil.isEmpty( trainCourseModel.getImg() )){
            ImageUtil.showImage(getContext(), trainCourseModel.getImg(), mIvTranLivingCover);
        }

        if(!StringUtil.isEmpty(trainCourseModel.getTitle())){
            mTvTrainLivingTitle.setText(trainCourseModel.getTitle());
        }

        if( !StringUtil.isEmpty( trainCourseModel.getStartTime() )){
            mTvLivingTrainTime.setText( getString(R.string.course_start_time)+":"+trainCourseModel.getStartTime() );
        }

        if( !StringUtil.isEmpty( trainCourseModel.getOrgName()  )){
            mTvLivingTrainOrganization.setText( getString(R.string.course_publish_originazation) +":"+ trainCourseModel.getOrgName());
        }

        // Fee text: a price that StringUtil.equalZero accepts shows the free label. Any other
        // non-empty price gets the rmb string in front, so "25" becomes the rmb string followed by
        // 25. An empty price sets the text to empty.
        String feeText = "";
        if(StringUtil.equalZero(trainCourseModel.getPrice())){//显示的是RMB 0 展示为 免费
            feeText = getString(R.string.for_free);
        }else if( !StringUtil.isEmpty( trainCourseModel.getPrice() )){
            feeText = getString(R.string.rmb)+trainCourseModel.getPrice();
        }
        mTvLivingTrainFee.setText(feeText);
    }


    /**
     * Bound to the live card container. Opens the detail for the id stored by the last
     * initLivingLesstion call, or 0 if no live course was shown.
     */
    @OnClick(R.id.ll_train_living_view)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_train_living_view:
                RouteTable.toFireCourseDetail(livingLessionId);
                break;
        }
    }
}
