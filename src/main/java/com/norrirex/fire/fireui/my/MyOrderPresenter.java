/*
 * Presenter for the order screen that issues no requests; its empty injectable constructor lets
 * Dagger create it.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    @Inject
    public MyOrderPresenter() {

    }

}
