/*
 * Presenter for the fire-behavior screen that adds nothing to BasePresenter and is built by
 * Dagger.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class FireBehaviorPresenter extends BasePresenter<FireBehaviorContract.View> implements FireBehaviorContract.Presenter{
    @Inject
    public FireBehaviorPresenter() {}
}
