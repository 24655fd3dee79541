/*
 * Empty view and presenter interfaces that pair AboutActivity with AboutPresenter.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class AboutContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
