/*
 * Presenter for the tips view. It adds nothing to BasePresenter and is built through its
 * injectable constructor.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class TipsPresenter extends BasePresenter<TipsContract.View> implements TipsContract.Presenter {
    @Inject
    public TipsPresenter() {
    }
}
