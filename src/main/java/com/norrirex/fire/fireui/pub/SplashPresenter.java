/*
 * Adds nothing to BasePresenter; Dagger can build it through its @Inject no-argument constructor.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    @Inject
    public SplashPresenter() {
        super();
    }
}
