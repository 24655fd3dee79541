/*
 * Empty MVP contract pairing the fire-behavior view with its presenter type.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseContract;

public class FireBehaviorContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
