/*
 * Fetches the current user over HTTP and passes it to the wallet view when the request succeeds.
 * On failure the view is not called, so the screen keeps whatever it showed before.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.View> implements MyWalletContract.Presenter {

    @Inject
    public MyWalletPresenter() {
    }

    @Override
    public void getUserInfo() {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<LoginModel>>(this) {
            @Override
            protected void onSuccess(Object result) {
                // The result is cast to LoginModel, which matches the HttpResponse<LoginModel>
                // type the subscriber was declared with.
                mView.setUserInfo((LoginModel) result);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
            }
        };
        // The request runs under RxSchedulers' scheduling and is bound to the view's lifetime
        // through bindToLife before it is subscribed.
        HttpApi.api().getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
