/*
 * Quick-report presenter that adds nothing to BasePresenter; the @Inject no-argument constructor
 * lets the injector build it.
 */
package com.norrirex.fire.fireui.firecallup;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class FireQuickReportPresenter extends BasePresenter<FireQuickReportContract.View>
        implements FireQuickReportContract.Presenter {

    @Inject
    public FireQuickReportPresenter() {
    }
}
