/*
 * Declares the view callbacks for the upload and report results, and the presenter calls for
 * uploading images and submitting a report with address, coordinates, type, image URLs and
 * description.
 */
package com.norrirex.fire.fireui.firecallup;

import android.content.Context;

import com.norrirex.fire.base.BaseContract;

import java.util.List;

public class FireCallUpContract {

    interface View extends BaseContract.View {

        void setAddReport(boolean state);

        void setUploadResult(String path, boolean isSuccess);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getAddReport(String address, String longitude, String latitude, Integer type, String imgs, String reason);

        void uploadImage(Context context, List<String> photos, String watermarkText);
    }
}
