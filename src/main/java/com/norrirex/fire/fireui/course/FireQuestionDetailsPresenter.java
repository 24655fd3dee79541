/*
 * Loads one lesson's questions eight at a time and hands each page to the view. refresh and
 * loadMore set the page number and the mIsRefresh flag, then call FirequestionList to send the
 * request. When the response arrives, the callback reads the flag to decide whether to replace the
 * rows or append to them.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.QuestionDetailsModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FireQuestionDetailsPresenter extends BasePresenter<FireQuestionDetailsContract.View> implements FireQuestionDetailsContract.Presenter {
    /**
     * The page sent with the next request, starting at 1. refresh sets it back to 1, and loadMore
     * adds one.
     */
    private int mPage = 1;
    /**
     * This flag is read when the response arrives, not when the request is sent.
     */
    private boolean mIsRefresh;
    @Inject
    public FireQuestionDetailsPresenter() {
    }
    @Override
    public void refresh(Long lessonId) {
        mPage = 1;
        mIsRefresh = true;
        FirequestionList(lessonId);
    }
    @Override
    public void loadMore(Long lessonId) {
        mPage++;
        mIsRefresh = false;
        FirequestionList(lessonId);
    }

    @Override
    public void FirequestionList(Long lessonId) {
        BaseSubscriber baseSubscriber = new BaseSubscriber<HttpResponse<List<QuestionDetailsModel>>>(this) {
            @Override
            protected void onSuccess(Object data) {
                List<QuestionDetailsModel> list = (List<QuestionDetailsModel>) data;
                // The data is cast to the list type, and mIsRefresh then chooses the view method:
                // true replaces the rows, false appends to them.
                if (mIsRefresh) mView.setFirequestionList(list); else mView.addFirequestionList(list);
            }
            // Failures show the message and leave the list as it was; a failed next page is asked
            // for again by the next load-more.
            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                if (!mIsRefresh) {
                    // For example, if load-more asks for page 3 and fails, mPage drops back to 2,
                    // and the next load-more asks for page 3 again.
                    mPage--;
                }
            }
        };
        // The request carries the lesson id, the current mPage and a fixed page size of 8. It
        // passes through the shared scheduler transformer and the view's bindToLife before it is
        // subscribed.
        HttpApi.api().FirequestionList(lessonId,mPage,8)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

}
