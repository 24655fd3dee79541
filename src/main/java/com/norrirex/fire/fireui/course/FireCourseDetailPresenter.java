/*
 * Runs the course detail screen's four network requests through HttpApi, each switched onto
 * RxSchedulers and bound to the view's lifecycle through bindToLife before subscribing.
 * BaseSubscriber delivers the payload to onSuccess as a plain Object, which each handler casts and
 * hands to the matching view callback. Failures are handled unevenly: lesson detail and the
 * question list do nothing, so the view gets no callback; order creation reports false and shows
 * the message; the user signature request only shows the message. mView is read when a call is
 * made, so the view must be attached first.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.CreateLessionOrderModel;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.net.bean.QuestionDetailsModel;
import com.norrirex.fire.net.bean.TrainCourseModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FireCourseDetailPresenter extends BasePresenter<FireCourseDetailContract.View> implements FireCourseDetailContract.Presenter {

    @Inject
    public FireCourseDetailPresenter() {
    }

    @Override
    public void FireLessonDetail(Long id) {
        BaseSubscriber<HttpResponse<TrainCourseModel>> subscriber = new BaseSubscriber<HttpResponse<TrainCourseModel>>(this){
            @Override
            protected void onSuccess(Object t) {
                // The cast relies on BaseSubscriber passing the response's data, not the
                // HttpResponse wrapper; a payload of another type fails here with
                // ClassCastException.
                TrainCourseModel course = (TrainCourseModel) t;
                mView.setFireLessonDetail(course);

            }
            @Override
            protected void onFailure(int errorCode, String msg) {
            }
        };

        HttpApi.api().FireLessonDetail(id).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }

    @Override
    public void FirequestionList(Long id) {
        BaseSubscriber<HttpResponse<Object>> subscriber = new BaseSubscriber<HttpResponse<Object>>(this){
            @Override
            protected void onSuccess(Object t) {
                // Because of erasure only the List type is checked here; an element of another
                // type fails later, when the view reads it.
                List<QuestionDetailsModel> questions = (List<QuestionDetailsModel>) t;
                mView.setFirequestionList(questions);
            }
            @Override
            protected void onFailure(int errorCode, String msg) {
            }
        };

        HttpApi.api().FirequestionList(id,1,8).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void createLessonOrders(int type, Long id) {
        BaseSubscriber<HttpResponse<CreateLessionOrderModel>> subscriber = new BaseSubscriber<HttpResponse<CreateLessionOrderModel>>(this){
            @Override
            protected void onSuccess(Object t) {
                CreateLessionOrderModel model = (CreateLessionOrderModel) t;
                // type is captured from the method argument and never sent to the server, only
                // echoed back so the view knows which action asked for the order.
                mView.createLessonOrdersResp(true, type, model.getOrderId());
            }
            @Override
            protected void onFailure(int errorCode, String msg) {
                // orderId is null on this path, so the view must check result before using it.
                mView.createLessonOrdersResp(false, type, null);
                FireCourseDetailPresenter.this.showMessage(msg);
            }
        };

        HttpApi.api().createLessonOrder(id).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getUserSig(TrainCourseModel courseModel, long lessonItemId) {
        BaseSubscriber<HttpResponse<LoginModel>> subscriber = new BaseSubscriber<HttpResponse<LoginModel>>(this){
            @Override
            protected void onSuccess(Object t) {
                LoginModel loginModel = (LoginModel) t;
                // courseModel is not part of the request, which sends only lessonItemId; it is
                // captured and handed back with the login model.
                mView.setUserSig(loginModel, courseModel);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                showMessage(msg);
            }
        };

        HttpApi.api().getFireUserSig(lessonItemId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife()).subscribe(subscriber);
    }
}
