/*
 * Declares an empty view interface plus a presenter interface typed to that view.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseContract;

public class LifeContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
