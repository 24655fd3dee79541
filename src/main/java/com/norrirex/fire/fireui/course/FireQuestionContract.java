/*
 * Pairs the question screen's one request, addQuestion, with setAddQuestion, the view callback
 * that reports its result.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseContract;

public class FireQuestionContract {

    interface View extends BaseContract.View{

        void setAddQuestion(Object result);

    }

    interface Presenter extends BaseContract.Presenter<View>{

        void addQuestion(Long lessonId, String question);

    }
}
