/*
 * Loads the paged company list, 8 items per page, and the current user's info, and reports both to
 * the view. refresh and load share mPage and mIsRefresh: refresh resets to page one and load
 * advances one page. getLists' callbacks read both fields when the reply arrives. Requests run on
 * RxSchedulers' schedulers and are tied to the view's lifecycle through bindToLife.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.CompanyItemModel;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyOnlinePresenter extends BasePresenter<CompanyOnlineContract.View> implements CompanyOnlineContract.Presenter{
    /**
     * One-based number of the page last requested.
     */
    private int mPage = 1;
    /**
     * Set by refresh or load just before each request; the callbacks read it to choose the result
     * code.
     */
    private boolean mIsRefresh;

    @Inject
    public CompanyOnlinePresenter() {

    }

    @Override
    public void refresh() {
        mIsRefresh = true;
        mPage = 1;
        getLists();
    }

    @Override
    public void load() {
        mIsRefresh = false;
        mPage ++;
        getLists();
    }

    private void getLists() {
        BaseSubscriber<HttpResponse> subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Unchecked cast: BaseSubscriber hands over the payload as Object.
                List<CompanyItemModel> list = (List<CompanyItemModel>) data;
                // 1: refresh result, 3: load-more result
                int type = mIsRefresh ? 1 : 3;
                mView.setPatrolList(list , type);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                // A failed next page is asked for again by the next load.
                if (!mIsRefresh) {
                    mPage--;
                }
                // 2: refresh failed, 4: load-more failed
                int type = mIsRefresh ? 2 : 4;
                // Failure still reaches the view, with an empty list, so the view handles codes 2
                // and 4 through the same method as successes.
                mView.setPatrolList(new ArrayList<CompanyItemModel>() , type);
            }
        };

        // For example, refresh, load, load requests pages 1, 2 and 3 with size 8. If page 3 fails,
        // mPage drops back to 2, so the next load asks for 3 again.
        HttpApi.api().getPatrolList(mPage ,8)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }

    @Override
    public void getUserInfo() {
        BaseSubscriber<HttpResponse<LoginModel>> subscriber = new BaseSubscriber<HttpResponse<LoginModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                LoginModel result = (LoginModel)data;
                mView.setUserInfo(result);
            }

            // Failure is ignored: the view is not called, so setUserInfo and the reload it leads
            // to do not happen.
            @Override
            protected void onFailure(int code, String msg) {

            }
        };

        HttpApi.api().getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

}
