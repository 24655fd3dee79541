/*
 * Fetches report messages eight per page for a given type and passes each page to the view.
 * refresh resets to page 1 and loadMore moves to the next page; both record whether the call is a
 * refresh before sending the shared request. mPage and mIsRefresh are shared by all calls, so they
 * describe only the latest request. After a failed load-more the page number is stepped back: with
 * pages 1 and 2 loaded, a failing request for page 3 leaves mPage at 2, and the next loadMore asks
 * for page 3 again.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.FireHiddenModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FireHiddenPresenter extends BasePresenter<FireHiddenContract.View> implements FireHiddenContract.Presenter{

    @Inject
    public FireHiddenPresenter() {
    }

    /**
     * Starts at 1 and holds the last page requested, or the page before it after a failed
     * load-more.
     */
    private int mPage = 1;
    /**
     * Read in onFailure to decide whether the page number is rolled back.
     */
    private boolean mIsRefresh;

    @Override
    public void refresh(Integer type) {
        mPage = 1;
        mIsRefresh = true;
        getReportListForFireMan(type);
    }

    @Override
    public void loadMore(Integer type) {
        mPage++;
        mIsRefresh = false;
        getReportListForFireMan(type);
    }

    @Override
    public void getReportListForFireMan(Integer type) {

        BaseSubscriber<HttpResponse<List<FireHiddenModel>>> subscriber = new BaseSubscriber<HttpResponse<List<FireHiddenModel>>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The view replaces its list after a refresh and appends after a load-more.
                List<FireHiddenModel> list = (List<FireHiddenModel>) data;
                mView.setReportListForFireMan(list);
            }

            @Override
            protected void onFailure(int statusCode, String errorMsg) {
                // A failed next page is asked for again by the next load-more.
                if (!mIsRefresh) {
                    mPage--;
                }
            }
        };
        // Sends the current mPage with a page size of 8 and the caller's type; the subscriber gets
        // the result once the request completes.
        HttpApi.api().getReportListForFireMan(mPage,8,type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }
}
