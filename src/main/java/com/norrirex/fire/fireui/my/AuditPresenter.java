/*
 * Loads the current certification result for the audit screen. refresh calls getIdentityResult,
 * which subscribes to HttpApi's getIdentityResult stream through the shared schedulers and the
 * view's lifecycle binding. On success the model goes to the view's setIdentityResult; on failure
 * nothing is sent to the view.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.IdentityResultModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class AuditPresenter extends BasePresenter<AuditContract.View> implements AuditContract.Presenter {

    @Inject
    public AuditPresenter() {
    }

    @Override
    public void refresh() {
        getIdentityResult();
    }

    @Override
    public void getIdentityResult() {

        BaseSubscriber<HttpResponse<IdentityResultModel>> baseSubscriber = new BaseSubscriber<HttpResponse<IdentityResultModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // BaseSubscriber passes the payload as Object, so it is cast back to
                // IdentityResultModel, the type declared for this response.
                mView.setIdentityResult((IdentityResultModel) data);
            }

            @Override
            protected void onFailure(int code, String error) {

            }
        };

        // The schedulers transformer is applied first, then bindToLife ties the subscription to
        // the view's lifecycle, and only then is the subscriber attached.
        HttpApi.api().getIdentityResult().compose(RxSchedulers.<HttpResponse<IdentityResultModel>>applySchedulers())
                .compose(mView.<HttpResponse<IdentityResultModel>>bindToLife())
                .subscribe(baseSubscriber);
    }

}
