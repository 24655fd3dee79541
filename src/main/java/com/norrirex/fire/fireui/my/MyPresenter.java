/*
 * Issues the My page's network requests. Each method builds a subscriber tied to this presenter,
 * sends the HttpApi call through the shared scheduler transformer and then the view's bindToLife
 * transformer, and passes the cast result to one setter on the view. Calls must happen while a
 * view is attached, because mView is dereferenced when the chain is assembled.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.IdentityResultModel;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    @Inject
    public MyPresenter() {

    }

    @Override
    public void getUserInfo() {
        BaseSubscriber<HttpResponse<LoginModel>> subscriber =
                new BaseSubscriber<HttpResponse<LoginModel>>(this) {
                    @Override
                    protected void onSuccess(Object result) {
                        // onSuccess receives an untyped result, so this cast must match what the
                        // request returns or it fails at run time.
                        mView.setUserInfo((LoginModel) result);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }
                };

        // applySchedulers is composed before bindToLife, and subscribing is what starts the
        // request.
        HttpApi.api().getUserInfo()
                .compose(RxSchedulers.<HttpResponse<LoginModel>>applySchedulers())
                .compose(mView.<HttpResponse<LoginModel>>bindToLife())
                .subscribe(subscriber);
    }

    /**
     * lessonId is a boxed Long and is passed to the API as given, null included.
     */
    @Override
    public void generateInviteUrl(String classId, Long lessonId) {

        BaseSubscriber<HttpResponse> subscriber =
                new BaseSubscriber<HttpResponse>(this) {
                    @Override
                    protected void onSuccess(Object result) {
                        // The invite link arrives as the result itself and is cast to String.
                        mView.setInviteShareUrl((String) result);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // Unlike the other two requests, an invite failure surfaces the server
                        // message through the presenter.
                        MyPresenter.this.showMessage(msg);
                    }
                };
        HttpApi.api().generateInviteUrl(classId, lessonId)
                .compose(RxSchedulers.<HttpResponse>applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(subscriber);

    }

    @Override
    public void getIdentityResult() {
        BaseSubscriber<HttpResponse<IdentityResultModel>> subscriber =
                new BaseSubscriber<HttpResponse<IdentityResultModel>>(this) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.setIdentityResult((IdentityResultModel) result);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }
                };

        HttpApi.api().getIdentityResult()
                .compose(RxSchedulers.<HttpResponse<IdentityResultModel>>applySchedulers())
                .compose(mView.<HttpResponse<IdentityResultModel>>bindToLife())
                .subscribe(subscriber);

    }
}
