/*
 * Presenter with no behaviour beyond BasePresenter; its no-argument constructor is marked for
 * injection.
 */
package com.norrirex.fire.fireui.common;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class NullMethodPresenter extends BasePresenter<NullMethodContract.View> implements NullMethodContract.Presenter {
    @Inject
    public NullMethodPresenter() {

    }
}
