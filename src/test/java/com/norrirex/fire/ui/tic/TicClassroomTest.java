/*
 * End-to-end Robolectric tests drive the live classroom from login and the course detail page
 * through AppDriver, then check the results in TICManager, the IM classes (TIMManager,
 * TIMGroupManager, conversations), the board controller and TRTCCloud. The static helpers here
 * (course, teacherInClass, studentInClass, receive, row, pick, lastMessage and others) are also
 * imported by TicRulesTest. setUp must run before every test, because TICManager and
 * TIMGroupManager are singletons whose listeners and room maps would otherwise carry over from one
 * test to the next. Incoming messages are injected with receive, and outgoing ones are read back
 * with lastMessage, which sees only the newest message of a conversation.
 */
package com.norrirex.fire.ui.tic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.fire.AppDriver;
import com.norrirex.fire.R;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.ticnew.ClassRoomActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.ui.tic.ppt.CoursePptListActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the live classroom, each through its screen, from the app's start against stubs/server:
 * lesson 1 (item 101, room 100001) is live and taught by 13900000001.
 */
@RunWith(RobolectricTestRunner.class)
public class TicClassroomTest {
    /**
     * Login mobiles passed to AppDriver.login. ROOM is used both as the IM group id and, once
     * parsed to an int, as the class id that TICManager reports.
     */
    static final String TEACHER = "13900000001";
    static final String STUDENT = "13900000003";
    static final String ROOM = "100001";
    /**
     * Callback for the direct TICManager calls in studentInClass. Success is ignored, and any
     * error throws AssertionError with the error text, so a failed IM login or room creation stops
     * the test at that call instead of failing later.
     */
    static final TICManager.TICCallback NONE = new TICManager.TICCallback() {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            throw new AssertionError(errMsg);
        }
    };

    /** The test classes after this one find the seeded backend (lesson 1 live again). */
    @AfterClass
    public static void seeded() {
        AppDriver.freshServer();
    }

    /**
     * A fresh backend; IM logged out; the classroom screens of earlier tests (never destroyed by
     * Robolectric) stop hearing the IM messages.
     */
    @Before
    public void setUp() throws Exception {
        // The fresh server comes first, so the logout and the clearing below act on a backend that
        // no earlier test has changed.
        AppDriver.freshServer();
        TICManager.getInstance().logout(null);
        // Reflection on private fields depends on these exact names: a rename makes
        // getDeclaredField throw NoSuchFieldException, and setUp passes that on through its throws
        // clause.
        Field listeners = TICManager.class.getDeclaredField("messageListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(TICManager.getInstance())).clear();
        // the IM cloud stand-in forgets the rooms of earlier tests
        for (String name : new String[] {"owners", "members"}) {
            // Both maps are cleared so that no room from an earlier test still exists.
            // TicRulesTest relies on this, because a student's entry must fail until the room is
            // made again.
            Field rooms = TIMGroupManager.class.getDeclaredField(name);
            rooms.setAccessible(true);
            ((Map<?, ?>) rooms.get(TIMGroupManager.getInstance())).clear();
        }
    }

    /**
     * Returns whatever activity AppDriver.settle reports after the click, which lets calls be
     * chained, as teacherInClass does. A missing id gives a NullPointerException.
     */
    static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        return AppDriver.settle();
    }

    /**
     * Works only on the most recently shown dialog, so the caller must have opened one just
     * before.
     */
    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppDriver.settle();
    }

    /**
     * Reads the id of whoever is logged in right now. Tests that switch users save it first, as
     * with fireman.
     */
    static String myId() {
        return String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId());
    }

    /** Logs in, starts the app and opens lesson 1's detail page. */
    static Activity course(String mobile) {
        // The login comes before launch so that the app starts already logged in. Item 101 is
        // lesson 1's detail.
        AppDriver.login(mobile);
        AppDriver.launch();
        RouteTable.toFireCourseDetail(101);
        return AppDriver.settle();
    }

    /** The teacher enters lesson 1 and starts the class. */
    static TicMainActivity teacherInClass() {
        Activity detail = course(TEACHER);
        // On the teacher's detail page, tv_apply leads to the start screen
        // (InitiateHaveClassActivity, as teacherStartsTheClassOnceItsStartTimeHasCome shows), and
        // tv_start_class there opens TicMainActivity. If another screen ends up on top, the cast
        // throws ClassCastException.
        return (TicMainActivity) click(click(detail, R.id.tv_apply), R.id.tv_start_class);
    }

    /** The teacher's device has opened the room; then the student signs up for lesson 1 and enters it. */
    static TicMainActivity studentInClass() {
        // The teacher logs into the app only to fetch a user signature for lesson 101. TICManager
        // is then logged in as the teacher, and the teacher creates room ROOM, so the room exists
        // in TIMGroupManager before the student arrives.
        AppDriver.login(TEACHER);
        TICManager.getInstance().login(myId(), HttpApi.api().getFireUserSig(101L).blockingFirst().data.getUserSig(), NONE);
        AppDriver.settle();
        TICManager.getInstance().createClassroom(Integer.parseInt(ROOM), 0, NONE);
        // The first tv_apply click, on the student's detail page, applies for the lesson. The
        // second click, on the activity that click returns, enters the classroom.
        Activity detail = click(course(STUDENT), R.id.tv_apply);
        return (TicMainActivity) click(detail, R.id.tv_apply);
    }

    /** A message of another member arriving: custom data, or text, in the group or to this user. */
    static void receive(TIMConversationType type, String peer, String from, String message, boolean custom) {
        // Custom data is sent as UTF-8 bytes, and text is sent as a text element. The peer is the
        // room id for Group conversations and the other user's id for C2C. Calling settle lets the
        // app's message listeners run before the caller asserts.
        if (custom) {
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(message.getBytes(StandardCharsets.UTF_8));
            TIMManager.getInstance().getConversation(type, peer).receive(from, elem);
        } else {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(message);
            TIMManager.getInstance().getConversation(type, peer).receive(from, elem);
        }
        AppDriver.settle();
    }

    /** The row of the list (a RecyclerView) whose view of this id shows this text. */
    static View row(Activity a, int list, int id, String text) {
        // Only children that are currently attached are scanned, so the row must be laid out on
        // screen. contentEquals compares a CharSequence such as a Spanned by its characters. The
        // first matching row is returned.
        ViewGroup rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null && text.contentEquals(tv.getText())) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The item with this text (or description) in a menu or option view. */
    static View item(View menu, String text) {
        // Matches views whose text or content description contains the given text, ignoring case.
        // The first match wins, and an empty result throws IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        menu.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    static void pick(View menu, String text) {
        item(menu, text).performClick();
        AppDriver.settle();
    }

    static int icon(View row, int id) {
        // Robolectric's shadow reports the resource id the drawable was loaded from, so it can be
        // compared against R.drawable constants. This works only for drawables that were set from
        // a resource.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Draws one stroke across the board's surface. */
    static void draw(View board) {
        // One down-move-up sequence at 0, 10 and 20 ms, running from (50,50) to (150,100). The
        // board counts it as one stroke, as classroomBoardTools asserts after a single call.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 100, 0));
    }

    static List<String> dialogTexts() {
        // The texts come in the order AppDriver.texts returns them, and tests compare them as
        // whole lists.
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static String clipboard() {
        // Reads the first item of the primary clip. If nothing has been copied yet, this throws a
        // NullPointerException.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text or custom data of the newest message of a conversation. */
    static String lastMessage(TIMConversationType type, String peer) {
        // The newest message is the last one in the list, and only its first element is read. Any
        // element that is not text is cast to a custom element.
        List<TIMMessage> list = TIMManager.getInstance().getConversation(type, peer).getMessages();
        TIMElem elem = list.get(list.size() - 1).getElement(0);
        return elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText()
                : new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
    }

    static boolean shown(Activity a, int id) {
        // Only VISIBLE counts: both INVISIBLE and GONE give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void studentEntersLiveClassFromCourseDetail() {
        // After studentInClass the IM session belongs to the student, not the teacher, who joined
        // the room in ROOM as a member. The student's controls are shown and the teacher's
        // controls are gone.
        TicMainActivity tic = studentInClass(); // IM had the teacher logged in: the student logs in anew

        assertEquals(myId(), TIMManager.getInstance().getLoginUser());
        assertEquals(Integer.parseInt(ROOM), TICManager.getInstance().getClassId());
        assertTrue(TIMGroupManager.getInstance().getGroupMembers(ROOM).contains(myId()));
        assertTrue(shown(tic, R.id.ll_student));
        assertEquals(View.GONE, tic.findViewById(R.id.ib_whole_group).getVisibility());
        assertEquals(View.GONE, tic.findViewById(R.id.rl_add_class).getVisibility());
        assertTrue(AppDriver.texts(tic).containsAll(Arrays.asList("用户0001", "用户0003", "申请发言")));
    }

    /** The server's clock reaches the start time of this lesson. */
    static void startTimeComes(long lessonItemId) throws Exception {
        // Reaches through AppDriver.server() into its private "store" field and the "lessons" list
        // inside it. The start time of every lesson with a matching lessonItemId is set to the
        // current time to the minute. If no lesson matches, the method does nothing and raises no
        // error.
        Field store = AppDriver.server().getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object data = store.get(AppDriver.server());
        Field lessons = data.getClass().getDeclaredField("lessons");
        lessons.setAccessible(true);
        for (Object lesson : (List<?>) lessons.get(data)) {
            Field item = lesson.getClass().getDeclaredField("lessonItemId");
            Field startTime = lesson.getClass().getDeclaredField("startTime");
            item.setAccessible(true);
            startTime.setAccessible(true);
            if (item.getLong(lesson) == lessonItemId) {
                startTime.set(lesson, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            }
        }
    }

    @Test
    public void teacherStartsTheClassOnceItsStartTimeHasCome() throws Exception {
        // Lesson item 102 has not started yet, so tv_apply shows the not-started label and cannot
        // be clicked.
        AppDriver.login(TEACHER);
        AppDriver.launch();
        RouteTable.toFireCourseDetail(102); // not started, starts ahead
        Activity early = AppDriver.settle();
        assertEquals("未开始", text(early, R.id.tv_apply));
        assertFalse(early.findViewById(R.id.tv_apply).isClickable());

        startTimeComes(102);
        // The detail page is opened again so that it reloads the start time that was just changed
        // on the server.
        RouteTable.toFireCourseDetail(102);
        Activity detail = AppDriver.settle();
        assertEquals("进入课堂", text(detail, R.id.tv_apply));
        Activity start = click(detail, R.id.tv_apply);
        assertEquals(InitiateHaveClassActivity.class, start.getClass());
        assertTrue(AppDriver.texts(start).contains("课堂号：100002"));

        Activity tic = click(start, R.id.tv_start_class);

        assertEquals(TicMainActivity.class, tic.getClass());
        assertEquals(myId(), TIMManager.getInstance().getLoginUser());
        // After starting, the teacher is the first member of the group for room 100002.
        assertEquals(myId(), TIMGroupManager.getInstance().getGroupMembers("100002").get(0));
        assertEquals(100002, TICManager.getInstance().getClassId());
        assertTrue(shown(tic, R.id.ib_whole_group));
        assertEquals(View.GONE, tic.findViewById(R.id.ll_student).getVisibility());
    }

    @Test
    public void classroomMembersWithRightsAndGroupChat() {
        // The fireman user logs in first so that his id can be saved. The signature request for
        // lesson 101 is made while he is logged in, and its result is not used. teacherInClass
        // then logs in as the teacher.
        AppDriver.login("13900000119");
        String fireman = myId();
        HttpApi.api().getFireUserSig(101L).blockingFirst();
        TicMainActivity tic = teacherInClass();

        View me = row(tic, R.id.rcv_group, R.id.tv_name, "用户0001");
        assertEquals(View.GONE, me.findViewById(R.id.iv_user_speak).getVisibility());
        View student = row(tic, R.id.rcv_group, R.id.tv_name, "用户0119");
        assertEquals("一中队", ((TextView) student.findViewById(R.id.tv_class)).getText().toString());
        // The student's microphone starts closed. Clicking it opens it and sends "speak:1" to his
        // C2C conversation.
        assertEquals(R.drawable.icon_microphone_close, icon(student, R.id.iv_user_speak));
        student.findViewById(R.id.iv_user_speak).performClick();
        AppDriver.settle();
        // Rows are looked up again after each change, because the list may have rebound its views.
        student = row(tic, R.id.rcv_group, R.id.tv_name, "用户0119");
        assertEquals(R.drawable.icon_microphone_open, icon(student, R.id.iv_user_speak));
        assertEquals(R.drawable.icon_write_dark, icon(student, R.id.iv_user_write));
        assertEquals("speak:1", lastMessage(TIMConversationType.C2C, fireman));
        // ib_mute_voice is clicked after ib_whole_group. It sends "speak:0" to the room group and
        // closes the student's microphone icon again.
        click(tic, R.id.ib_whole_group);
        click(tic, R.id.ib_mute_voice);
        assertEquals("speak:0", lastMessage(TIMConversationType.Group, ROOM));
        student = row(tic, R.id.rcv_group, R.id.tv_name, "用户0119");
        assertEquals(R.drawable.icon_microphone_close, icon(student, R.id.iv_user_speak));

        // A sent text becomes the group's newest message, and the reply from fireman shows up in
        // the message list after it. The list alternates sender and text, and the input box is
        // left empty after sending.
        click(tic, R.id.tv_message);
        ((TextView) tic.findViewById(R.id.et_message)).setText("请打开课本");
        click(tic, R.id.tv_send);
        assertEquals("请打开课本", lastMessage(TIMConversationType.Group, ROOM));
        receive(TIMConversationType.Group, ROOM, fireman, "收到", false);
        assertTrue(shown(tic, R.id.rl_message_list));
        assertEquals(Arrays.asList("我", "请打开课本", "用户0119", "收到"), AppDriver.texts(tic.findViewById(R.id.rcv_message)));
        assertEquals("", text(tic, R.id.et_message));
    }

    @Test
    public void classroomBoardTools() {
        TicMainActivity tic = teacherInClass();
        TEduBoardController board = TICManager.getInstance().getBoardController();
        // The board's render view is the first child of view_look.
        View surface = ((ViewGroup) tic.findViewById(R.id.view_look)).getChildAt(0);
        assertEquals(board.getBoardRenderView(), surface);
        View menu = tic.findViewById(R.id.menu_view);
        click(tic, R.id.imBtn);
        assertTrue(shown(tic, R.id.menu_view));

        draw(surface);
        // Stroke count trace: draw gives 1, undo gives 0, redo gives 1. Picking the eraser sets
        // tool type 2, and drawing with it takes the count back to 0.
        assertEquals(1, board.getStrokeCount());
        pick(menu, "撤销");
        assertEquals(0, board.getStrokeCount());
        pick(menu, "重做");
        assertEquals(1, board.getStrokeCount());
        pick(menu, "橡皮");
        assertEquals(2, board.getToolType());
        draw(surface);
        assertEquals(0, board.getStrokeCount());
        pick(menu, "铅笔");
        pick(menu, "画笔设置");
        View options = tic.findViewById(R.id.pov_view);
        // Blue and the thick setting give brush colour 0xFF0000FF and thickness 200. Clear then
        // removes the new stroke.
        pick(options, "蓝");
        pick(options, "粗");
        assertEquals(0xFF0000FF, board.getBrushColor().toInt());
        assertEquals(200, board.getBrushThin());
        draw(surface);
        pick(menu, "清空");
        assertEquals(0, board.getStrokeCount());

        // Adding a page moves to page 2/2. Stepping back shows 1/2. Stepping forward and deleting
        // that page leaves 1/1.
        pick(menu, "加页");
        assertEquals("2/2", text(tic, R.id.tv_board_page));
        click(tic, R.id.iv_pre_step);
        assertEquals("1/2", text(tic, R.id.tv_board_page));
        click(tic, R.id.iv_next_step);
        pick(menu, "删页");
        assertEquals("1/1", text(tic, R.id.tv_board_page));
    }

    @Test
    public void classroomMediaRecordingAndTeacherLeave() {
        TicMainActivity tic = teacherInClass();
        TRTCCloud trtc = TICManager.getInstance().getTRTCCloud();
        // Local audio starts on, and the two microphone views switch it off and on. The camera
        // menu item removes the local preview view, and rl_fluorescent_pen_open turns board
        // drawing off.
        assertTrue(trtc.isLocalAudioOn());
        click(tic, R.id.rl_microphone_open);
        assertTrue(!trtc.isLocalAudioOn() && shown(tic, R.id.rl_microphone_close));
        click(tic, R.id.rl_microphone_close);
        assertTrue(trtc.isLocalAudioOn());
        assertTrue(trtc.getLocalPreviewView() != null);
        pick(tic.findViewById(R.id.menu_view), "摄像头");
        assertEquals(null, trtc.getLocalPreviewView());
        click(tic, R.id.rl_fluorescent_pen_open);
        assertTrue(!TICManager.getInstance().getBoardController().isDrawEnable());

        // While recording, the time label starts with the prefix asserted here, which means fewer
        // than 10 seconds have passed. Finishing the recording shows a toast and the
        // rl_question_record panel.
        click(tic, R.id.tv_record_start);
        assertTrue(shown(tic, R.id.rl_recording));
        assertTrue(text(tic, R.id.tv_record_time).startsWith("录制中 00:0"));
        click(tic, R.id.tv_accomplish);
        assertEquals("录制已完成", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(tic, R.id.rl_question_record));

        click(tic, R.id.iv_finish_class);
        // The finish dialog has four texts. Choosing tv_leave_class closes the screen, sets lesson
        // 101's status on the server to 2 and empties the room's group.
        assertEquals(Arrays.asList("确定要结束本节课吗？", "继续上课", "暂时离开", "结束课程"), dialogTexts());
        clickDialog(R.id.tv_leave_class);
        assertTrue(tic.isFinishing());
        assertEquals(2, (int) HttpApi.api().FireLessonDetail(101L).blockingFirst().data.getStatus());
        assertTrue(TIMGroupManager.getInstance().getGroupMembers(ROOM).isEmpty());
    }

    @Test
    public void classRoomOfTheUsersClass() {
        AppDriver.login("13900000119");
        AppDriver.launch();
        RouteTable.toClassRoom();
        Activity room = AppDriver.settle();

        // The user's own class room opens in ClassRoomActivity with class id 1. Its board view is
        // the first child of fl_board.
        assertEquals(ClassRoomActivity.class, room.getClass());
        assertEquals(myId(), TIMManager.getInstance().getLoginUser());
        assertEquals(1, TICManager.getInstance().getClassId());
        TEduBoardController board = TICManager.getInstance().getBoardController();
        View surface = ((ViewGroup) room.findViewById(R.id.fl_board)).getChildAt(0);
        assertEquals(board.getBoardRenderView(), surface);
        assertEquals("1/1", text(room, R.id.tv_board_page));
        View menu = room.findViewById(R.id.menu_view);
        click(room, R.id.imBtn);
        // The straight-line tool sets tool type 4. After one stroke and an undo, the stroke count
        // is 0. Green gives brush colour 0xFF00FF00.
        pick(menu, "直线");
        assertEquals(4, board.getToolType());
        draw(surface);
        pick(menu, "撤销");
        assertEquals(0, board.getStrokeCount());
        pick(menu, "画笔设置");
        pick(room.findViewById(R.id.pov_view), "绿");
        assertEquals(0xFF00FF00, board.getBrushColor().toInt());
        // After adding a page, tv_pre_board goes back to 1/2. Finishing the screen resets the
        // class id to 0.
        pick(menu, "加页");
        click(room, R.id.tv_pre_board);
        assertEquals("1/2", text(room, R.id.tv_board_page));

        click(room, R.id.iv_finish_class);
        assertTrue(room.isFinishing());
        assertEquals(0, TICManager.getInstance().getClassId());
    }

    @Test
    public void coursewareOfTheLessonOpensOnTheBoard() {
        AppDriver.login(TEACHER);
        // The teacher's login is needed for this server call, which sets lesson 1's courseware to
        // two comma-separated image URLs before the teacher enters the class.
        HttpApi.api().updateLessonWare(1L, "http://ppt.example/1.png,http://ppt.example/2.png").blockingFirst();
        TicMainActivity tic = teacherInClass();
        click(tic, R.id.imBtn);
        pick(tic.findViewById(R.id.menu_view), "插入文件");
        clickDialog(R.id.ll_select_ppt);
        // Picking the PPT option opens CoursePptListActivity, which lists the file name and its
        // page count.
        Activity list = AppDriver.top();
        assertEquals(CoursePptListActivity.class, list.getClass());
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("1.png", "共2页")));

        row(list, R.id.rcv_ppt, R.id.tv_ppt_name, "1.png").performClick();
        pick(list.getWindow().getDecorView(), "打开");
        assertTrue(list.isFinishing());
        // Robolectric does not hand the list's result back by itself, so the test passes the
        // result code and intent to the classroom by hand, with the list's own intent as the
        // request.
        shadowOf(tic).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppDriver.settle();

        TEduBoardController board = TICManager.getInstance().getBoardController();
        // After the courseware opens, the board is on page 2/2 with the first image as its
        // background. tv_next_pic moves to the second image, and pressing it again shows the
        // last-image toast.
        assertEquals("2/2", text(tic, R.id.tv_board_page));
        assertEquals("http://ppt.example/1.png", board.getBackgroundImage());
        click(tic, R.id.tv_next_pic);
        assertEquals("http://ppt.example/2.png", board.getBackgroundImage());
        click(tic, R.id.tv_next_pic);
        assertEquals("已是最后一张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherDialogs() {
        AppDriver.login("13900000119");
        String fireman = myId();
        HttpApi.api().getFireUserSig(101L).blockingFirst();
        TicMainActivity tic = teacherInClass();
        View menu = tic.findViewById(R.id.menu_view);
        click(tic, R.id.imBtn);

        // The first text of the invite dialog is the invitation, and the copy button puts exactly
        // that text on the clipboard.
        pick(menu, "邀请码");
        String invite = dialogTexts().get(0);
        assertTrue(invite, invite.startsWith("用户0001邀请您参加课程《灭火器的正确使用》，邀请码："));
        clickDialog(R.id.tv_copy_to_invite);
        assertEquals(invite, clipboard());

        pick(menu, "分享");
        clickDialog(R.id.ll_share_copyurl);
        // The copied share link is the server's base URL plus the invite path, with the user id
        // and lesson 1 as query values.
        assertEquals(AppDriver.server().url() + "/invite?u=" + myId() + "&l=1", clipboard());

        pick(menu, "插入文件");
        // Picking an image starts an ACTION_GET_CONTENT intent. The data URI of the result becomes
        // the board's background image.
        clickDialog(R.id.ll_select_img);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(tic).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", TICManager.getInstance().getBoardController().getBackgroundImage());

        // Choosing the second class in the add-class panel and saving opens a confirmation dialog.
        // Confirming it shows a toast, hides the panel and leaves two classes listed for lesson 1
        // on the server.
        click(tic, R.id.rl_add_class);
        assertTrue(shown(tic, R.id.rl_add_class_dialog));
        row(tic, R.id.rcv_class, R.id.tv_class_name, "二中队").findViewById(R.id.tv_class_name).performClick();
        click(tic, R.id.tv_save);
        assertEquals(Arrays.asList("添加班级", "二中队", "保存"), dialogTexts());
        clickDialog(R.id.tv_save);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tic.findViewById(R.id.rl_add_class_dialog).getVisibility());
        assertEquals(2, HttpApi.api().getRestClassByLesson(1L, "", 1, 10).blockingFirst().data.size());

        // A write request arrives from fireman in the C2C conversation whose peer is fireman
        // himself. Allowing it sends "write:1" there and lights his write icon.
        receive(TIMConversationType.C2C, fireman, fireman, TicMainActivity.CMD_APPLY_WRITE, true);
        assertTrue(dialogTexts().contains("用户0119申请书写"));
        clickDialog(R.id.tv_apply_allow);
        assertEquals("write:1", lastMessage(TIMConversationType.C2C, fireman));
        assertEquals(R.drawable.icon_write_light, icon(row(tic, R.id.rcv_group, R.id.tv_name, "用户0119"), R.id.iv_user_write));
    }

    @Test
    public void studentDialogs() {
        TicMainActivity tic = studentInClass();
        // The teacher's id is read from the intent extra under the key the app uses. It is 0 when
        // the extra is missing.
        String teacher = String.valueOf(tic.getIntent().getLongExtra("LESSION_TEACHERID", 0));

        // tv_stay_class closes the leave dialog and keeps the classroom open.
        click(tic, R.id.iv_finish_class);
        assertEquals(Arrays.asList("确定要离开课堂吗？", "取消", "离开"), dialogTexts());
        clickDialog(R.id.tv_stay_class);
        assertTrue(!tic.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());

        // When the teacher's class-over command arrives in the room group, a dialog opens.
        // tv_leave_immediately then closes the screen and resets the class id to 0.
        receive(TIMConversationType.Group, ROOM, teacher, TicMainActivity.CMD_CLASS_OVER, true);
        assertTrue(dialogTexts().contains("下课后将退出课堂"));
        clickDialog(R.id.tv_leave_immediately);
        assertTrue(tic.isFinishing());
        assertEquals(0, TICManager.getInstance().getClassId());
    }
}
