/*
 * Sends a new question for a lesson to the server and passes the server's response data to the
 * view through setAddQuestion.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class FireQuestionPresenter extends BasePresenter<FireQuestionContract.View> implements FireQuestionContract.Presenter{
    @Inject
    public FireQuestionPresenter() {
    }

    @Override
    public void addQuestion(Long lessonId, String question) {
        BaseSubscriber baseSubscriber = new BaseSubscriber<HttpResponse<Object>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response data is handed over unchanged, and the view decides how to show it.
                mView.setAddQuestion(data);
            }
            @Override
            protected void onFailure(int code, String msg) {
            }
        };
        // The call passes the lesson id and the question text, then goes through the shared
        // scheduler transformer and the view's bindToLife before subscribing.
        HttpApi.api().addQuestion(lessonId,question )
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
