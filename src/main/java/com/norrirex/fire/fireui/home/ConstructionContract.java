/*
 * Declares an empty view interface and a presenter interface typed to that view.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseContract;

public class ConstructionContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
