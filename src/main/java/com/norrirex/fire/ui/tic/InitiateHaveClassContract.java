package com.norrirex.fire.ui.tic;

import com.norrirex.fire.base.BaseContract;

/**
 * Contract between the teacher's start-of-class screen and its presenter.
 */
public class InitiateHaveClassContract {
    interface View extends BaseContract.View {

        void startLessonResp(boolean result);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void startLesson(Long lessonItemId, String ratio, Integer width, Integer height);
    }
}
