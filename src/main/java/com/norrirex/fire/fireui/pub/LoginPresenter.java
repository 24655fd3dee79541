/*
 * Login presenter with no behaviour of its own beyond what BasePresenter gives it.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Inject
    public LoginPresenter() {
        super();
    }
}
