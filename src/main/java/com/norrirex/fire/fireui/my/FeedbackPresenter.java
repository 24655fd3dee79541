/*
 * Sends feedback to the server and reports the outcome to the view.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void feedback(String name, String mobile, String feedbackContent) {
        // Success ignores the response body and tells the view true. Failure never calls
        // feedbackResp and only shows the server's message.
        BaseSubscriber<HttpResponse> subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(HttpResponse httpResponse) {
                mView.feedbackResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };
        // The request runs on the schedulers from RxSchedulers and is tied to the view's lifecycle
        // through bindToLife before subscribing.
        HttpApi.api().feedback(name, mobile, feedbackContent)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
