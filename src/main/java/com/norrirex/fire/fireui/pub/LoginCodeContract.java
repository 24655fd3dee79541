/*
 * Pairs the code screen's callbacks for login success, code sent and code failure with the
 * presenter's two requests: sending a code, and logging in with a number and code.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.LoginModel;

/**
 * <pre>
 *     desc   : 登录模块契约类
 * </pre>
 */

public class LoginCodeContract {
    interface View extends BaseContract.View {
        void loginSuccess(LoginModel loginResponse);

        void sendCodeFail(String message);

        void sendCodeSuccess();
    }

    interface Presenter extends BaseContract.Presenter<LoginCodeContract.View> {
        void loginSms(String mobile, String code);

        void sendCode(String mobile);
    }
}
