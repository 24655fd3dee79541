/*
 * Defines the view/presenter pair for a paged list of training courses. The presenter refreshes or
 * loads the next page, and the view receives each result with a status code.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.TrainCourseListModel;

public class TeachInContract {
    interface View extends BaseContract.View {
        void setData(TrainCourseListModel model, int status);
    }

    interface Presenter extends BaseContract.Presenter<TeachInContract.View>{
        void refreshData();
        void loadData();
    }
}
