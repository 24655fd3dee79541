/*
 * Presenter for the about screen. It adds nothing to BasePresenter and is built through its
 * injectable constructor.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    @Inject
    public AboutPresenter() {
    }
}
