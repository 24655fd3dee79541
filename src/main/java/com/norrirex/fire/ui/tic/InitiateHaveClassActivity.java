/*
 * Lets the teacher start a lesson's live session and enter its classroom. initView shows the
 * lesson carried in courseModel, or closes the screen when it is missing. A tap on the start
 * button checks the room number, disables the button and asks the presenter to start the lesson.
 * startLessonResp then makes sure the classroom login is this user's, and createRoom creates the
 * room and opens TicMainActivity in the teacher role. Any failure along the way enables the button
 * again so the teacher can retry.
 */
package com.norrirex.fire.ui.tic;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.TrainCourseModel;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;
import com.tencent.imsdk.TIMManager;

/**
 * 正式上课: the teacher starts the lesson on the server, the lesson's room is created and the
 * classroom opens with the teacher's role.
 */
@Route(path = "/initiate/have/class")
public class InitiateHaveClassActivity extends BaseActivity<InitiateHaveClassPresent> implements InitiateHaveClassContract.View {

    /** The board's aspect ratio sent with the start of the lesson. */
    static final String RATIO = "16:9";

    @Autowired
    String userSig;
    @Autowired
    String roomId;
    @Autowired
    TrainCourseModel courseModel;
    /**
     * Kept as a field so the asynchronous callbacks can enable it again.
     */
    private TextView mTvStartClass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_have_class;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setCenterText("正式上课")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .SetDefaultListenner();
        // Without the lesson there is nothing to show or start, so the screen closes. The return
        // keeps the lines below from dereferencing null.
        if (courseModel == null) {
            ToastUtil.s("请刷新后再试！");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_lesson_title)).setText(courseModel.getTitle());
        ((TextView) findViewById(R.id.tv_lesson_outline)).setText(courseModel.getOutline());
        ((TextView) findViewById(R.id.tv_room_id)).setText("课堂号：" + roomId);
        mTvStartClass = findViewById(R.id.tv_start_class);
        mTvStartClass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_start_class) return;
        // roomId arrives as text. A value that does not convert to a positive number is refused
        // before any server call is made.
        if (StringUtil.toInt(roomId) <= 0) {
            ToastUtil.s("课堂号有误，请刷新后再试！");
            return;
        }
        // The button stays disabled until a response arrives, so a second tap cannot start the
        // lesson twice.
        mTvStartClass.setEnabled(false);
        mPresenter.startLesson(courseModel.getLessonItemId(), RATIO,
                DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this));
    }

    @Override
    public void startLessonResp(boolean result) {
        // The presenter has already shown the server's message, so only the button is restored
        // here.
        if (!result) {
            mTvStartClass.setEnabled(true);
            return;
        }
        // The IM login identifier is the numeric user id written as decimal text, so the
        // comparison uses that string.
        String userId = String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId());
        // The course page logs in first; a session of another user is replaced with the teacher's.
        if (userId.equals(TIMManager.getInstance().getLoginUser())) {
            createRoom();
            return;
        }
        // Logs in with the userSig from the Intent and goes on to createRoom only if the login
        // succeeds.
        TICManager.getInstance().login(userId, userSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                createRoom();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.s("登录课堂失败：" + errMsg);
                mTvStartClass.setEnabled(true);
            }
        });
    }

    private void createRoom() {
        final int room = StringUtil.toInt(roomId);
        TICManager.getInstance().createClassroom(room, 0, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // TicMainActivity.initView reads these exact keys. A key renamed on one side only
                // falls back to its default value there.
                Intent intent = new Intent(getApplicationContext(), TicMainActivity.class);
                intent.putExtra("USER_ROOM", room);
                intent.putExtra("USER_LESSON", courseModel.getLessonId());
                intent.putExtra("USER_LESSON_ITEM", courseModel.getLessonItemId());
                intent.putExtra("USER_SUBJECT", courseModel.getTitle());
                // The title fills both the subject and the lesson name. The classroom sends the
                // subject when it asks for classes to add.
                intent.putExtra("USER_LESSONNAME", courseModel.getTitle());
                intent.putExtra("USER_LESSONCONTENT", courseModel.getOutline());
                intent.putExtra("USER_LESSONTYPE", 2);
                intent.putExtra("LESSION_TEACHERID", courseModel.getUserId());
                // CHARACTER_FROM 1 makes the classroom treat this user as the teacher.
                intent.putExtra("CHARACTER_FROM", 1);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.s("创建课堂失败：" + errMsg);
                mTvStartClass.setEnabled(true);
            }
        });
    }
}
