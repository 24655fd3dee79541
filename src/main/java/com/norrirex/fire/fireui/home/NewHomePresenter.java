package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.HomeInfoTypeModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the categories and pages of news for NewHomeFragment. mPage is 1-based.
 */
public class NewHomePresenter extends BasePresenter<NewHomeContract.View> implements NewHomeContract.Presenter {
    private boolean mIsRefresh;
    private int mPage = 1;

    @Inject
    public NewHomePresenter() {
    }

    public void getInfoType() {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<List<HomeInfoTypeModel>>>(this) {
            protected void onSuccess(Object response) {
                NewHomePresenter.this.mView.setInfoTypeList((List) response);
            }

            // A failed category request shows its message; no tabs are built and no news is
            // requested.
            protected void onFailure(int code, String message) {
                NewHomePresenter.this.showMessage(message);
            }
        };
        HttpApi.api().getInformationType().compose(RxSchedulers.applySchedulers()).compose(this.mView.bindToLife()).subscribe(subscriber);
    }

    public void refreshData(String typeId) {
        this.mIsRefresh = true;
        // A refresh always starts again at page 1.
        this.mPage = 1;
        getHomeNewsLists(typeId);
    }

    public void loadData(String typeId) {
        this.mIsRefresh = false;
        // Load-more moves the page on before the request: after a refresh, the first load-more
        // asks for page 2.
        this.mPage++;
        getHomeNewsLists(typeId);
    }

    private void getHomeNewsLists(String typeId) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            protected void onSuccess(Object response) {
                NewHomePresenter.this.mView.setData((List) response, NewHomePresenter.this.mIsRefresh ? 1 : 3);
            }

            // The message is shown, a failed next page is asked for again by the next load-more,
            // then an empty list is passed so the view still finishes its state (2 for a refresh,
            // 4 for load-more).
            protected void onFailure(int code, String message) {
                NewHomePresenter.this.showMessage(message);
                if (!NewHomePresenter.this.mIsRefresh) {
                    NewHomePresenter.this.mPage--;
                }
                NewHomePresenter.this.mView.setData(new ArrayList(), NewHomePresenter.this.mIsRefresh ? 2 : 4);
            }
        };
        // Fixed page size of 8 items.
        HttpApi.api().getInformationList(typeId, this.mPage, 8).compose(RxSchedulers.applySchedulers()).compose(this.mView.bindToLife()).subscribe(subscriber);
    }
}
