/*
 * Presenter for the recommend tab with no behavior beyond its base class; Dagger builds it through
 * its injectable constructor.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {
    @Inject
    public RecommendPresenter() {
    }
}
