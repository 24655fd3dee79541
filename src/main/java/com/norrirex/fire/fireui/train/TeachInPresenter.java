/*
 * Loads pages of training courses for TeachInContract.View and reports each outcome through
 * setData with a status code. refreshData restarts at page 1 and loadData moves one page forward.
 * Both share getTrainCourseLists, whose reply handler reads mIsRefresh to pick the status and, on
 * failure, to decide whether to step the page back.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.TrainCourseListModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class TeachInPresenter extends BasePresenter<TeachInContract.View> implements TeachInContract.Presenter{
    private boolean mIsRefresh;
    /**
     * Page number starting at 1. A failed next-page load steps it back: if pages 1 and 2 load and
     * 3 fails, it returns to 2, and the next loadData asks for 3 again.
     */
    private int     mPage = 1;

    @Inject
    public TeachInPresenter() {
    }

    @Override
    public void refreshData() {
        mIsRefresh = true;
        mPage = 1;
        getTrainCourseLists();
    }

    @Override
    public void loadData() {
        mIsRefresh = false;
        mPage += 1;
        getTrainCourseLists();

    }


    private void getTrainCourseLists() {
        BaseSubscriber<HttpResponse> subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object data) {
                TrainCourseListModel model = (TrainCourseListModel) data;
                // 1 marks a refreshed first page and 3 an appended page. Failures use 2 and 4.
                int status = mIsRefresh ? 1 : 3;
                mView.setData(model,status);
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                showMessage(errorMessage);
                if (!mIsRefresh) {
                    mPage--;
                }
                int status = mIsRefresh ? 2 : 4;
                // A failure still reaches setData, with a new empty model, so the view learns of
                // failures through the same path as successes.
                mView.setData(new TrainCourseListModel(),status);
            }
        };
        // Asks for page mPage with a page size of 8. The first argument is always 1.
        HttpApi.api().getTrainLists(1,mPage,8).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
