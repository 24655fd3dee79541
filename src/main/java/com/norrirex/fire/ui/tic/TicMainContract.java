package com.norrirex.fire.ui.tic;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.ClassesModel;
import com.norrirex.fire.ui.tic.bean.LessonMemberModle;
import com.norrirex.fire.ui.tic.bean.RecordModle;

import java.util.List;

/**
 * Contract between the live classroom and its presenter: members, classes, recording, the end of
 * the lesson and invitations, all on the server.
 */
public class TicMainContract {
    interface View extends BaseContract.View {

        void setLessonMembers(List<LessonMemberModle> members);

        void setRestClasses(List<ClassesModel> classes);

        void addStudentIntoLessonResp(boolean result);

        /**
         * model is null when the recording did not start.
         */
        void startRecordResp(RecordModle model);

        void pauseRecordResp(boolean result);

        void resumeRecordResp(boolean result);

        void stopRecordResp(boolean result);

        void finishLessonResp(boolean result);

        void setInvitationCode(String content);

        void setInviteUrl(String url);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getAttendLessonMember(Long lessonId);

        void getRestClassByLesson(Long lessonId, String subjectName);

        void addStudentIntoLesson(Long lessonId, String classIds);

        void startRecord(Long roomId);

        void pauseRecord();

        void resumeRecord();

        void stopRecord(String taskId);

        void finishLesson(Long lessonItemId);

        void getInvitationCode(String classId, Long lessonId);

        void generateInviteUrl(String classId, Long lessonId);
    }
}
