/*
 * Loads one report's details by id and passes them to the view. The request goes through the
 * shared scheduler transformer and is bound to the view's lifecycle before it is subscribed. On
 * success the data is cast to HiddenDetailsModel and handed to setReportDetail; on failure the
 * view is left untouched.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.HiddenDetailsModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class HiddenDetailsPresenter extends BasePresenter<HiddenDetailsContract.View> implements HiddenDetailsContract.Presenter {

    @Inject
    public HiddenDetailsPresenter() {
    }

    @Override
    public void getReportDetail(Long reportMessageId) {
        BaseSubscriber<HttpResponse<HiddenDetailsModel>> subscriber = new BaseSubscriber<HttpResponse<HiddenDetailsModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The cast assumes the payload is a HiddenDetailsModel; data of any other type
                // throws ClassCastException.
                HiddenDetailsModel model = (HiddenDetailsModel) data;
                mView.setReportDetail(model);
            }

            @Override
            protected void onFailure(int statusCode, String errorMsg) {

            }
        };
        HttpApi.api().getReportDetail(reportMessageId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }
}
