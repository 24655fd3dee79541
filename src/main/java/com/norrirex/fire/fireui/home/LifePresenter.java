/*
 * Life presenter that adds nothing to BasePresenter; its @Inject constructor lets the injector
 * build it.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class LifePresenter extends BasePresenter<LifeContract.View>
        implements LifeContract.Presenter {

    @Inject
    public LifePresenter() {
    }
}
