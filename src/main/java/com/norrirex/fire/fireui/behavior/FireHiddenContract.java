/*
 * Pairs the view and presenter roles for the paged report list: the presenter fetches pages for a
 * type through refresh, loadMore or a direct fetch, and passes each page to the view's
 * setReportListForFireMan.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.FireHiddenModel;

import java.util.List;

public class FireHiddenContract {
    interface View extends BaseContract.View {
        void setReportListForFireMan(List<FireHiddenModel> list);
    }

    interface Presenter extends BaseContract.Presenter<FireHiddenContract.View> {
        void refresh(Integer type);

        void loadMore(Integer type);

        void getReportListForFireMan(Integer type);
    }
}
