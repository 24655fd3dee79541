/*
 * Pairs the course detail screen's view callbacks with the presenter requests that feed them; each
 * presenter call loads data, creates an order or fetches a signature, and reports back through the
 * matching view method.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.net.bean.QuestionDetailsModel;
import com.norrirex.fire.net.bean.TrainCourseModel;

import java.util.List;

public class FireCourseDetailContract {
    interface View extends BaseContract.View{

        void setFirequestionList(List<QuestionDetailsModel> rows);

        void setFireLessonDetail(TrainCourseModel course);

        /**
         * The presenter passes result false with a null orderId on failure, and echoes type back
         * unchanged in both cases.
         */
        void createLessonOrdersResp(boolean result, int type, Long orderId);

        void setUserSig(LoginModel loginModel, TrainCourseModel courseModel);
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void FireLessonDetail(Long id);

        void FirequestionList(Long id);

        void createLessonOrders(int type, Long id);

        void getUserSig(TrainCourseModel courseModel, long lessonItemId);
    }
}
