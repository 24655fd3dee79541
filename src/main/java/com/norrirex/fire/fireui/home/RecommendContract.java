/*
 * Pairs the recommend screen's view and presenter types, with no members of their own.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseContract;

public class RecommendContract {
    interface Presenter extends BaseContract.Presenter<View> {
    }

    interface View extends BaseContract.View {
    }
}
