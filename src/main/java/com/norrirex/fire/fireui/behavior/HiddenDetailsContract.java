/*
 * Defines the view and presenter roles for the detail screen: the presenter loads one report by id
 * and passes the model to the view's setReportDetail.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.HiddenDetailsModel;

public class HiddenDetailsContract {

    interface View extends BaseContract.View {

        void setReportDetail(HiddenDetailsModel model);
    }

    interface Presenter extends BaseContract.Presenter<HiddenDetailsContract.View> {

        void getReportDetail(Long reportMessageId);
    }

}
