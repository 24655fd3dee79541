/*
 * Screen at route "/fire/details" that loads one quick report by id and shows the reporter's name,
 * phone, time, address and handled state. initView asks the presenter for the detail. The
 * presenter then calls setReportDetail, which fills the views and saves the coordinates and model
 * that onClick reads later. Tapping the status text marks the report read, but only for an on-duty
 * reporter. Tapping copy puts the phone number on the clipboard. Tapping the location row opens a
 * map with the saved coordinates and address.
 */
package com.norrirex.fire.fireui.behavior;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.map.Location2DMapActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.HiddenDetailsModel;
import com.norrirex.fire.utils.ClipboardUtils;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

/**
 *快速上报详情
 */
@Route(path = "/fire/details")
public class FireDetailsActivity extends BaseActivity<FireDetailsPresenter> implements FireDetailsContract.View{

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_fire_name)
    TextView mTvname;
    @BindView(R.id.tv_fire_mobile)
    TextView mTvmobile;
    @BindView(R.id.tv_fire_time)
    TextView mTvtime;
    @BindView(R.id.tv_fire_location)
    TextView mTvLocation;
    @BindView(R.id.tv_call_out)
    TextView mTvCallOut;

    /**
     * Set from the Intent extra "reportMessageId" when ARouter injects this activity. Both the
     * detail request and the read request use it.
     */
    @Autowired
    long reportMessageId;

    /**
     * Null until setReportDetail runs. The location click checks them before building the map
     * intent.
     */
    private String latitude,longitude,mAddress;
    /**
     * Last loaded detail. The call-out click needs it to be non-null, with onDuty equal to 1,
     * before it sends the read request.
     */
    private HiddenDetailsModel mModel;
    private int onDuty;//是否值班 1是 0否


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_details;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.fire_quick_report))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(android.view.View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(android.view.View view) {

                    }

                    @Override
                    public void onTopBarRightClick(android.view.View view) {

                    }
                });
        // The detail is requested as soon as the views are set up, so reportMessageId must already
        // hold the routed id at this point.
        mPresenter.getReportDetail(reportMessageId);
    }


    @OnClick({R.id.iv_copy,R.id.tv_call_out,R.id.rl_location})
    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()){
            case R.id.iv_copy:
                // Nothing is copied or toasted while the phone text is empty, for example before
                // the detail has loaded.
                if (!StringUtil.isEmpty(mTvmobile.getText().toString())){
                    ClipboardUtils.copyToClipboard(this,mTvmobile.getText().toString());
                    ToastUtil.s("复制成功");
                }
                break;
            case R.id.tv_call_out:
                // Before the detail loads, mModel is null and the tap does nothing. After it
                // loads, only onDuty 1 triggers the read request.
                if (mModel!=null &&mModel.getOnDuty()==1){
                    mPresenter.getReadReport(reportMessageId);
                }
                break;
            case R.id.rl_location:
                // If either coordinate is missing, the map would have no position to show, so the
                // click returns without starting anything.
                if (StringUtil.isEmpty(latitude)||StringUtil.isEmpty(longitude)){
                    return;
                }
                Intent intent = new Intent(this, Location2DMapActivity.class);
                intent.putExtra("latitude",latitude);
                intent.putExtra("longitude",longitude);
                intent.putExtra("mAddress",mAddress);
                startActivity(intent);
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setReportDetail(HiddenDetailsModel model) {
        // The model must not be null here. The address is shown on screen and also saved in
        // mAddress for the map intent.
        String phone=model.getMobile();
        String name=model.getUsername();
        String time=model.getTime2();
        String address=model.getAddress();
        latitude=model.getLatitude();
        longitude=model.getLongitude();
        mAddress=model.getAddress();
        // Saved for the call-out click, which checks its onDuty flag.
        mModel=model;

        mTvname.setText(name);
        mTvtime.setText(time);
        mTvmobile.setText(phone);
        mTvLocation.setText(address);
        //status 0-未处理, 其他 已处理
        if (model.getStatus()==0){
            mTvCallOut.setText("未处理");
        }else {
            mTvCallOut.setText("已处理");
        }
    }

    @Override
    public void setReadReport(Boolean isTrue) {
        // Reached only after the read request succeeds. The label switches to the handled text
        // without reloading the detail, and the Boolean argument is not read.
        mTvCallOut.setText("已处理");
    }


}
