/*
 * Pairs the record list screen's view and presenter: the presenter pages change records and
 * reports each page, or a failure, back through the single setChangeRecords call.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.ChangeRecordsModel;

import java.util.List;

public class DetailContract {

    interface View extends BaseContract.View {
        /**
         * status: 1 refresh ok, 2 refresh failed, 3 load-more ok, 4 load-more failed.
         */
        void setChangeRecords(List<ChangeRecordsModel> list, int status);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void refresh();

        void loadMore();
    }
}
