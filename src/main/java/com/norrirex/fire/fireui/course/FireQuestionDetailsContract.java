/*
 * Declares the two sides of the question-details screen: a presenter that loads question pages by
 * lesson id, and a view that either replaces its rows or appends to them.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.QuestionDetailsModel;

import java.util.List;

public class FireQuestionDetailsContract {

    interface View extends BaseContract.View {
        void setFirequestionList(List<QuestionDetailsModel> list);
        void addFirequestionList(List<QuestionDetailsModel> list);
    }

    interface Presenter extends BaseContract.Presenter<FireQuestionDetailsContract.View> {

        /**
         * Fetches whichever page the presenter currently holds, and refresh and loadMore set that
         * page before calling it.
         */
        void FirequestionList(Long id);
        void refresh(Long id);
        void loadMore(Long id);
    }
}
