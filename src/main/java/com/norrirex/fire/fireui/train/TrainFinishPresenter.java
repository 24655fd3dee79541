/*
 * Loads pages of training courses for the finished tab and passes each result to the view with a
 * type code. refreshData resets to page 1, and loadData moves to the next page. Both share
 * getTrainCourseLists, whose callbacks read mPage and mIsRefresh to pick the code. On failure
 * during load more, the page counter is rolled back so the next attempt asks for the same page
 * again.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.TrainCourseListModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class TrainFinishPresenter extends BasePresenter<TrainFinishContract.View> implements TrainFinishContract.Presenter {
    /**
     * Page number sent with the next request; it starts at 1.
     */
    private int mPage = 1;
    /**
     * Set before each request and read in its callbacks to choose between refresh codes (1/2) and
     * load-more codes (3/4).
     */
    private boolean mIsRefresh;

    @Inject
    public TrainFinishPresenter() {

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
        // Example: after a refresh mPage is 1, so load more requests page 2; if that fails,
        // onFailure sets it back to 1.
        mPage += 1;
        getTrainCourseLists();
    }

    private void getTrainCourseLists() {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object o) {
                TrainCourseListModel data = (TrainCourseListModel) o;
                // 1: refresh, 3: load more
                int type = mIsRefresh ? 1 : 3;
                mView.setData(data,type);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                if (!mIsRefresh) {
                    // Only load more rolls back; a failed refresh leaves mPage at 1.
                    mPage--;
                }
                // 2: refresh failed, 4: load more failed
                int type = mIsRefresh ? 2 : 4;
               mView.setData(new TrainCourseListModel(),type);
            }
        };
        // The request runs on the threads set by RxSchedulers and is bound to the view's lifecycle
        // through bindToLife before BaseSubscriber receives the result.
        HttpApi.api().getTrainLists(2, mPage, 8)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }


}
