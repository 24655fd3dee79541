/*
 * Runs the two network steps of enterprise certification: uploading one licence image, then
 * submitting the contact name with the image address. Both requests go through RxSchedulers and
 * are bound to the view's lifecycle. Each one reports back through its own view callback with a
 * success flag.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.fireui.firecallup.FireCallUpPresenter;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.Collections;

import javax.inject.Inject;

public class EnterpriseCertificationPresenter extends BasePresenter<EnterpriseCertificationContract.View> implements EnterpriseCertificationContract.Presenter {

    @Inject
    public EnterpriseCertificationPresenter() {
    }

    @Override
    public void uploadImage(String path) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<String>>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setUploadResult((String) data, true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // The error text goes to the view as the result string instead of through
                // showMessage; the activity then shows it in its own toast.
                mView.setUploadResult(msg, false);
            }
        };
        // Reuses FireCallUpPresenter's file upload with a one-element list, and the success data
        // is cast to a single String address.
        FireCallUpPresenter.uploadFiles(Collections.singletonList(path))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void companyIdentity(String contactName, String img) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setCompanyIdentity(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // Submission failures are shown here, so the view is only told false.
                showMessage(msg);
                mView.setCompanyIdentity(false);
            }
        };
        HttpApi.api().getCompanyIdentity(contactName, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
