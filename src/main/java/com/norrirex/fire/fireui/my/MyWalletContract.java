/*
 * Pairs the wallet view with its presenter: getUserInfo loads the user, and the result comes back
 * through setUserInfo.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.LoginModel;

public class MyWalletContract {


    interface View extends BaseContract.View {
        void setUserInfo(LoginModel loginModel);
    }

    interface Presenter extends BaseContract.Presenter<MyWalletContract.View> {
        void getUserInfo();
    }
}
