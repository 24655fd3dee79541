/*
 * Tests the rules the classroom enforces, using TicClassroomTest's helpers and its setUp, so each
 * test starts with a fresh server and cleared IM state. One test has a student entering a room
 * that does not exist yet, acting without rights, being given and losing the right to speak by the
 * teacher's messages, and then logging out of the app, which also ends the IM session. The other
 * test walks a teacher's recording through pause, resume and cancel, and checks the recording
 * state through server calls.
 */
package com.norrirex.fire.ui.tic;

import static com.norrirex.fire.ui.tic.TicClassroomTest.ROOM;
import static com.norrirex.fire.ui.tic.TicClassroomTest.click;
import static com.norrirex.fire.ui.tic.TicClassroomTest.clickDialog;
import static com.norrirex.fire.ui.tic.TicClassroomTest.lastMessage;
import static com.norrirex.fire.ui.tic.TicClassroomTest.myId;
import static com.norrirex.fire.ui.tic.TicClassroomTest.pick;
import static com.norrirex.fire.ui.tic.TicClassroomTest.receive;
import static com.norrirex.fire.ui.tic.TicClassroomTest.shown;
import static com.norrirex.fire.ui.tic.TicClassroomTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.norrirex.fire.AppDriver;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.trtc.TRTCCloud;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the classroom rests on: a student enters only a room its teacher made, acts only with
 * the rights the teacher gives, the IM session follows the app's login, and recording keeps its state
 * on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TicRulesTest {

    /** The test classes after this one find the seeded backend (lesson 1 live again). */
    @AfterClass
    public static void seeded() {
        AppDriver.freshServer();
    }

    @Before
    public void setUp() throws Exception {
        // The shared setUp keeps no state in its instance, so a new TicClassroomTest is enough to
        // run it.
        new TicClassroomTest().setUp();
    }

    @Test
    public void studentNeedsTheTeachersRoomAndRights() {
        // The teacher logs in only so that the teacher's user id can be saved. course() then logs
        // in as the student.
        String teacher = String.valueOf(AppDriver.login(TicClassroomTest.TEACHER).getUserId());
        Activity detail = click(TicClassroomTest.course(TicClassroomTest.STUDENT), R.id.tv_apply);
        // With no room yet, clicking to enter leaves the detail page on top and shows the "group
        // not found" toast. The IM session still belongs to the student.
        assertEquals(detail, click(detail, R.id.tv_apply));
        assertEquals("进入课堂失败：group not found", ShadowToast.getTextOfLatestToast());
        assertEquals(myId(), TIMManager.getInstance().getLoginUser());

        // Adds room ROOM with the teacher as owner, so entering works on the next click.
        TIMGroupManager.getInstance().addGroup(ROOM, teacher);
        Activity tic = click(detail, R.id.tv_apply);
        assertEquals(TicMainActivity.class, tic.getClass());
        TRTCCloud trtc = TICManager.getInstance().getTRTCCloud();
        View menu = tic.findViewById(R.id.menu_view);
        assertEquals(View.GONE, tic.findViewById(R.id.ll_recording).getVisibility());
        click(tic, R.id.imBtn);
        // From index 13 on, the student's menu has only these five entries. Drawing is off, and
        // both the microphone and undo show toasts asking the student to apply first.
        assertEquals(Arrays.asList("撤销", "重做", "清空", "画笔设置", "摄像头"),
                AppDriver.texts(menu).subList(13, AppDriver.texts(menu).size()));
        assertFalse(TICManager.getInstance().getBoardController().isDrawEnable());
        click(tic, R.id.rl_microphone_close);
        assertEquals("请先申请发言", ShadowToast.getTextOfLatestToast());
        pick(menu, "撤销");
        assertEquals("请先申请书写", ShadowToast.getTextOfLatestToast());

        // Applying to speak sends CMD_APPLY_SPEAK to the teacher's C2C conversation.
        click(tic, R.id.tv_student_speak);
        assertEquals(TicMainActivity.CMD_APPLY_SPEAK, lastMessage(TIMConversationType.C2C, teacher));
        // Sender "99" is not the teacher. After this "write:1" arrives, the write button still
        // shows its apply label.
        receive(TIMConversationType.Group, ROOM, "99", "write:1", true);
        assertEquals("申请书写", text(tic, R.id.tv_student_write));
        // When "speak:1" arrives from the teacher, a toast appears and local audio turns on. A
        // later group "speak:0" turns audio off and restores the apply-to-speak label.
        receive(TIMConversationType.C2C, teacher, teacher, "speak:1", true);
        assertEquals("老师已允许你发言", ShadowToast.getTextOfLatestToast());
        assertTrue(trtc.isLocalAudioOn() && shown(tic, R.id.rl_microphone_open));
        receive(TIMConversationType.Group, ROOM, teacher, "speak:0", true);
        assertFalse(trtc.isLocalAudioOn());
        assertEquals("申请发言", text(tic, R.id.tv_student_speak));

        click(tic, R.id.iv_finish_class);
        clickDialog(R.id.tv_leave_class);
        assertTrue(tic.isFinishing());
        // Logging out from settings opens LoginActivity and clears the IM login user to an empty
        // string.
        RouteTable.toSetting();
        Activity setting = AppDriver.settle();
        assertEquals(LoginActivity.class, click(setting, R.id.bt_Logged_out).getClass());
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void recordingPausesResumesAndCancelsOnTheServer() {
        TicMainActivity tic = TicClassroomTest.teacherInClass();
        // Pausing swaps the recording panel for rl_pause, and the server's pause endpoint then
        // answers with the paused message. Resuming swaps the panels back.
        click(tic, R.id.tv_record_start);
        click(tic, R.id.tv_pause);
        assertTrue(shown(tic, R.id.rl_pause) && !shown(tic, R.id.rl_recording));
        assertEquals("录制已暂停", HttpApi.api().getPauseRecord().blockingFirst().msg);
        click(tic, R.id.tv_start_playing);
        assertTrue(shown(tic, R.id.rl_recording) && !shown(tic, R.id.rl_pause));
        // Cancelling shows a toast and the rl_question_record panel. After that, the server's
        // resume endpoint answers that no recording is in progress.
        click(tic, R.id.tv_cancel);
        assertEquals("已取消录制", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(tic, R.id.rl_question_record) && !shown(tic, R.id.tv_cancel));
        assertEquals("没有进行中的录制", HttpApi.api().getResumeRecord().blockingFirst().msg);
    }
}
