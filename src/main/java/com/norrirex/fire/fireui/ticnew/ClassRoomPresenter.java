/*
 * Fetches the user's IM signature from the server for the class room screen and passes the reply
 * to the view's setUserSig.
 */
package com.norrirex.fire.fireui.ticnew;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.View> implements ClassRoomContract.Presenter {

    @Inject
    public ClassRoomPresenter() {
    }

    @Override
    public void getUserSig() {
        BaseSubscriber<HttpResponse<LoginModel>> subscriber = new BaseSubscriber<HttpResponse<LoginModel>>(this) {
            @Override
            protected void onSuccess(Object t) {
                // The payload is cast to LoginModel, so the reply must carry one.
                mView.setUserSig((LoginModel) t);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // Nothing else happens on failure, so the screen stays without a room.
                showMessage(msg);
            }
        };

        HttpApi.api().getUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife()).subscribe(subscriber);
    }
}
