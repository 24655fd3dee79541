/*
 * Construction presenter that adds nothing to BasePresenter; the @Inject constructor lets the
 * injector create it.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class ConstructionPresenter extends BasePresenter<ConstructionContract.View>
        implements ConstructionContract.Presenter {

    @Inject
    public ConstructionPresenter() {
    }
}
