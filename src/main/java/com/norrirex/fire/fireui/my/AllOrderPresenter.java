/*
 * Loads one type of lesson order page by page, and cancels single orders, reporting each result to
 * the view. refresh and loadMore set the shared page counter and refresh flag, then both call one
 * private request method. That method's callbacks read the two fields back when the answer
 * arrives. The status code sent with each page is 1 for a refresh that worked, 2 for a failed
 * refresh, 3 for a load-more that worked and 4 for a failed load-more.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.AllOrderModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class AllOrderPresenter extends BasePresenter<AllOrderContract.View> implements AllOrderContract.Presenter {
    /**
     * One-based page number sent with each request; refresh puts it back to 1.
     */
    private int mPage = 1;
    private boolean mIsRefresh;

    @Inject
    public AllOrderPresenter() {
    }

    @Override
    public void refresh(int type) {
        mPage = 1;
        mIsRefresh = true;
        getLessonOrderList(type);
    }

    @Override
    public void loadMore(int type) {
        mPage++;
        mIsRefresh = false;
        getLessonOrderList(type);
    }

    private void getLessonOrderList(int type) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<List<AllOrderModel>>>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setData((List<AllOrderModel>) data, mIsRefresh ? 1 : 3);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                if (!mIsRefresh) {
                    // Steps the counter back so a failed load-more retries the same page: after
                    // page 2, loadMore asks for 3, and on failure the counter returns to 2.
                    mPage--;
                }
                mView.setData(null, mIsRefresh ? 2 : 4);
            }
        };
        // The last argument asks for eight orders per page.
        HttpApi.api().getLessonOrderList(type, mPage, 8)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void cancelOrder(String orderId) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.cancelOrderResp(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                mView.cancelOrderResp(false);
            }
        };
        HttpApi.api().getCancelOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
