/*
 * Posts a new company address through HttpApi and tells the view whether it was stored. The
 * request runs on the schedulers from RxSchedulers and is composed with the view's bindToLife
 * transformer. Its result arrives in a BaseSubscriber built for this presenter.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class NewAddAddressPresenter extends BasePresenter<NewAddAddressContract.View> implements NewAddAddressContract.Presenter {

    @Inject
    public NewAddAddressPresenter() {}

    @Override
    public void addAddress(String address, String longitude, String latitude) {
        // Each outcome ends in onAddAddressResp. Failures show the error message first.
        BaseSubscriber<HttpResponse> subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object result) {
                mView.onAddAddressResp(true);
            }

            @Override
            protected void onFailure(int code, String error) {
                showMessage(error);
                mView.onAddAddressResp(false);
            }
        };
        // mView is read both here and in the callbacks, so a view must be attached before
        // addAddress is called.
        HttpApi.api()
                .addCompanyLocation(address, longitude, latitude)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
