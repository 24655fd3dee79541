/*
 * Shows the details of one report message, reached through the "/hidden/details" route with a
 * reportMessageId. initView styles the top bar, makes its left button close the screen and asks
 * the presenter for the report. The presenter then calls setReportDetail, which fills in the
 * remark, time, address and images. The id has to be injected from the intent before initView
 * runs, or the request goes out with 0.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.MultiImageView;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.HiddenDetailsModel;

@Route(path = "/hidden/details")
public class HiddenDetailsActivity extends BaseActivity<HiddenDetailsPresenter> implements HiddenDetailsContract.View {

    @Autowired
    long reportMessageId;
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_hidden_location)
    TextView mTvHiddenLocation;
    @BindView(R.id.miv_imgs)
    MultiImageView mMivImgs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hidden_details;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.hidden_details))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this,R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        // The primitive id is boxed to the Long that the presenter takes.
        mPresenter.getReportDetail(reportMessageId);
    }

    @Override
    @OnClick({R.id.rl_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_location:
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setReportDetail(HiddenDetailsModel model) {
        mTvContent.setText(model.getRemark());
        mTvTime.setText(model.getTime1());
        mTvHiddenLocation.setText(model.getAddress());
        // Images are set only when a list exists, so a null list leaves the image view unchanged.
        if (model.getImgs() != null) {
            mMivImgs.setList(model.getImgs());
        }
    }
}
