package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class EnterpriseCertificationContract {

    interface View extends BaseContract.View {
        /**
         * result is the image's server address when success is true, else the error message.
         */
        void setUploadResult(String result, boolean success);

        void setCompanyIdentity(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void uploadImage(String path);

        void companyIdentity(String contactName, String img);
    }
}
