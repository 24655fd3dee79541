package com.norrirex.fire.fireui.pay;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.norrirex.billing.PayService;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.net.bean.PayModel;
import com.norrirex.fire.utils.ToastUtil;

/**
 * 收银台: pays the lesson order orderId (amount payfee) through the chosen pay channel. The
 * payment service's answer comes back on RxBus (PayOK / PayFail); only a paid order closes the
 * screen, and the course detail reads the new state from the server when it resumes.
 */
@Route(path = "/pay/checkstand")
public class CheckstandActivity extends BaseActivity<CheckstandPresenter> implements CheckstandContract.View {
    @Autowired
    String payfee;
    @Autowired
    long orderId;
    /** 1 WeChat Pay, 2 Alipay. */
    private int mPayType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkstand;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.checkstand))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();
        ((TextView) findViewById(R.id.tv_pay_fee)).setText("¥" + payfee);
        findViewById(R.id.rl_pay_wechat).setOnClickListener(this);
        findViewById(R.id.rl_pay_alipay).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        mPayType = selectPayType(this, 1);
        subscribePayResult(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pay_wechat:
                mPayType = selectPayType(this, 1);
                break;
            case R.id.rl_pay_alipay:
                mPayType = selectPayType(this, 2);
                break;
            case R.id.tv_pay:
                mPresenter.createPayOrder(null, mPayType, orderId);
                break;
        }
    }

    @Override
    public void startPay(PayModel model) {
        pay(model);
    }

    /**
     * Marks the chosen pay channel (layout_pay_type) and returns it.
     */
    static int selectPayType(Activity activity, int type) {
        activity.findViewById(R.id.iv_check_wechat).setSelected(type == 1);
        activity.findViewById(R.id.iv_check_alipay).setSelected(type == 2);
        return type;
    }

    /**
     * Hands the payment parameters to the payment service and posts its answer on RxBus.
     */
    static void pay(PayModel model) {
        PayService.pay(model.getPrepayId(), new PayService.Callback() {
            @Override
            public void onResult(int result) {
                RxBus.getDefault().post(String.valueOf(model.getPrepayId()), (result == PayService.PAID ? EventType.PayOK : EventType.PayFail).getType());
            }
        });
    }

    /**
     * A paid order closes the screen; an unpaid one says so and leaves the screen open.
     */
    static void subscribePayResult(final Activity activity) {
        RxBus.getDefault().subscribe(activity, EventType.PayOK.getType(), new RxBus.Callback<String>() {
            @Override
            public void onEvent(String prepayId) {
                ToastUtil.s("支付成功");
                activity.finish();
            }
        });
        RxBus.getDefault().subscribe(activity, EventType.PayFail.getType(), new RxBus.Callback<String>() {
            @Override
            public void onEvent(String prepayId) {
                ToastUtil.s("支付未完成");
            }
        });
    }
}
