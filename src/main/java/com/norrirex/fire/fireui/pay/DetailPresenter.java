/*
 * Pages the change records from the server eight at a time for the record list screen. refresh and
 * loadMore set the page and the mode flag, then share one request path whose callbacks turn the
 * mode into the status codes the view expects and undo a failed page step.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.ChangeRecordsModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {
    private int mPage = 1;
    private boolean mIsRefresh;

    @Inject
    public DetailPresenter() {
    }

    @Override
    public void refresh() {
        mPage = 1;
        mIsRefresh = true;
        getChangeRecords();
    }

    @Override
    public void loadMore() {
        mPage++;
        mIsRefresh = false;
        getChangeRecords();
    }

    private void getChangeRecords() {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<List<ChangeRecordsModel>>>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setChangeRecords((List<ChangeRecordsModel>) data, mIsRefresh ? 1 : 3);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                if (!mIsRefresh) {
                    // Rolls back the loadMore step: with pages 1 and 2 shown, a failed load of
                    // page 3 resets mPage to 2, so the next loadMore asks for page 3 again.
                    mPage--;
                }
                mView.setChangeRecords(null, mIsRefresh ? 2 : 4);
            }
        };
        HttpApi.api().getChangeRecords(mPage, 8)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
