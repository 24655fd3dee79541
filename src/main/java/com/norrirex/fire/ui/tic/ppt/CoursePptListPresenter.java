/*
 * Fetches the lesson's courseware list through HttpApi and hands it to the view, or shows the
 * failure message.
 */
package com.norrirex.fire.ui.tic.ppt;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.PptModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the lesson's courseware from the server.
 */
public class CoursePptListPresenter extends BasePresenter<CoursePptListContract.View> implements CoursePptListContract.Presenter {

    @Inject
    public CoursePptListPresenter() {
    }

    @Override
    public void getWareList(Long lessonId) {
        BaseSubscriber<HttpResponse<List<PptModel>>> subscriber = new BaseSubscriber<HttpResponse<List<PptModel>>>(this) {
            @Override
            protected void onSuccess(Object t) {
                // The result arrives as Object and is cast to the list that setWareList takes.
                mView.setWareList((List<PptModel>) t);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                showMessage(msg);
            }
        };

        // Subscribing starts the request. The two compose steps apply the app's scheduler setup
        // and the view's lifetime binding before the subscriber is attached.
        HttpApi.api().getWareListByLessonId(lessonId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife()).subscribe(subscriber);
    }
}
