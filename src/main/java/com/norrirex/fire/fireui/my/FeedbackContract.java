/*
 * Pairs the feedback screen's result callback with the presenter's submit call, so each side
 * depends only on these interfaces.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class FeedbackContract {
    interface View extends BaseContract.View {
        void feedbackResp(boolean isSuccess);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void feedback(String name, String mobile, String feedbackContent);
    }
}
