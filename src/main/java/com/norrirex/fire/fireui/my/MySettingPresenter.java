/*
 * Sends an account-removal request over HTTP and reports the result to the bound settings view.
 * Success passes true; failure first shows the server's message and then passes false.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.utils.RxSchedulers;

import javax.inject.Inject;

public class MySettingPresenter extends BasePresenter<MySettingContract.View> implements MySettingContract.Presenter {

  @Inject
  public MySettingPresenter() {
  }

  @Override
  public void destoryAccount() {
   BaseSubscriber subscriber = new BaseSubscriber<HttpResponse>(this) {
      @Override
      protected void onSuccess(Object result) {
          mView.destoryAccountResp(true) ;
      }

      @Override
      protected void onFailure(int errorCode, String msg) {
        // The error message is shown before the view is told, so the user sees why it failed.
        showMessage(msg);
        mView.destoryAccountResp(false) ;
      }
    };
    // The request runs with the schedulers from RxSchedulers and is tied to the view's lifetime
    // through bindToLife, and only then does the subscriber receive the result.
    HttpApi.api().destoryAccount()
            .compose(RxSchedulers.applySchedulers())
            .compose(mView.bindToLife())
            .subscribe(subscriber);
  }
}
