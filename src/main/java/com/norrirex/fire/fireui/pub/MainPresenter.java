/*
 * Runs the main screen's two network calls through HttpApi and hands each outcome back to the
 * view. Each request is put on schedulers by RxSchedulers and bound to the view's lifecycle
 * through bindToLife before subscribing, so mView must be attached when these methods are called.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.AddReportModel;
import com.norrirex.fire.net.bean.VersionModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Inject
    public MainPresenter() {
        super();
    }

    @Override
    public void checkVersion() {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<VersionModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The success payload is cast to VersionModel; on failure the view gets false with
                // a null model and shows nothing.
                mView.checkVersionResp(true, (VersionModel) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.checkVersionResp(false, null);
            }
        };
        HttpApi.api().checkVersion().compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(subscriber);

    }

    @Override
    public void getAddReport(String address, String longitude, String latitude, Integer type, String content, String remark) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<AddReportModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Only the success flag is passed on; the AddReportModel payload and any failure
                // code or message are dropped.
                mView.setAddReport(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.setAddReport(false);
            }
        };
        HttpApi.api().getAddReport(address, longitude, latitude, type, content, remark).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(subscriber);
    }
}
