/*
 * Groups an empty view interface with a presenter interface bound to that view.
 */
package com.norrirex.fire.fireui.firecallup;

import com.norrirex.fire.base.BaseContract;

public class FireQuickReportContract {
    interface View extends BaseContract.View {


    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
