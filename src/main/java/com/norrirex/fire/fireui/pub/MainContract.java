/*
 * Pairs the main screen's view and presenter: the presenter starts version checks and reports, and
 * the view receives each result as a success flag.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.VersionModel;

public class MainContract {
    interface View extends BaseContract.View {
        void checkVersionResp(boolean success, VersionModel versionModel);
        void setAddReport(boolean success);


    }

    interface Presenter extends BaseContract.Presenter<View> {
        void checkVersion();
        void getAddReport( String address, String longitude, String latitude, Integer type, String content, String remark);

    }
}
