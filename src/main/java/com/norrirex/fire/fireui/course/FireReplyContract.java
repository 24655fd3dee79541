/*
 * Declares an empty view and presenter pair for the reply screen.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseContract;

public class FireReplyContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<FireReplyContract.View> {
    }
}
