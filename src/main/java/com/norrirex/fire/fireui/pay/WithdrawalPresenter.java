/*
 * Sends a withdrawal request for the entered sum and turns the server's answer into a yes or no
 * for the view; the response body itself is not read.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {

    @Inject
    public WithdrawalPresenter() {
    }

    @Override
    public void withDraw(String amount) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.withDrawResp(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                // Shows the server's message before reporting false, so the view need not show its
                // own error.
                mView.withDrawResp(false);
            }
        };
        HttpApi.api().getWithDraw(amount)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
