/*
 * Presenter for the reply screen that adds nothing to the base presenter.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class FireReplyPresenter extends BasePresenter<FireReplyContract.View> implements FireReplyContract.Presenter{
    @Inject
    public FireReplyPresenter() {
    }
}
