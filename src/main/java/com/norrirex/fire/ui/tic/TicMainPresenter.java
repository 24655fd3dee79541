/*
 * Sends every request of TicMainContract.Presenter through the one helper request, which schedules
 * the HttpApi call, ties it to the view's lifetime and turns the BaseSubscriber outcome into a
 * Result.done(ok, data) call. The public methods differ only in the endpoint they call and how
 * they report back. List and text results reach the view only on success. The add, record and
 * finish calls report ok either way, and startRecord hands on its RecordModle or null.
 */
package com.norrirex.fire.ui.tic;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.ClassesModel;
import com.norrirex.fire.ui.tic.bean.LessonMemberModle;
import com.norrirex.fire.ui.tic.bean.RecordModle;
import com.norrirex.fire.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Server calls of the live classroom. Each failure is shown as a toast and reported to the view.
 */
public class TicMainPresenter extends BasePresenter<TicMainContract.View> implements TicMainContract.Presenter {

    @Inject
    public TicMainPresenter() {
    }

    /**
     * Runs the request bound to the view's life; result gets the data, or null on failure.
     */
    private <T> void request(Observable<HttpResponse<T>> call, final Result<T> result) {
        // BaseSubscriber is given this presenter, and its two overrides are where the Result is
        // completed: onSuccess with ok true, onFailure with ok false and null data.
        BaseSubscriber<HttpResponse<T>> subscriber = new BaseSubscriber<HttpResponse<T>>(this) {
            @SuppressWarnings("unchecked")
            @Override
            protected void onSuccess(Object data) {
                // The cast to T is unchecked, so whatever object BaseSubscriber delivers is passed
                // on as T with no type check at this point.
                result.done(true, (T) data);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // The message is shown before the Result hears of the failure, so the view's
                // handler runs after it.
                showMessage(msg);
                result.done(false, null);
            }
        };
        // Schedulers are applied first, then the view's lifetime binding, and subscribing starts
        // the call; mView is dereferenced here, so a view must be attached whenever a request is
        // made.
        call.compose(RxSchedulers.<HttpResponse<T>>applySchedulers())
                .compose(mView.<HttpResponse<T>>bindToLife())
                .subscribe(subscriber);
    }

    /**
     * ok is the success flag; data means something only when ok is true and is null on failure.
     */
    private interface Result<T> {
        void done(boolean ok, T data);
    }

    @Override
    public void getAttendLessonMember(Long lessonId) {
        request(HttpApi.api().getAttendLessonMember(lessonId), new Result<List<LessonMemberModle>>() {
            @Override
            public void done(boolean ok, List<LessonMemberModle> data) {
                // On failure setLessonMembers is not called, so the view keeps whatever member
                // list it had.
                if (ok) mView.setLessonMembers(data);
            }
        });
    }

    @Override
    public void getRestClassByLesson(Long lessonId, String subjectName) {
        // The fixed arguments 1 and 100 go to the endpoint together with the lesson and subject.
        request(HttpApi.api().getRestClassByLesson(lessonId, subjectName, 1, 100), new Result<List<ClassesModel>>() {
            @Override
            public void done(boolean ok, List<ClassesModel> data) {
                if (ok) mView.setRestClasses(data);
            }
        });
    }

    @Override
    public void addStudentIntoLesson(Long lessonId, String classIds) {
        request(HttpApi.api().getAddStudentIntoLesson(lessonId, classIds), new Result<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                mView.addStudentIntoLessonResp(ok);
            }
        });
    }

    @Override
    public void startRecord(Long roomId) {
        request(HttpApi.api().getStartRecord(roomId), new Result<RecordModle>() {
            @Override
            public void done(boolean ok, RecordModle data) {
                // Both outcomes collapse into one argument: a failed start reaches the view as
                // null rather than as a separate flag.
                mView.startRecordResp(ok ? data : null);
            }
        });
    }

    @Override
    public void pauseRecord() {
        request(HttpApi.api().getPauseRecord(), new Result<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                mView.pauseRecordResp(ok);
            }
        });
    }

    @Override
    public void resumeRecord() {
        request(HttpApi.api().getResumeRecord(), new Result<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                mView.resumeRecordResp(ok);
            }
        });
    }

    @Override
    public void stopRecord(String taskId) {
        // taskId is passed through unchanged; stopRecordResp hears false on any failure.
        request(HttpApi.api().getStopRecord(taskId), new Result<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                mView.stopRecordResp(ok);
            }
        });
    }

    @Override
    public void finishLesson(Long lessonItemId) {
        request(HttpApi.api().getFinishLesson(lessonItemId), new Result<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                mView.finishLessonResp(ok);
            }
        });
    }

    @Override
    public void getInvitationCode(String classId, Long lessonId) {
        request(HttpApi.api().getInvitationCode(classId, lessonId), new Result<String>() {
            @Override
            public void done(boolean ok, String data) {
                // A failed request leaves the view unaware, since only a successful code is handed
                // on.
                if (ok) mView.setInvitationCode(data);
            }
        });
    }

    @Override
    public void generateInviteUrl(String classId, Long lessonId) {
        request(HttpApi.api().generateInviteUrl(classId, lessonId), new Result<String>() {
            @Override
            public void done(boolean ok, String data) {
                if (ok) mView.setInviteUrl(data);
            }
        });
    }
}
