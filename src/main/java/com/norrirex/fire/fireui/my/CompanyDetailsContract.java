/*
 * Declares the view and presenter contract for the company details screen; neither adds anything
 * to the base types.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class CompanyDetailsContract {
    interface View extends BaseContract.View{
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
