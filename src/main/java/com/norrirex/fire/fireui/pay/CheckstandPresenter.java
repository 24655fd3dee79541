/*
 * Pays in two server steps. createPayOrder makes a pay order for a wallet recharge or a lesson
 * order on the chosen channel. On success it calls getPay with the returned order id, and the
 * payment parameters from getPay go to the view's startPay. A failure at either step only shows
 * the server message, so the view gets no callback and the chain stops there.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.CreatePayOrderModel;
import com.norrirex.fire.net.bean.PayModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class CheckstandPresenter extends BasePresenter<CheckstandContract.View> implements CheckstandContract.Presenter {

    @Inject
    public CheckstandPresenter() {
    }

    @Override
    public void createPayOrder(Long logWalletId, Integer type, Long orderId) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<CreatePayOrderModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // This call links the two requests; the order id becomes a string because getPay
                // takes one.
                getPay(String.valueOf(((CreatePayOrderModel) data).getOrderId()));
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };
        // Null ids pass through as given; the checkstand sends null for logWalletId along with its
        // lesson order id.
        HttpApi.api().createPayOrder(logWalletId, type, orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getPay(String orderId) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<PayModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.startPay((PayModel) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };
        HttpApi.api().getPay(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
