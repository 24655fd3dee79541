/*
 * Runs the live classroom screen for both roles. initView reads the lesson and the role from the
 * Intent, wires the member, chat and class-picker lists, the board menu and the paint options,
 * then joins the classroom. Microphone, pen and camera are set, and the member list is fetched,
 * only after the join succeeds. Board events redraw the page label; IM callbacks deliver commands
 * that change rights; presenter responses update members, recording and invitations. The board
 * controller and RTC cloud come from the TICManager singleton and are checked for null before use.
 * Every exit funnels through leaveClass or onDestroy, which quit the room only if it is still
 * current.
 */
package com.norrirex.fire.ui.tic;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.dlg.AddClassFragment;
import com.norrirex.fire.fireui.widget.dlg.InviateCodeDialogFragment;
import com.norrirex.fire.fireui.widget.dlg.StudentApplyDialog;
import com.norrirex.fire.fireui.widget.dlg.StudentExitLessionDialog;
import com.norrirex.fire.fireui.widget.dlg.TICFileDialog;
import com.norrirex.fire.fireui.widget.dlg.TICShareDialog;
import com.norrirex.fire.fireui.widget.dlg.TeacherLeaveClassDialog;
import com.norrirex.fire.net.bean.BoardImgs;
import com.norrirex.fire.net.bean.ClassesModel;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.net.bean.PptModel;
import com.norrirex.fire.net.bean.PptSinglePicModel;
import com.norrirex.fire.ui.tic.adapter.ClassesAdapter;
import com.norrirex.fire.ui.tic.bean.LessonMemberModle;
import com.norrirex.fire.ui.tic.bean.RecordModle;
import com.norrirex.fire.ui.tic.custom.MenuView;
import com.norrirex.fire.ui.tic.custom.PaintOptionsView;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.ui.tic.ppt.CoursePptListActivity;
import com.norrirex.fire.utils.ClipboardUtils;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 课堂：白板、音视频、群聊、成员与录制。
 * The teacher (CHARACTER_FROM 1) speaks and writes, grants or takes back each student's rights,
 * records the lesson and ends it; a student asks for the rights, hands up and leaves. Rights and
 * notices travel as custom IM messages "command:value" (see CMD_*).
 */
