/*
 * Sends a nickname change for one class id to the server. On success it tells the view true; on
 * failure it first shows the server message, then tells the view false. The request runs through
 * the shared scheduler setup and is tied to the view's lifecycle with bindToLife.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class EditDefaultNickNamePresenter extends BasePresenter<EditDefaultNickNameContract.View> implements EditDefaultNickNameContract.Presenter {

    @Inject
    public EditDefaultNickNamePresenter() {
    }

    @Override
    public void changeNickName(String classId, String nickName) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
            @Override
            protected void onSuccess(Object result) {
                mView.setNickName(true);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                showMessage(msg);
                mView.setNickName(false);
            }
        };
        // Each call starts its own request at once.
        HttpApi.api().changeNickName(classId, nickName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
