/*
 * Sends the start-lesson request and reports the outcome to the view as a boolean. On failure it
 * also shows the server's message.
 */
package com.norrirex.fire.ui.tic;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Starts the lesson on the server; the board's ratio and the screen size go with it.
 */
public class InitiateHaveClassPresent extends BasePresenter<InitiateHaveClassContract.View> implements InitiateHaveClassContract.Presenter {

    @Inject
    public InitiateHaveClassPresent() {
    }

    @Override
    public void startLesson(Long lessonItemId, String ratio, Integer width, Integer height) {
        // The subscriber is built around this presenter. onSuccess ignores the response body and
        // reports true; onFailure reports false and then shows the message.
        BaseSubscriber<HttpResponse<Object>> subscriber = new BaseSubscriber<HttpResponse<Object>>(this) {
            @Override
            protected void onSuccess(Object t) {
                mView.startLessonResp(true);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.startLessonResp(false);
                showMessage(msg);
            }
        };

        // applySchedulers sets the request's threads, and bindToLife attaches the view's lifecycle
        // binding before the subscriber receives the result.
        HttpApi.api().getStartLesson(lessonItemId, ratio, width, height)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife()).subscribe(subscriber);
    }
}
