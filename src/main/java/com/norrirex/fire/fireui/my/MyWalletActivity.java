/*
 * Wallet screen at route /my/wallet. It shows the user's balance, fetches user info again each
 * time it resumes, and sends top-up and withdrawal taps to other screens with the current balance.
 * The presenter answers through setUserInfo, which keeps the user and updates the amount text.
 * Taps that come before the first answer do nothing. The top bar's right button opens the recharge
 * detail screen, and its left image closes the activity.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.LoginModel;

@Route(path = "/my/wallet")
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    /**
     * Null until the first setUserInfo call; after that it holds the last user the presenter sent.
     */
    LoginModel mUserInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.my_wallet))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.white))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_white)
                .showRightBtn()
                .setRighnBtnText(getString(R.string.recharge_detail))
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.white))
                .setRighnBtnTextSize(16)
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {

                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        //充值明细
                        RouteTable.toDetail();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }

                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the shown balance whenever the screen comes back, for
        // example after returning from the top-up or withdrawal screen.
        mPresenter.getUserInfo();
    }

    @Override
    @OnClick({R.id.tv_top_up, R.id.tv_withdrawal})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_up:
                // While user info has not yet arrived, the tap is ignored rather than opening the
                // screen without a balance.
                if (mUserInfo != null) {
                    RouteTable.toRechargeAmount(mUserInfo.getBalance());
                }
                break;
            case R.id.tv_withdrawal:
                if (mUserInfo != null) {
                    RouteTable.toWithdrawal(mUserInfo.getBalance());
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserInfo(LoginModel user) {
        mUserInfo = user;
        // Puts the yuan sign in front of the balance by string concatenation, so a balance of 20
        // shows as ¥20.
        mTvMoney.setText("¥" + user.getBalance());
    }
}