@Route(path = "/tic/main")
public class TicMainActivity extends BaseActivity<TicMainPresenter> implements TicMainContract.View,
        TICManager.TICMessageListener {

    /** Student to teacher: hand up (1) or down (0). */
    public static final String CMD_HANDUP = "handup";
    /** Student to teacher: asks for the right to speak / to write. */
    public static final String CMD_APPLY_SPEAK = "applySpeak";
    /**
     * The two apply commands travel without a value, and onStudentCommand matches them by exact
     * equality.
     */
    public static final String CMD_APPLY_WRITE = "applyWrite";
    /** Teacher to one student or the whole group: may speak / write (1) or not (0). */
    public static final String CMD_SPEAK = "speak";
    /**
     * speak and write carry ":1" or ":0". Receivers test the command name with startsWith and the
     * value with endsWith.
     */
    public static final String CMD_WRITE = "write";
    /** Teacher to the group: the lesson is over. */
    public static final String CMD_CLASS_OVER = "classOver";
    /**
     * Request codes for onActivityResult: REQUEST_IMAGE for a picked image, REQUEST_PPT for a
     * chosen courseware.
     */
    static final int REQUEST_IMAGE = 1;
    static final int REQUEST_PPT = 2;

    /**
     * Container for the board's render view in addBoardView. It is cast to ViewGroup there, so the
     * layout must make it one.
     */
    @BindView(R.id.view_look)
    View mViewLook;
    @BindView(R.id.imBtn)
    ImageButton imBtn;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_next_hasnavigation)
    View mViewNextHasnavigation;
    @BindView(R.id.ll_student)
    LinearLayout mLlStudent;
    @BindView(R.id.iv_student_status)
    ImageView mIvStudentStatus;
    @BindView(R.id.tv_student_handup)
    TextView mTvStudentHandup;
    @BindView(R.id.tv_student_speak)
    TextView mTvStudentSpeak;
    @BindView(R.id.tv_student_write)
    TextView mTvStudentWrite;
    @BindView(R.id.rl_control)
    RelativeLayout mRlControl;
    @BindView(R.id.tv_pre_pic)
    TextView mTvPrePic;
    @BindView(R.id.tv_next_pic)
    TextView mTvNextPic;
    @BindView(R.id.iv_pre_step)
    ImageView mIvPreStep;
    @BindView(R.id.iv_next_step)
    ImageView mIvNextStep;
    @BindView(R.id.view_top)
    View mViewTop;
    @BindView(R.id.view_bottom)
    View mViewBottom;
    @BindView(R.id.iv_microphone_open)
    ImageView ivMicrophoneOpen;
    @BindView(R.id.iv_microphone_close)
    ImageView ivMicrophoneClose;
    @BindView(R.id.rl_microphone_open)
    RelativeLayout microphoneOpen;
    @BindView(R.id.rl_microphone_close)
    RelativeLayout microphoneClose;
    @BindView(R.id.iv_fluorescent_pen_open)
    ImageView ivFluorescentPenOpen;
    @BindView(R.id.iv_fluorescent_pen_close)
    ImageView ivFluorescentPenClose;
    @BindView(R.id.rl_fluorescent_pen_open)
    RelativeLayout fluorescentpenOpen;
    @BindView(R.id.rl_fluorescent_pen_close)
    RelativeLayout fluorescentpenClose;
    /**
     * Board menu. Which actions it offers depends on the role and is set once in initView.
     */
    @BindView(R.id.menu_view)
    MenuView menuView;
    /**
     * Paint options panel, toggled from the menu. Its colour and thickness choices go straight to
     * the board.
     */
    @BindView(R.id.pov_view)
    PaintOptionsView povView;
    @BindView(R.id.iv_finish_class)
    ImageView ivFinishClass;
    @BindView(R.id.ll_group_opt)
    LinearLayout mLlGroupOpt;
    @BindView(R.id.ib_whole_group)
    ImageButton mIbWholeGroup;
    /**
     * The two group mute buttons. Their selected state records whether the right is currently
     * taken from every student.
     */
    @BindView(R.id.ib_mute_write)
    ImageButton mIbMuteWrite;
    @BindView(R.id.ib_mute_voice)
    ImageButton mIbMuteVoice;
    @BindView(R.id.view_hasnavigation)
    View mViewHasnavigation;
    @BindView(R.id.leave_message)
    ImageButton leaveMessage;
    @BindView(R.id.leave_message_show)
    ImageButton leavemessageshow;
    /**
     * Resume button of the paused recording panel.
     */
    @BindView(R.id.tv_start_playing)
    TextView tvStartPlaying;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.view_right_hasnavigation)
    View mViewRightHasnavigation;
    @BindView(R.id.view_right_hasnavigation_bottom)
    View mViewRightHasnavigationBottom;
    /**
     * Recording panel states: idle shows rl_question_record, running shows rl_recording, and
     * paused shows rl_pause. showRecording switches between them.
     */
    @BindView(R.id.rl_question_record)
    RelativeLayout mRlQuestionRecord;
    @BindView(R.id.tv_record_start)
    TextView mTvRecordStart;
    @BindView(R.id.rl_recording)
    RelativeLayout mRlRecording;
    @BindView(R.id.tv_record_time)
    TextView mTvRecordTime;
    @BindView(R.id.rl_pause)
    RelativeLayout rlPause;
    @BindView(R.id.tv_pause_time)
    TextView mTvPauseTime;
    @BindView(R.id.trtc_root_view)
    TICVideoRootView trtcRootView;
    /**
     * Cancel and finish both stop the recording. They differ only in the toast shown afterwards.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    @BindView(R.id.ll_recording)
    LinearLayout llRecording;
    @BindView(R.id.ll_group_mess)
    LinearLayout mLlGroupMess;
    @BindView(R.id.rcv_group)
    RecyclerView mRcvGroup;
    @BindView(R.id.rcv_message)
    RecyclerView mRcvMessage;
    @BindView(R.id.rl_message_list)
    RelativeLayout mRlMessageList;
    @BindView(R.id.rl_group_list)
    RelativeLayout mRlGroupList;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.view_group)
    View mViewGroup;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.view_message)
    View mViewMessage;
    @BindView(R.id.rl_add_class)
    RelativeLayout mRlAddClass;
    @BindView(R.id.ll_leave_mess)
    LinearLayout mLlLeaveMess;
    /**
     * Chat input. It is cleared only after a send succeeds.
     */
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    /**
     * Overlay listing the classes that can be added. setRestClasses shows it; a tap on
     * view_add_class, or a successful add, hides it.
     */
    @BindView(R.id.rl_add_class_dialog)
    RelativeLayout mRlAddClassDialog;
    @BindView(R.id.rcv_class)
    RecyclerView mRcvClass;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view_add_class)
    View mViewAddClass;

    /**
     * Members of the lesson. Each row holds the rights the teacher grants; rows are changed in
     * place and redrawn by refreshData.
     */
    @Inject
    ClassUserAdapter classUserAdapter;
    @Inject
    MessageAdapter messageAdapter;
    /**
     * Classes offered for adding to the lesson, with a selection per row that saveClasses reads.
     */
    @Inject
    ClassesAdapter classesAdapter;

    /**
     * Classroom number from USER_ROOM. It is 0 when the extra is missing, and leaving then skips
     * quitClassroom.
     */
    private int roomId;
    /**
     * lessonId scopes members, classes, courseware and invitations. lessonItemId is the session
     * that finishLesson ends.
     */
    private long lessonId;
    private long lessonItemId;
    /**
     * subject, lessonName and lessonContent all come from the Intent. The subject is sent when
     * asking for classes to add; the name and content form the share text.
     */
    private String subject;
    private String lessonName;
    private String lessonContent;
    /**
     * The teacher's id as a decimal string. Commands are obeyed only when the sender's id equals
     * it, and student requests are sent to it.
     */
    private String teacherId;
    /**
     * The own user id as text. It names the own video tile and is passed to the video column in
     * initView.
     */
    private String myId;
    /**
     * The role, fixed for the life of the screen. It decides the menus, the visible panels and
     * whether student requests are handled.
     */
    private boolean teacher;
    /** The rights of this user: the teacher has both, a student gets them from the teacher. */
    private boolean canSpeak;
    private boolean canWrite;
    /**
     * microphoneOn and penOn hold the actual device state, which can be off while the matching
     * right is on. showRights draws the toggles from these flags.
     */
    private boolean microphoneOn;
    private boolean penOn;
    private boolean cameraOn;
    /**
     * The student's hand state. It is flipped locally and announced to the teacher with each tap.
     */
    private boolean handUp;
    /** The PPT pictures shown on each board, by board id. */
    private final Map<String, BoardImgs> boardImgs = new HashMap<>();
    /**
     * Recording task id from startRecordResp. It is passed to stopRecord and cleared once the stop
     * succeeds.
     */
    private String taskId;
    private boolean recording;
    private boolean recordPaused;
    /**
     * Seconds counted by recordTicker while recording is running and not paused.
     */
    private int recordSeconds;
    /** The recording was ended with "完成" rather than "取消". */
    private boolean recordKept;
    /**
     * Kept from setInviteUrl because the copy and share callbacks run later.
     */
    private String inviteUrl;
    /**
     * Runs once a second on the UI thread through postDelayed on the time view. It stops
     * rescheduling once recording ends. While paused it keeps ticking without counting, so
     * resuming needs no restart. Example: after 75 counted ticks the label reads 01:15.
     */
    private final Runnable recordTicker = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            if (!recordPaused) {
                recordSeconds++;
                mTvRecordTime.setText("录制中 " + recordTime());
            }
            mTvRecordTime.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tic_main;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The keys read here are the ones InitiateHaveClassActivity.createRoom writes.
        Intent intent = getIntent();
        // Missing extras fall back to 0 here, and CHARACTER_FROM falls back to 4. Only the value 1
        // makes the user the teacher.
        roomId = intent.getIntExtra("USER_ROOM", 0);
        lessonId = intent.getLongExtra("USER_LESSON", 0);
        lessonItemId = intent.getLongExtra("USER_LESSON_ITEM", 0);
        subject = intent.getStringExtra("USER_SUBJECT");
        lessonName = intent.getStringExtra("USER_LESSONNAME");
        lessonContent = intent.getStringExtra("USER_LESSONCONTENT");
        // The long id is turned into text so it compares with the sender ids that IM callbacks
        // deliver. A missing extra gives "0".
        teacherId = String.valueOf(intent.getLongExtra("LESSION_TEACHERID", 0));
        teacher = intent.getIntExtra("CHARACTER_FROM", 4) == 1;
        LoginModel login = SysInfo.getInstance().getLoginInfo();
        myId = login == null ? "" : String.valueOf(login.getUserId());
        // The teacher starts with both rights. A student has none until a speak:1 or write:1
        // command arrives.
        canSpeak = teacher;
        canWrite = teacher;

        classUserAdapter.setLessionType(intent.getIntExtra("USER_LESSONTYPE", 0));
        mRcvGroup.setLayoutManager(new LinearLayoutManager(this));
        mRcvGroup.setAdapter(classUserAdapter);
        // Only the teacher acts on a row's speak and write icons. Each tap flips that member's
        // current right through grant; a position with no item is ignored.
        classUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LessonMemberModle member = classUserAdapter.getItem(position);
                if (!teacher || member == null) return;
                if (view.getId() == R.id.iv_user_speak) {
                    grant(member, CMD_SPEAK, !member.isCanSpeak());
                } else if (view.getId() == R.id.iv_user_write) {
                    grant(member, CMD_WRITE, !member.isCanWrite());
                }
            }
        });
        mRcvMessage.setLayoutManager(new LinearLayoutManager(this));
        mRcvMessage.setAdapter(messageAdapter);
        mRcvClass.setLayoutManager(new LinearLayoutManager(this));
        mRcvClass.setAdapter(classesAdapter);
        // A tap on a class row flips its selection. saveClasses later reads the selected rows.
        classesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                classesAdapter.toggle(position);
            }
        });

        // One visibility value is reused for every teacher-only control.
        int teacherOnly = teacher ? View.VISIBLE : View.GONE;
        mIbWholeGroup.setVisibility(teacherOnly);
        // The two group mute buttons start hidden. The ib_whole_group button shows them.
        mIbMuteWrite.setVisibility(View.GONE);
        mIbMuteVoice.setVisibility(View.GONE);
        mRlAddClass.setVisibility(teacherOnly);
        llRecording.setVisibility(teacherOnly);
        mLlStudent.setVisibility(teacher ? View.GONE : View.VISIBLE);
        // Students get the drawing tools and the camera only. Adding, deleting and inserting
        // boards, inviting and sharing stay with the teacher.
        if (teacher) {
            menuView.showActions(MenuView.ACTION_UNDO, MenuView.ACTION_REDO, MenuView.ACTION_CLEAR,
                    MenuView.ACTION_PAINT_OPTIONS, MenuView.ACTION_CAMERA, MenuView.ACTION_ADD_BOARD,
                    MenuView.ACTION_DELETE_BOARD, MenuView.ACTION_INSERT_FILE, MenuView.ACTION_INVITE,
                    MenuView.ACTION_SHARE);
        } else {
            menuView.showActions(MenuView.ACTION_UNDO, MenuView.ACTION_REDO, MenuView.ACTION_CLEAR,
                    MenuView.ACTION_PAINT_OPTIONS, MenuView.ACTION_CAMERA);
        }
        // Draws the initial rights so the buttons are correct before the join finishes.
        showRights();
        showTab(true);
        // These five recording views are not in the @OnClick list, so they are routed to onClick
        // here.
        tvStartPlaying.setOnClickListener(this);
        mTvRecordStart.setOnClickListener(this);
        tvPause.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvAccomplish.setOnClickListener(this);

        menuView.setOnMenuListener(new MenuView.OnMenuListener() {
            @Override
            public void onToolSelected(int toolType) {
                // The controller may not exist yet, so a tool chosen before the board is ready is
                // dropped.
                TEduBoardController board = board();
                if (board != null) board.setToolType(toolType);
            }

            @Override
            public void onAction(int action) {
                onMenuAction(action);
            }
        });
        povView.setOnPaintOptionListener(new PaintOptionsView.OnPaintOptionListener() {
            @Override
            public void onPaintOption(int key, int value) {
                TEduBoardController board = board();
                if (board == null) return;
                // Any key other than the colour key is taken as the brush thickness.
                if (key == Constants.PintColor) {
                    board.setBrushColor(new TEduBoardController.TEduBoardColor(value));
                } else {
                    board.setBrushThin(value);
                }
            }
        });
        // Must be set before any tile is made, because a tile's label and its position at the top
        // are fixed when the tile is created.
        trtcRootView.setUserId(myId);

        // The listener is added before joining and removed in onDestroy.
        TICManager.getInstance().addIMMessageListener(this);
        TICManager.getInstance().joinClassroom(roomId, new BoardEvents(), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // Devices follow the rights only after the join succeeds. The teacher gets
                // microphone, pen and camera on; a student starts with all three off.
                setMicrophone(canSpeak);
                setPen(canWrite);
                setCamera(teacher);
                // The member list is requested here after joining, and again each time the member
                // tab is opened.
                mPresenter.getAttendLessonMember(lessonId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.s("进入课堂失败：" + errMsg);
                // A failed join closes the screen. leaveClass quits only if TICManager still
                // reports this room as current.
                leaveClass(false);
            }
        });
    }

    /**
     * board() and trtc() read TICManager afresh on each call. Callers here check the result for
     * null, and openPpt relies on the check already made in onActivityResult.
     */
    private TEduBoardController board() {
        return TICManager.getInstance().getBoardController();
    }

    private TRTCCloud trtc() {
        return TICManager.getInstance().getTRTCCloud();
    }

    /** Puts the board's surface into the classroom once the board is ready. */
    private void addBoardView() {
        TEduBoardController board = board();
        // Called from onTEBInit. Nothing is done until the controller has a render view.
        if (board == null || board.getBoardRenderView() == null) return;
        View boardView = board.getBoardRenderView();
        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // on a second init.
        if (boardView.getParent() != null) ((ViewGroup) boardView.getParent()).removeView(boardView);
        ((ViewGroup) mViewLook).addView(boardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The board's draw state follows penOn, which may have been set before the board was
        // ready.
        board.setDrawEnable(penOn);
        // The paint panel and the menu take the board's current brush and tool, so they show what
        // will be drawn.
        povView.setBrushColor(board.getBrushColor().toInt());
        povView.setBrushThin(board.getBrushThin());
        menuView.setToolType(board.getToolType());
        showPage();
    }

    @Override
    @OnClick({R.id.imBtn, R.id.iv_left, R.id.iv_right, R.id.ll_student, R.id.tv_student_speak,
            R.id.tv_student_write, R.id.tv_pre_pic, R.id.tv_next_pic, R.id.iv_pre_step, R.id.iv_next_step,
            R.id.rl_microphone_open, R.id.rl_microphone_close, R.id.rl_fluorescent_pen_open,
            R.id.rl_fluorescent_pen_close, R.id.iv_finish_class, R.id.ib_whole_group, R.id.ib_mute_write,
            R.id.ib_mute_voice, R.id.leave_message, R.id.leave_message_show, R.id.tv_group, R.id.tv_message,
            R.id.rl_add_class, R.id.tv_send, R.id.tv_save, R.id.view_add_class})
    public void onClick(View view) {
        // Fetched once here. The cases that use it check it for null.
        TEduBoardController board = board();
        switch (view.getId()) {
            case R.id.imBtn:
                //白板菜单
                boolean show = menuView.getVisibility() != View.VISIBLE;
                menuView.setVisibility(show ? View.VISIBLE : View.GONE);
                // Hiding the menu also hides the paint options panel opened from it.
                if (!show) povView.setVisibility(View.GONE);
                break;
            case R.id.iv_left:
                //收起视频
                showVideo(false);
                break;
            case R.id.iv_right:
                //展开视频
                showVideo(true);
                break;
            case R.id.ll_student:
                //举手
                handUp = !handUp;
                // Sends handup:1 when raising and handup:0 when lowering. The local state flips
                // before the send result is known.
                sendToTeacher(CMD_HANDUP + ":" + (handUp ? 1 : 0));
                showRights();
                break;
            case R.id.tv_student_speak:
                // A student who already holds the right is told so instead of asking again.
                if (canSpeak) {
                    ToastUtil.s("你已可以发言");
                } else {
                    sendToTeacher(CMD_APPLY_SPEAK);
                    ToastUtil.s("已申请发言，请等待老师同意");
                }
                break;
            case R.id.tv_student_write:
                if (canWrite) {
                    ToastUtil.s("你已可以书写");
                } else {
                    sendToTeacher(CMD_APPLY_WRITE);
                    ToastUtil.s("已申请书写，请等待老师同意");
                }
                break;
            case R.id.tv_pre_pic:
                // The picture arrows step through the current board's courseware pictures: -1 goes
                // back, 1 goes forward.
                showPic(-1);
                break;
            case R.id.tv_next_pic:
                showPic(1);
                break;
            case R.id.iv_pre_step:
                //上一页
                if (board != null) board.prevBoard();
                break;
            case R.id.iv_next_step:
                //下一页
                if (board != null) board.nextBoard();
                break;
            case R.id.rl_microphone_open:
                setMicrophone(false);
                break;
            case R.id.rl_microphone_close:
                // Turning the microphone on needs the speak right. Turning it off never does.
                if (canSpeak) {
                    setMicrophone(true);
                } else {
                    ToastUtil.s("请先申请发言");
                }
                break;
            case R.id.rl_fluorescent_pen_open:
                setPen(false);
                break;
            case R.id.rl_fluorescent_pen_close:
                // The pen follows the same rule: turning it on needs the write right, turning it
                // off is always allowed.
                if (canWrite) {
                    setPen(true);
                } else {
                    ToastUtil.s("请先申请书写");
                }
                break;
            case R.id.iv_finish_class:
                // The finish button and the back key open the same leave dialog.
                showLeaveDialog();
                break;
            case R.id.ib_whole_group:
                //全体操作
                boolean expand = !mIbWholeGroup.isSelected();
                mIbWholeGroup.setSelected(expand);
                mIbMuteWrite.setVisibility(expand ? View.VISIBLE : View.GONE);
                mIbMuteVoice.setVisibility(expand ? View.VISIBLE : View.GONE);
                break;
            case R.id.ib_mute_write:
                //全体禁止书写 / 解除
                muteAll(mIbMuteWrite, CMD_WRITE);
                break;
            case R.id.ib_mute_voice:
                //全体禁言 / 解除
                muteAll(mIbMuteVoice, CMD_SPEAK);
                break;
            // Collapses the chat panel and shows the button that reopens it.
            case R.id.leave_message:
                mLlGroupMess.setVisibility(View.GONE);
                leavemessageshow.setVisibility(View.VISIBLE);
                break;
            case R.id.leave_message_show:
                mLlGroupMess.setVisibility(View.VISIBLE);
                leavemessageshow.setVisibility(View.GONE);
                break;
            case R.id.tv_group:
                showTab(true);
                // Switching to the member tab also refreshes the member list.
                mPresenter.getAttendLessonMember(lessonId);
                break;
            case R.id.tv_message:
                showTab(false);
                break;
            case R.id.rl_add_class:
                // Asks the presenter for classes by lesson and subject. The reply opens the picker
                // through setRestClasses.
                mPresenter.getRestClassByLesson(lessonId, subject);
                break;
            case R.id.tv_send:
                sendText();
                break;
            case R.id.tv_save:
                saveClasses();
                break;
            case R.id.view_add_class:
                // A tap on view_add_class closes the picker without saving.
                mRlAddClassDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_record_start:
                mPresenter.startRecord((long) roomId);
                break;
            case R.id.tv_pause:
                // Pause and resume change the state only when the presenter reports success, in
                // pauseRecordResp and resumeRecordResp.
                mPresenter.pauseRecord();
                break;
            case R.id.tv_start_playing:
                //继续录制
                mPresenter.resumeRecord();
                break;
            case R.id.tv_cancel:
            case R.id.tv_accomplish:
                // Both buttons stop the recording. recordKept remembers which was pressed, so
                // stopRecordResp can show the matching toast.
                recordKept = view.getId() == R.id.tv_accomplish;
                mPresenter.stopRecord(taskId);
                break;
            default:
                break;
        }
    }

    private void onMenuAction(int action) {
        // Every menu action, camera and invite included, does nothing before the board exists,
        // because this check comes first.
        TEduBoardController board = board();
        if (board == null) return;
        // Undo, redo and clear change the board, so they need the write right. The other actions
        // do not.
        boolean boardAction = action == MenuView.ACTION_UNDO || action == MenuView.ACTION_REDO
                || action == MenuView.ACTION_CLEAR;
        if (boardAction && !canWrite) {
            ToastUtil.s("请先申请书写");
            return;
        }
        switch (action) {
            case MenuView.ACTION_UNDO:
                board.undo();
                break;
            case MenuView.ACTION_REDO:
                board.redo();
                break;
            case MenuView.ACTION_CLEAR:
                board.clear(false);
                break;
            case MenuView.ACTION_ADD_BOARD:
                // A board added here gets no entry in boardImgs, so its picture arrows stay
                // hidden.
                board.addBoard(null);
                break;
            case MenuView.ACTION_DELETE_BOARD:
                // Both lines read getCurrentBoard before the board is deleted, so the dropped
                // pictures belong to the deleted board.
                boardImgs.remove(board.getCurrentBoard());
                board.deleteBoard(board.getCurrentBoard());
                break;
            case MenuView.ACTION_PAINT_OPTIONS:
                povView.setVisibility(povView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case MenuView.ACTION_CAMERA:
                // Flips the camera between on and off. It needs no right, for either role.
                setCamera(!cameraOn);
                break;
            case MenuView.ACTION_INSERT_FILE:
                // The file dialog offers a picked image, which returns as REQUEST_IMAGE, or a
                // courseware of this lesson, which returns as REQUEST_PPT.
                TICFileDialog fileDialog = new TICFileDialog();
                fileDialog.setData(new TICFileDialog.lisn() {
                    @Override
                    public void insertImg() {
                        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                        pick.setType("image/*");
                        startActivityForResult(pick, REQUEST_IMAGE);
                    }

                    @Override
                    public void insertPpt() {
                        Intent ppt = new Intent(TicMainActivity.this, CoursePptListActivity.class);
                        ppt.putExtra("lessonId", lessonId);
                        startActivityForResult(ppt, REQUEST_PPT);
                    }
                });
                fileDialog.show(getFragmentManager(), "TICFileDialog");
                break;
            case MenuView.ACTION_INVITE:
                mPresenter.getInvitationCode(classId(), lessonId);
                break;
            case MenuView.ACTION_SHARE:
                // The URL comes back through setInviteUrl, which opens the share dialog.
                mPresenter.generateInviteUrl(classId(), lessonId);
                break;
            default:
                break;
        }
    }

    /**
     * Example: a class id of 12 gives "12". A missing login, a null class or class 0 all give the
     * empty string.
     */
    private String classId() {
        LoginModel login = SysInfo.getInstance().getLoginInfo();
        return login == null || login.getClassId() == null || login.getClassId() == 0 ? "" : String.valueOf(login.getClassId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TEduBoardController board = board();
        // Cancelled picks, missing data and a board that is not ready yet are ignored.
        if (resultCode != RESULT_OK || data == null || board == null) return;
        if (requestCode == REQUEST_IMAGE && data.getData() != null) {
            // The image's content URI is passed to addBoard as the new board's background.
            board.addBoard(data.getData().toString());
        } else if (requestCode == REQUEST_PPT) {
            // The courseware list screen returns the chosen PptModel under EXTRA_PPT.
            openPpt((PptModel) data.getSerializableExtra(CoursePptListActivity.EXTRA_PPT));
        }
    }

    /** Opens the courseware on a new board, its first picture as the background. */
    private void openPpt(PptModel ppt) {
        if (ppt == null) return;
        // Pictures are taken from the item list in order. A courseware with no items falls back to
        // its single ware URL.
        List<String> imgs = new ArrayList<>();
        if (ppt.getItemList() != null) {
            for (PptSinglePicModel pic : ppt.getItemList()) {
                imgs.add(pic.getItemUrl());
            }
        }
        if (imgs.isEmpty() && !StringUtil.isEmpty(ppt.getWareUrl())) imgs.add(ppt.getWareUrl());
        if (imgs.isEmpty()) {
            // A courseware with neither items nor a ware URL opens no board.
            ToastUtil.s("课件没有内容");
            return;
        }
        BoardImgs pics = new BoardImgs();
        pics.setImgs(imgs);
        pics.setCurrentImgPosition(0);
        // addBoard returns the new board's id, which keys the picture list so showPic can find it
        // later.
        pics.setBoardId(board().addBoard(imgs.get(0)));
        boardImgs.put(pics.getBoardId(), pics);
        // Redraws the label now; the add callback redraws it again.
        showPage();
    }

    /** Steps through the PPT pictures of the current board. */
    private void showPic(int step) {
        TEduBoardController board = board();
        // With no board, or a board that has no courseware entry, the arrows do nothing.
        BoardImgs pics = board == null ? null : boardImgs.get(board.getCurrentBoard());
        if (pics == null) return;
        // Example: on picture 0 of 5, step -1 gives -1 and shows the first-picture toast, while
        // step 1 gives 1 and sets picture 1 as the background.
        int position = pics.getCurrentImgPosition() + step;
        if (position < 0 || position >= pics.getImgs().size()) {
            ToastUtil.s(step < 0 ? "已是第一张" : "已是最后一张");
            return;
        }
        pics.setCurrentImgPosition(position);
        // Only the background of the same board is replaced; no board is added.
        board.setBackgroundImage(pics.getImgs().get(position), 0);
        showPage();
    }

    /** Shows "page / pages" of the board, and the picture buttons on a board with PPT pictures. */
    private void showPage() {
        TEduBoardController board = board();
        if (board == null) return;
        List<String> ids = board.getBoardList();
        TextView page = findViewById(R.id.tv_board_page);
        // indexOf gives 0 for the first board, hence the +1. Example: the third of four boards
        // shows 3/4.
        page.setText((ids.indexOf(board.getCurrentBoard()) + 1) + "/" + ids.size());
        BoardImgs pics = boardImgs.get(board.getCurrentBoard());
        // The picture arrows show only on boards opened from courseware.
        int visible = pics == null ? View.GONE : View.VISIBLE;
        mTvPrePic.setVisibility(visible);
        mTvNextPic.setVisibility(visible);
    }

    /**
     * Hides or shows the video column and swaps the arrow that toggles it back.
     */
    private void showVideo(boolean show) {
        trtcRootView.setVisibility(show ? View.VISIBLE : View.GONE);
        ivLeft.setVisibility(show ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * true shows the member tab and false the chat tab. The underline and text colours mark the
     * active tab.
     */
    private void showTab(boolean group) {
        mRlGroupList.setVisibility(group ? View.VISIBLE : View.GONE);
        mRlMessageList.setVisibility(group ? View.GONE : View.VISIBLE);
        mViewGroup.setVisibility(group ? View.VISIBLE : View.INVISIBLE);
        mViewMessage.setVisibility(group ? View.INVISIBLE : View.VISIBLE);
        mTvGroup.setTextColor(getResources().getColor(group ? R.color.color_33 : R.color.color_99));
        mTvMessage.setTextColor(getResources().getColor(group ? R.color.color_99 : R.color.color_33));
    }

    /** Shows this user's rights, hand and switches. */
    private void showRights() {
        // The student labels show whether each right is held. The microphone and pen toggles show
        // device state, not rights.
        mTvStudentSpeak.setText(canSpeak ? "可发言" : "申请发言");
        mTvStudentWrite.setText(canWrite ? "可书写" : "申请书写");
        // The hand icon reuses the microphone images.
        mIvStudentStatus.setImageResource(handUp ? R.drawable.icon_microphone_open : R.drawable.icon_microphone_close);
        mTvStudentHandup.setText(handUp ? "取消举手" : "举手");
        microphoneOpen.setVisibility(microphoneOn ? View.VISIBLE : View.GONE);
        microphoneClose.setVisibility(microphoneOn ? View.GONE : View.VISIBLE);
        fluorescentpenOpen.setVisibility(penOn ? View.VISIBLE : View.GONE);
        fluorescentpenClose.setVisibility(penOn ? View.GONE : View.VISIBLE);
    }

    private void setMicrophone(boolean on) {
        TRTCCloud trtc = trtc();
        // Audio is started or stopped only when the RTC cloud exists, but microphoneOn and the
        // buttons are updated either way.
        if (trtc != null) {
            if (on) trtc.startLocalAudio();
            else trtc.stopLocalAudio();
        }
        microphoneOn = on;
        showRights();
    }

    private void setPen(boolean on) {
        TEduBoardController board = board();
        // If the board is not ready yet, addBoardView applies penOn once it is.
        if (board != null) board.setDrawEnable(on);
        penOn = on;
        showRights();
    }

    private void setCamera(boolean on) {
        TRTCCloud trtc = trtc();
        // Unlike the other switches, nothing changes when the RTC cloud is missing, not even
        // cameraOn.
        if (trtc == null) return;
        if (on) {
            // The tile is shown, and created at the top if needed, before the preview is attached
            // to it. On stop, the preview ends before the tile is removed.
            trtcRootView.onMemberEnter(myId);
            trtc.startLocalPreview(true, trtcRootView.getCloudVideoViewByUseId(myId));
        } else {
            trtc.stopLocalPreview();
            trtcRootView.onMemberLeave(myId);
        }
        // cameraOn is the value that ACTION_CAMERA flips the next time.
        cameraOn = on;
    }

    // ---------------------------------------------------------------- messages

    private static byte[] bytes(String command) {
        // Commands are UTF-8 on both ends, and the receivers below decode them with the same
        // charset.
        return command.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * A successful send needs no handling. A failure only shows the given toast.
     */
    private TICManager.TICCallback sendResult(final String failMsg) {
        return new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.s(failMsg);
            }
        };
    }

    private void sendToTeacher(String command) {
        // Student requests go as one-to-one messages to the teacher's id.
        TICManager.getInstance().sendCustomMessage(teacherId, bytes(command), sendResult("发送失败，请重试"));
    }

    /** The teacher gives or takes one student's right to speak or to write. */
    private void grant(LessonMemberModle member, String command, boolean allow) {
        // Example: granting speak sends "speak:1" to the member's id.
        TICManager.getInstance().sendCustomMessage(String.valueOf(member.getUserId()),
                bytes(command + ":" + (allow ? 1 : 0)), sendResult("操作失败，请重试"));
        // The row is updated right away, without waiting for the send result.
        if (CMD_SPEAK.equals(command)) member.setCanSpeak(allow);
        else member.setCanWrite(allow);
        classUserAdapter.refreshData();
    }

    /** The teacher takes a right from every student (button selected) or gives it back. */
    private void muteAll(ImageButton button, String command) {
        // A selected button means the right is taken from everyone. The first tap sends "speak:0"
        // or "write:0" to the group, and the next tap sends value 1.
        boolean mute = !button.isSelected();
        button.setSelected(mute);
        TICManager.getInstance().sendGroupCustomMessage(bytes(command + ":" + (mute ? 0 : 1)),
                sendResult("操作失败，请重试"));
        for (LessonMemberModle member : classUserAdapter.getData()) {
            // The teacher's own row is skipped, so the teacher keeps both rights.
            if (SysInfo.getInstance().isUserSelf(member.getUserId())) continue;
            if (CMD_SPEAK.equals(command)) member.setCanSpeak(!mute);
            else member.setCanWrite(!mute);
        }
        classUserAdapter.refreshData();
    }

    private void sendText() {
        // Trimmed first, so a message made only of spaces is refused.
        final String text = mEtMessage.getText().toString().trim();
        if (StringUtil.isEmpty(text)) {
            ToastUtil.s("请输入内容");
            return;
        }
        TICManager.getInstance().sendGroupTextMessage(text, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // The input is cleared, and the message added as own, only after the send
                // succeeds.
                mEtMessage.setText("");
                showMessage("我", text, true);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.s("发送失败，请重试");
            }
        });
    }

    private void showMessage(String name, String text, boolean self) {
        messageAdapter.addMessage(name, text, self);
        // Scrolls so the newest message is in view.
        mRcvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /** The member's name from the member list, else the id. */
    private String nameOf(String userId) {
        // Linear search of the loaded members. Before the list loads, or for a sender not in it,
        // the raw id is shown instead.
        for (LessonMemberModle member : classUserAdapter.getData()) {
            if (String.valueOf(member.getUserId()).equals(userId)) return member.getUsername();
        }
        return userId;
    }

    @Override
    public void onTICRecvGroupTextMessage(String fromUserId, String text) {
        // Incoming group text is shown under the sender's member name and never marked as own.
        showMessage(nameOf(fromUserId), text, false);
    }

    @Override
    public void onTICRecvGroupCustomMessage(String fromUserId, byte[] data) {
        // Group commands are obeyed only when they come from the teacher's id. Group custom
        // messages from anyone else are ignored.
        if (teacherId.equals(fromUserId)) onTeacherCommand(new String(data, Charset.forName("UTF-8")));
    }

    @Override
    public void onTICRecvCustomMessage(String fromUserId, byte[] data) {
        String command = new String(data, Charset.forName("UTF-8"));
        // One-to-one commands from the teacher are obeyed. From anyone else they are handled as
        // student requests, and only on the teacher's device.
        if (teacherId.equals(fromUserId)) {
            onTeacherCommand(command);
        } else if (teacher) {
            onStudentCommand(fromUserId, command);
        }
    }

    /** A student's hand or request reaches the teacher. */
    private void onStudentCommand(final String fromUserId, String command) {
        final String name = nameOf(fromUserId);
        // The value is read from the last character: "handup:1" means the hand is raised, anything
        // else means it is lowered.
        if (command.startsWith(CMD_HANDUP + ":")) {
            ToastUtil.s(command.endsWith("1") ? name + "举手了" : name + "放下了手");
        } else if (CMD_APPLY_SPEAK.equals(command) || CMD_APPLY_WRITE.equals(command)) {
            // Each request maps to the right it asks for, so the answer uses the grant command:
            // applySpeak becomes speak, applyWrite becomes write.
            final String right = CMD_APPLY_SPEAK.equals(command) ? CMD_SPEAK : CMD_WRITE;
            StudentApplyDialog dialog = new StudentApplyDialog();
            dialog.setData(name + (CMD_SPEAK.equals(right) ? "申请发言" : "申请书写"), new StudentApplyDialog.lisn() {
                @Override
                public void reject() {
                    answer(fromUserId, right, false);
                }

                @Override
                public void allow() {
                    answer(fromUserId, right, true);
                }
            });
            // Each request opens its own dialog, so several requests open several dialogs.
            dialog.show(getFragmentManager(), "StudentApplyDialog");
        }
    }

    private void answer(String userId, String right, boolean allow) {
        // If the student is in the loaded list, grant sends the answer and updates the row.
        // Otherwise the answer is sent alone, with no row to update.
        for (LessonMemberModle member : classUserAdapter.getData()) {
            if (String.valueOf(member.getUserId()).equals(userId)) {
                grant(member, right, allow);
                return;
            }
        }
        TICManager.getInstance().sendCustomMessage(userId, bytes(right + ":" + (allow ? 1 : 0)),
                sendResult("操作失败，请重试"));
    }

    /** The teacher's grant or notice reaches a student. */
    private void onTeacherCommand(String command) {
        // Any command ending in ":1" turns a right on. ":0", or anything else, turns it off.
        boolean on = command.endsWith(":1");
        if (command.startsWith(CMD_SPEAK + ":")) {
            // A grant sets both the right and the device: speak:1 opens the microphone, and
            // speak:0 closes it.
            canSpeak = on;
            setMicrophone(on);
            ToastUtil.s(on ? "老师已允许你发言" : "老师已关闭你的发言");
        } else if (command.startsWith(CMD_WRITE + ":")) {
            // write:1 also enables drawing on the board; write:0 disables it.
            canWrite = on;
            setPen(on);
            ToastUtil.s(on ? "老师已允许你书写" : "老师已关闭你的书写");
        } else if (CMD_CLASS_OVER.equals(command)) {
            // The student is asked to leave. leave() passes false, so only the teacher's exit
            // wipes the board.
            StudentExitLessionDialog dialog = new StudentExitLessionDialog();
            dialog.setData(new StudentExitLessionDialog.lisn() {
                @Override
                public void leave() {
                    leaveClass(false);
                }
            });
            dialog.show(getFragmentManager(), "StudentExitLessionDialog");
        }
    }

    // ---------------------------------------------------------------- leaving

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. It opens the same dialog as the finish button.
        showLeaveDialog();
    }

    private void showLeaveDialog() {
        TeacherLeaveClassDialog dialog = new TeacherLeaveClassDialog();
        TeacherLeaveClassDialog.lisn listener = new TeacherLeaveClassDialog.lisn() {
            @Override
            public void leave() {
                // For the teacher, leave first ends the lesson on the server. The room is left
                // only once finishLessonResp reports success.
                if (teacher) {
                    mPresenter.finishLesson(lessonItemId);
                } else {
                    leaveClass(false);
                }
            }

            @Override
            public void leaveforamoment() {
                // leaveforamoment leaves the room without ending the lesson, for either role.
                leaveClass(false);
            }
        };
        if (teacher) {
            dialog.setData("确定要结束本节课吗？", "结束课程", "继续上课", true, listener);
        } else {
            dialog.setData("确定要离开课堂吗？", "离开", "取消", false, listener);
        }
        dialog.show(getFragmentManager(), "TeacherLeaveClassDialog");
    }

    /** Leaves the classroom (the board is wiped when the lesson is over) and closes the screen. */
    private void leaveClass(boolean over) {
        // Quits only when a room was given and TICManager still holds this room, so a room that
        // was already left or switched is not quit again.
        if (roomId != 0 && TICManager.getInstance().getClassId() == roomId) {
            // over is true only when called from finishLessonResp. Every other path passes false.
            TICManager.getInstance().quitClassroom(over, null);
        }
        // finish() runs in every case, even when no quit was needed.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ticker posts to the time view, so it is removed first to stop callbacks into a
        // closed screen.
        mTvRecordTime.removeCallbacks(recordTicker);
        TICManager.getInstance().removeIMMessageListener(this);
        // Covers closes that did not go through leaveClass. The same guard decides whether a quit
        // is still needed.
        if (roomId != 0 && TICManager.getInstance().getClassId() == roomId) {
            TICManager.getInstance().quitClassroom(false, null);
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- server results

    @Override
    public void setLessonMembers(List<LessonMemberModle> members) {
        // Replaces the whole member list. nameOf, answer and the group mute loop all read this
        // list.
        classUserAdapter.setNewData(members);
    }

    @Override
    public void setRestClasses(List<ClassesModel> classes) {
        // An empty or missing list shows a toast and leaves the picker closed.
        if (classes == null || classes.isEmpty()) {
            ToastUtil.s("没有可添加的班级");
            return;
        }
        classesAdapter.setNewData(classes);
        mRlAddClassDialog.setVisibility(View.VISIBLE);
    }

    private void saveClasses() {
        List<ClassesModel> selected = classesAdapter.getSelected();
        if (selected.isEmpty()) {
            ToastUtil.s("请选择班级");
            return;
        }
        AddClassFragment dialog = new AddClassFragment();
        dialog.setData(selected, new AddClassFragment.lisn() {
            @Override
            public void save(List<ClassesModel> update_content) {
                // The confirmed classes are joined as comma-separated ids. Example: classes 3 and
                // 7 give "3,7".
                StringBuilder ids = new StringBuilder();
                for (ClassesModel model : update_content) {
                    if (ids.length() > 0) ids.append(",");
                    ids.append(model.getClassId());
                }
                mPresenter.addStudentIntoLesson(lessonId, ids.toString());
            }
        });
        dialog.show(getFragmentManager(), "AddClassFragment");
    }

    @Override
    public void addStudentIntoLessonResp(boolean result) {
        // On success the picker closes and the member list reloads to show the added students.
        if (!result) return;
        ToastUtil.s("添加成功");
        mRlAddClassDialog.setVisibility(View.GONE);
        mPresenter.getAttendLessonMember(lessonId);
    }

    @Override
    public void startRecordResp(RecordModle model) {
        // A null reply leaves the recording panel unchanged.
        if (model == null) return;
        taskId = model.getTaskId();
        recording = true;
        recordPaused = false;
        // The counter restarts at zero, and any ticker already posted is removed before the new
        // one, so only one loop runs.
        recordSeconds = 0;
        // The label is set at once, so it reads 00:00 before the first tick.
        mTvRecordTime.setText("录制中 " + recordTime());
        mTvRecordTime.removeCallbacks(recordTicker);
        mTvRecordTime.postDelayed(recordTicker, 1000);
        showRecording();
    }

    @Override
    public void pauseRecordResp(boolean result) {
        if (!result) return;
        // The pause label freezes the time at the moment of pausing. The ticker keeps running but
        // stops counting.
        recordPaused = true;
        mTvPauseTime.setText("已暂停 " + recordTime());
        showRecording();
    }

    @Override
    public void resumeRecordResp(boolean result) {
        if (!result) return;
        // The ticker was never stopped while paused, so counting resumes on its next run.
        recordPaused = false;
        showRecording();
    }

    @Override
    public void stopRecordResp(boolean result) {
        if (!result) return;
        // With recording false, the ticker returns on its next run without posting again, which
        // ends the loop.
        recording = false;
        taskId = null;
        ToastUtil.s(recordKept ? "录制已完成" : "已取消录制");
        showRecording();
    }

    private String recordTime() {
        // Minutes and seconds, each at least two digits. Example: 125 seconds gives 02:05, and
        // 3600 gives 60:00.
        return String.format("%02d:%02d", recordSeconds / 60, recordSeconds % 60);
    }

    private void showRecording() {
        // Exactly one of the idle, running and paused panels is visible. Cancel and finish show
        // while running and while paused.
        mRlQuestionRecord.setVisibility(recording ? View.GONE : View.VISIBLE);
        mRlRecording.setVisibility(recording && !recordPaused ? View.VISIBLE : View.GONE);
        rlPause.setVisibility(recording && recordPaused ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(recording ? View.VISIBLE : View.GONE);
        tvAccomplish.setVisibility(recording ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishLessonResp(boolean result) {
        if (!result) return;
        // Students are notified first, then the teacher quits with over set to true, and the room
        // is destroyed last.
        TICManager.getInstance().sendGroupCustomMessage(bytes(CMD_CLASS_OVER), sendResult("通知学生失败"));
        leaveClass(true);
        TICManager.getInstance().destroyClassroom(roomId, null);
    }

    @Override
    public void setInvitationCode(final String content) {
        InviateCodeDialogFragment dialog = new InviateCodeDialogFragment();
        dialog.setData(content, new InviateCodeDialogFragment.lisn() {
            @Override
            public void copy() {
                // The toast appears only when the copy reports success.
                if (ClipboardUtils.copyToClipboard(TicMainActivity.this, content)) {
                    ToastUtil.s("复制成功！");
                }
            }
        });
        dialog.show(getFragmentManager(), "InviateCodeDialogFragment");
    }

    @Override
    public void setInviteUrl(String url) {
        // Stored for the copy and share callbacks, which run after this method returns.
        inviteUrl = url;
        TICShareDialog dialog = new TICShareDialog();
        dialog.setData(new TICShareDialog.lisn() {
            @Override
            public void shareWechat() {
                // The chat share goes ahead only when JShareInterface reports the Wechat platform
                // as supported.
                if (JShareInterface.isSupportAuthorize(Wechat.Name)) share(Wechat.Name);
            }

            @Override
            public void shareMoments() {
                share(WechatMoments.Name);
            }

            @Override
            public void shareCopyUrl() {
                if (ClipboardUtils.copyToClipboard(TicMainActivity.this, inviteUrl)) {
                    ToastUtil.s("复制成功！");
                }
            }
        });
        dialog.show(getFragmentManager(), "TICShareDialog");
    }

    private void share(String platform) {
        ShareParams params = new ShareParams();
        // The share uses the lesson name and content from the Intent and the URL kept by
        // setInviteUrl.
        params.setTitle("邀请您参加课程《" + lessonName + "》");
        params.setText(lessonContent);
        params.setUrl(inviteUrl);
        // The share image is an icon decoded from the app's own resources.
        params.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.icon_jpush_share));
        params.setShareType(3);
        // No callback is given, so the share's outcome is not reported back.
        JShareInterface.share(platform, params, null);
    }

    /** The board's events for this classroom. */
    private class BoardEvents implements TEduBoardController.TEduBoardCallback {
        /**
         * Board errors are shown as a toast with the library's message. Warnings are ignored.
         */
        @Override
        public void onTEBError(int code, String msg) {
            ToastUtil.s(msg);
        }

        @Override
        public void onTEBWarning(int code, String msg) {
        }

        @Override
        public void onTEBInit() {
            // The board's view can be placed only once the board has initialised.
            addBoardView();
        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {
        }

        /**
         * Undo and redo states arrive in separate callbacks, so each is remembered and the menu
         * always gets both at once.
         */
        private boolean canUndo;
        private boolean canRedo;

        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            this.canUndo = canUndo;
            menuView.setUndoRedo(canUndo, canRedo);
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            this.canRedo = canRedo;
            menuView.setUndoRedo(canUndo, canRedo);
        }

        @Override
        public void onTEBImageStatusChanged(String boardId, String url, int status) {
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String boardId, String url, int status) {
        }

        @Override
        public void onTEBSetBackgroundImage(String url) {
        }

        @Override
        public void onTEBGotoStep(int currentStep, int totalStep) {
        }

        @Override
        public void onTEBAddBoard(List<String> boardIds, String fileId) {
            // Adding, deleting or switching boards changes the page count or the current page, so
            // the label is redrawn each time.
            showPage();
        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIds, String fileId) {
            showPage();
        }

        @Override
        public void onTEBGotoBoard(String boardId, String fileId) {
            showPage();
        }

        @Override
        public void onTEBSwitchFile(String fileId) {
        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {
        }

        @Override
        public void onTEBDeleteFile(String fileId) {
        }

        @Override
        public void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg) {
        }

        @Override
        public void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg,
                                               TEduBoardController.TEduBoardTranscodeFileResult result) {
        }

        @Override
        public void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed,
                                            float percent) {
        }

        @Override
        public void onTEBSyncData(String data) {
        }
    }
}
