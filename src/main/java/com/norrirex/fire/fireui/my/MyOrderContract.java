/*
 * Groups the order screen's view and presenter interfaces; neither adds a method to its base
 * contract.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class MyOrderContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<MyOrderContract.View> {

    }

}
