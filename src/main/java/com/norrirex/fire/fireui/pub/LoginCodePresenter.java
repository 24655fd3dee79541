/*
 * Issues the SMS login and code-request calls for LoginCodeActivity and reports each outcome back
 * to the view. Both requests follow the same chain: build a BaseSubscriber, apply the shared
 * schedulers, bind the stream to the view's lifecycle, then subscribe.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class LoginCodePresenter extends BasePresenter<LoginCodeContract.View> implements LoginCodeContract.Presenter {

    @Inject
    public LoginCodePresenter() {
    }

    @Override
    public void loginSms(String mobile, String code) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<LoginModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response data is cast to LoginModel and passed to the view unchanged.
                mView.loginSuccess((LoginModel) data);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // A login failure only shows a message and calls neither loginSuccess nor
                // sendCodeFail, so the resend countdown keeps running.
                showMessage(msg);
            }
        };

        // bindToLife is applied after the scheduler transformer, which ties the request to the
        // view's lifecycle.
        HttpApi.api().accountLoginSms(mobile, code).compose(RxSchedulers.applySchedulers())
                .compose(mView.<HttpResponse<LoginModel>>bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void sendCode(String mobile) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.sendCodeSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.sendCodeFail(msg);
            }
        };

        // Each code request from this screen passes "LOGIN" together with the number.
        HttpApi.api().getCode(mobile, "LOGIN").compose(RxSchedulers.applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(subscriber);
    }
}
