/*
 * Recharge screen: it shows the passed-in balance, fills a three-column grid with the recharge
 * options the presenter fetches, and lets the user pick one option and a pay channel. Option taps
 * reach the adapter's own selection, channel taps update mPayType through the checkout's helper,
 * and the recharge button sends the chosen option id and mPayType to the presenter; startPay hands
 * the resulting pay model to the checkout.
 */
package com.norrirex.fire.fireui.pay;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.PayModel;
import com.norrirex.fire.net.bean.RechargeTypeModel;
import com.norrirex.fire.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 充值: the server's recharge options; the chosen one is paid through the chosen pay channel, as
 * at the checkout. A paid recharge closes the screen and the wallet reloads its balance.
 */
@Route(path = "/recharge/amount")
public class RechargeAmountActivity extends BaseActivity<RechargeAmountPresenter> implements RechargeAmountContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @Autowired
    String balance;
    @Inject
    RechargeAmountAdapter rechargeAmountAdapter;
    /** 1 WeChat Pay, 2 Alipay. */
    private int mPayType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_amount;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.recharge))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();
        ((TextView) findViewById(R.id.tv_balance)).setText("当前余额：¥" + balance);
        RecyclerView rcvAmount = findViewById(R.id.rcv_amount);
        // Three columns: seven options fill two full rows and one cell of a third.
        rcvAmount.setLayoutManager(new GridLayoutManager(this, 3));
        rcvAmount.setAdapter(rechargeAmountAdapter);
        rechargeAmountAdapter.setOnItemChildClickListener(this);
        findViewById(R.id.rl_pay_wechat).setOnClickListener(this);
        findViewById(R.id.rl_pay_alipay).setOnClickListener(this);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        // Preselects channel 1 before any tap, so pressing recharge without touching a channel
        // still sends a pay type.
        mPayType = CheckstandActivity.selectPayType(this, 1);
        CheckstandActivity.subscribePayResult(this);
        mPresenter.getRechargeType();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reached through the adapter's addOnClickListener on tv_amount, so only a tap on the
        // amount label selects; the position indexes the adapter's current list.
        rechargeAmountAdapter.setSelected(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pay_wechat:
                mPayType = CheckstandActivity.selectPayType(this, 1);
                break;
            case R.id.rl_pay_alipay:
                mPayType = CheckstandActivity.selectPayType(this, 2);
                break;
            case R.id.tv_recharge:
                RechargeTypeModel item = rechargeAmountAdapter.getSelected();
                // A null option means nothing has been picked; the user is asked to choose an
                // amount instead of a request being sent.
                if (item == null) {
                    ToastUtil.s("请选择充值金额");
                } else {
                    // The option's numeric id travels as a string, so id 3 becomes "3", together
                    // with the current pay type.
                    mPresenter.recharge(String.valueOf(item.getRechargeId()), mPayType);
                }
                break;
        }
    }

    @Override
    public void setRechargeType(List<RechargeTypeModel> list) {
        rechargeAmountAdapter.setNewData(list);
    }

    @Override
    public void startPay(PayModel model) {
        CheckstandActivity.pay(model);
    }
}
