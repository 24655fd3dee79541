/*
 * Declares the patrol report exchange: the presenter can upload images and add the patrol record,
 * and the view gets the image upload results and the outcome of the record.
 */
package com.norrirex.fire.fireui.company;

import android.content.Context;

import com.norrirex.fire.base.BaseContract;

import java.util.List;

public class PatrolReportContract {
    interface Presenter extends BaseContract.Presenter<PatrolReportContract.View> {
        void addCompanyLocationPatrol(String locationId, String imgs);
        void uploadImage(Context context, List<String> picData, String point);
    }

    interface View extends BaseContract.View{
        void setUploadResult(String result, boolean success);
        void onAddCompanyLocationPatrolResp(boolean result);
    }
}
