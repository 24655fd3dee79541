/*
 * Presenter for the PatrolReportContract view, with two requests. Each request runs through
 * RxSchedulers, the view's bindToLife and a BaseSubscriber, which sends a code-200 reply's data to
 * onSuccess and anything else to onFailure. One request sends a location id and an image string to
 * addCompanyLocationPatrol; the other uploads picData and returns the result as a string.
 */
package com.norrirex.fire.fireui.company;

import android.content.Context;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.fireui.firecallup.FireCallUpPresenter;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class PatrolReportPresenter extends BasePresenter<PatrolReportContract.View> implements PatrolReportContract.Presenter {

    @Inject
    public PatrolReportPresenter() {
    }

    @Override
    public void addCompanyLocationPatrol(String locationId, String imgs) {
        BaseSubscriber<HttpResponse> subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object result) {
                // The reply data is ignored: any code-200 reply reports true.
                mView.onAddCompanyLocationPatrolResp(true);
            }

            @Override
            protected void onFailure(int code, String error) {
                showMessage(error);
                mView.onAddCompanyLocationPatrolResp(false);
            }
        };
        // bindToLife is read from mView when the call starts, so the view must be attached. The
        // stream then ends at destroy, before detachView clears mView.
        HttpApi.api()
                .addCompanyLocationPatrol(locationId, imgs)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void uploadImage(Context context, List<String> picData, String point) {
        BaseSubscriber<HttpResponse> subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object result) {
                // The reply data must be a String; it is passed on as the upload result.
                mView.setUploadResult((String) result, true);
            }

            @Override
            protected void onFailure(int code, String error) {
                // On failure the first parameter carries the error message, so only the flag tells
                // a result from an error.
                mView.setUploadResult(error, false);
            }
        };
        FireCallUpPresenter.uploadFiles(picData)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
