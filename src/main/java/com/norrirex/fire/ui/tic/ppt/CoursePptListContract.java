/*
 * Pairs the courseware screen with its presenter: the view asks with getWareList and the presenter
 * answers with setWareList.
 */
package com.norrirex.fire.ui.tic.ppt;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.PptModel;

import java.util.List;

/**
 * Contract between the courseware list and its presenter.
 */
public class CoursePptListContract {
    interface View extends BaseContract.View {

        void setWareList(List<PptModel> wares);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Takes a boxed Long, so the activity's long is autoboxed.
         */
        void getWareList(Long lessonId);
    }
}
