/*
 * Pairs the settings view with its presenter: destoryAccount reports its outcome back through
 * destoryAccountResp.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class MySettingContract {

  interface View extends BaseContract.View {
    void destoryAccountResp(boolean isSuc) ;
  }

  interface Presenter extends BaseContract.Presenter<View> {


    void destoryAccount();
  }
}
