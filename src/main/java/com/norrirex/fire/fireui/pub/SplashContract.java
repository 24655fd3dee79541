/*
 * Empty view and presenter contracts: the splash screen needs no calls beyond the base ones.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BaseContract;

public class SplashContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
