/*
 * Presenter that fetches a report's detail and marks a report read through the HTTP API. Each
 * request runs as an Rx stream that gets the shared schedulers and the view's bindToLife
 * transformer. Successful results go back through setReportDetail or setReadReport. Both onFailure
 * handlers are empty, so the view gets no callback when a request fails.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.HiddenDetailsModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class FireDetailsPresenter extends BasePresenter<FireDetailsContract.View> implements FireDetailsContract.Presenter{
    @Inject
    public FireDetailsPresenter() {}

    @Override
    public void getReportDetail(Long reportId) {
        final BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<HiddenDetailsModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The subscriber passes the payload as Object, so it is cast back to the detail
                // model before reaching the view.
                mView.setReportDetail((HiddenDetailsModel) data);
            }

            @Override
            protected void onFailure(int code, String message) {
            }
        };
        // Order of the chain: build the request, apply the shared schedulers, apply the view's
        // bindToLife transformer, then subscribe.
        HttpApi.api().getReportDetail(reportId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getReadReport(Long reportId) {
        final BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<HiddenDetailsModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response payload is not used; success alone is reported to the view as true.
                mView.setReadReport(true);
            }

            @Override
            protected void onFailure(int code, String message) {
            }
        };
        HttpApi.api().getReadReport(reportId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
