/*
 * MVP contract for the report detail screen. The presenter loads a report or marks it read by id,
 * and the view receives either the detail model or the read confirmation.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.HiddenDetailsModel;

public class FireDetailsContract {
    interface View extends BaseContract.View {
        void setReportDetail(HiddenDetailsModel model);

        void setReadReport(Boolean isTrue);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getReportDetail(Long reportId);
        void getReadReport(Long reportId);

    }
}
