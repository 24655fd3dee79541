/*
 * Defines the presenter and view roles for the finished-course tab: the view calls these presenter
 * methods, and the presenter reports each result back through setData.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.TrainCourseListModel;

public class TrainFinishContract {
    interface Presenter extends  BaseContract.Presenter<View>{
        void loadData();
        void refreshData();
    }
    interface View extends BaseContract.View{
        /**
         * type carries the outcome code chosen by TrainFinishPresenter: 1 refresh, 2 refresh
         * failed, 3 load more, 4 load more failed.
         */
        void setData(TrainCourseListModel model,int type);
    }
}
