/*
 * Runs the recharge screen's two requests: it loads the recharge options into the view, and on a
 * recharge request asks the server to create a recharge record, then hands that record's wallet
 * log id and the pay type to an embedded checkout presenter. The embedded presenter shares this
 * presenter's view, so attach and detach are mirrored on both.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.RechargeModel;
import com.norrirex.fire.net.bean.RechargeTypeModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class RechargeAmountPresenter extends BasePresenter<RechargeAmountContract.View> implements RechargeAmountContract.Presenter {
    /** The checkout's steps (pay order, payment parameters) for the recharge's wallet log. */
    private final CheckstandPresenter mPay = new CheckstandPresenter();

    @Inject
    public RechargeAmountPresenter() {
    }

    @Override
    public void attachView(RechargeAmountContract.View view) {
        super.attachView(view);
        // The same view serves the checkout presenter, which RechargeAmountContract.View allows by
        // extending CheckstandContract.View, so mPay reports to this screen.
        mPay.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        mPay.detachView();
    }

    @Override
    public void getRechargeType() {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<List<RechargeTypeModel>>>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setRechargeType((List<RechargeTypeModel>) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };
        HttpApi.api().getRechargeType()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void recharge(String rechargeId, final Integer type) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<RechargeModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Second step of the chain: the recharge record's log wallet id becomes the order
                // subject for createPayOrder, with the pay type captured from the call; a failed
                // first step ends the chain after its message.
                mPay.createPayOrder(((RechargeModel) data).getLogWalletId(), type, null);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };
        HttpApi.api().getRecharge(rechargeId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
