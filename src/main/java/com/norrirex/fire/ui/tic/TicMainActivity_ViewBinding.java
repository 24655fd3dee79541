/*
 * Connects the views of TicMainActivity's inflated layout to the activity's fields and sends
 * clicks from 26 of those views to the activity's single onClick(View) method. One of the two
 * constructors does all the work, top to bottom. Each id is looked up under a root view,
 * type-checked where the field is narrower than View, and assigned into the target. Clickable
 * views also get a debounced listener and are kept in this object's own fields. unbind() undoes
 * this once: it nulls every field it set in the target, then detaches the listeners through the
 * kept references.
 */
package com.norrirex.fire.ui.tic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.ui.tic.custom.MenuView;
import com.norrirex.fire.ui.tic.custom.PaintOptionsView;

/**
 * Implements butterknife's Unbinder, so whoever creates this object keeps it and calls unbind()
 * when the activity's views should no longer be used. Until then it holds a strong reference to
 * the activity, and so do the 26 listeners it installs.
 */
public class TicMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses a null value here as its marker that
     * the bindings were already cleared.
     */
    private TicMainActivity target;

    /**
     * Each of these click fields holds the same View instance that was also assigned into the
     * matching target field, for example imBtnClickView and target.imBtn. They exist so unbind()
     * can still reach the views to remove their listeners after the target's own fields have been
     * set to null. Nothing else in this class reads them.
     */
    private View imBtnClickView;
    private View ivLeftClickView;
    private View ivRightClickView;
    private View llStudentClickView;
    private View tvStudentSpeakClickView;
    private View tvStudentWriteClickView;
    private View tvPrePicClickView;
    private View tvNextPicClickView;
    private View ivPreStepClickView;
    private View ivNextStepClickView;
    private View rlMicrophoneOpenClickView;
    private View rlMicrophoneCloseClickView;
    private View rlFluorescentPenOpenClickView;
    private View rlFluorescentPenCloseClickView;
    private View ivFinishClassClickView;
    private View ibWholeGroupClickView;
    private View ibMuteWriteClickView;
    private View ibMuteVoiceClickView;
    private View leaveMessageClickView;
    private View leaveMessageShowClickView;
    private View tvGroupClickView;
    private View tvMessageClickView;
    private View rlAddClassClickView;
    private View tvSendClickView;
    private View tvSaveClickView;
    private View viewAddClassClickView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. The activity's layout must already be inflated into that window, or the first
     * required lookup below fails and the constructor throws.
     */
    @UiThread
    public TicMainActivity_ViewBinding(TicMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works through the layout in one pass. A missing id, or a view whose class does not match its
     * field, makes the butterknife Utils call throw IllegalStateException with the quoted
     * description in its message. That happens partway through: fields and listeners set before
     * the failure stay in place, and no binder is returned to call unbind() on. Run it on the main
     * thread, because it mutates views by attaching listeners.
     */
    @UiThread
    public TicMainActivity_ViewBinding(final TicMainActivity target, View source) {
        // Stored before any lookup because unbind() reaches the activity's fields only through
        // this reference.
        this.target = target;

        // Reused scratch variable. Each clickable view is first found as a plain View so that the
        // same instance can be cast into the target field, saved in a click field and given a
        // listener.
        View view;
        // findRequiredView returns an untyped View, which is enough here because the target field
        // is declared as View. The quoted description only names the field in the exception
        // message if the id is absent.
        target.mViewLook = Utils.findRequiredView(source, R.id.view_look, "field 'mViewLook'");
        // Clickable pattern, repeated for every view that has a listener. The view is found once,
        // castView checks it against the field's class (ImageButton here) and throws with the
        // description if it differs, then the same instance is remembered for unbind() and wired
        // to onClick.
        view = Utils.findRequiredView(source, R.id.imBtn, "field 'imBtn' and method 'onClick'");
        target.imBtn = Utils.castView(view, R.id.imBtn, "field 'imBtn'", ImageButton.class);
        imBtnClickView = view;
        // butterknife's DebouncingOnClickListener shares one enabled flag among all its instances.
        // After a click is handled, further clicks on any debounced view are dropped until the
        // main thread runs the posted re-enable step. So a fast double tap, or two buttons hit at
        // once, reaches onClick only one time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the real clicked view, so the activity's one onClick
                // must tell the 26 sources apart from that view, for example by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain View with no cast, so any widget class under this id is accepted.
        target.mViewNextHasnavigation = Utils.findRequiredView(source, R.id.view_next_hasnavigation, "field 'mViewNextHasnavigation'");
        view = Utils.findRequiredView(source, R.id.ll_student, "field 'mLlStudent' and method 'onClick'");
        target.mLlStudent = Utils.castView(view, R.id.ll_student, "field 'mLlStudent'", LinearLayout.class);
        llStudentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Non-clickable views use findRequiredViewAsType, which performs the lookup and the class
        // check in one call and attaches no listener.
        target.mIvStudentStatus = Utils.findRequiredViewAsType(source, R.id.iv_student_status, "field 'mIvStudentStatus'", ImageView.class);
        target.mTvStudentHandup = Utils.findRequiredViewAsType(source, R.id.tv_student_handup, "field 'mTvStudentHandup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_student_speak, "field 'mTvStudentSpeak' and method 'onClick'");
        target.mTvStudentSpeak = Utils.castView(view, R.id.tv_student_speak, "field 'mTvStudentSpeak'", TextView.class);
        tvStudentSpeakClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_student_write, "field 'mTvStudentWrite' and method 'onClick'");
        target.mTvStudentWrite = Utils.castView(view, R.id.tv_student_write, "field 'mTvStudentWrite'", TextView.class);
        tvStudentWriteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Container bound for the activity's own use only. No click handling is wired here, so any
        // touch behaviour on it comes from the activity.
        target.mRlControl = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'mRlControl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pre_pic, "field 'mTvPrePic' and method 'onClick'");
        target.mTvPrePic = Utils.castView(view, R.id.tv_pre_pic, "field 'mTvPrePic'", TextView.class);
        tvPrePicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_pic, "field 'mTvNextPic' and method 'onClick'");
        target.mTvNextPic = Utils.castView(view, R.id.tv_next_pic, "field 'mTvNextPic'", TextView.class);
        tvNextPicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pre_step, "field 'mIvPreStep' and method 'onClick'");
        target.mIvPreStep = Utils.castView(view, R.id.iv_pre_step, "field 'mIvPreStep'", ImageView.class);
        ivPreStepClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next_step, "field 'mIvNextStep' and method 'onClick'");
        target.mIvNextStep = Utils.castView(view, R.id.iv_next_step, "field 'mIvNextStep'", ImageView.class);
        ivNextStepClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewTop = Utils.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.ivMicrophoneOpen = Utils.findRequiredViewAsType(source, R.id.iv_microphone_open, "field 'ivMicrophoneOpen'", ImageView.class);
        target.ivMicrophoneClose = Utils.findRequiredViewAsType(source, R.id.iv_microphone_close, "field 'ivMicrophoneClose'", ImageView.class);
        // The microphone open and close containers are separate views, each with its own listener.
        // Whatever state they represent is kept by the activity's onClick, not here.
        view = Utils.findRequiredView(source, R.id.rl_microphone_open, "field 'microphoneOpen' and method 'onClick'");
        target.microphoneOpen = Utils.castView(view, R.id.rl_microphone_open, "field 'microphoneOpen'", RelativeLayout.class);
        rlMicrophoneOpenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_microphone_close, "field 'microphoneClose' and method 'onClick'");
        target.microphoneClose = Utils.castView(view, R.id.rl_microphone_close, "field 'microphoneClose'", RelativeLayout.class);
        rlMicrophoneCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The pen image views are bound without listeners; clicks for the pen feature come from
        // the enclosing RelativeLayouts bound just below.
        target.ivFluorescentPenOpen = Utils.findRequiredViewAsType(source, R.id.iv_fluorescent_pen_open, "field 'ivFluorescentPenOpen'", ImageView.class);
        target.ivFluorescentPenClose = Utils.findRequiredViewAsType(source, R.id.iv_fluorescent_pen_close, "field 'ivFluorescentPenClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fluorescent_pen_open, "field 'fluorescentpenOpen' and method 'onClick'");
        target.fluorescentpenOpen = Utils.castView(view, R.id.rl_fluorescent_pen_open, "field 'fluorescentpenOpen'", RelativeLayout.class);
        rlFluorescentPenOpenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fluorescent_pen_close, "field 'fluorescentpenClose' and method 'onClick'");
        target.fluorescentpenClose = Utils.castView(view, R.id.rl_fluorescent_pen_close, "field 'fluorescentpenClose'", RelativeLayout.class);
        rlFluorescentPenCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Custom view classes get the same class check as platform widgets, so the layout must
        // declare exactly these types, or subclasses of them, under these ids.
        target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuView'", MenuView.class);
        target.povView = Utils.findRequiredViewAsType(source, R.id.pov_view, "field 'povView'", PaintOptionsView.class);
        view = Utils.findRequiredView(source, R.id.iv_finish_class, "field 'ivFinishClass' and method 'onClick'");
        target.ivFinishClass = Utils.castView(view, R.id.iv_finish_class, "field 'ivFinishClass'", ImageView.class);
        ivFinishClassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here the group-control bar and its three buttons are bound. The buttons report
        // through the shared onClick like the others.
        target.mLlGroupOpt = Utils.findRequiredViewAsType(source, R.id.ll_group_opt, "field 'mLlGroupOpt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_whole_group, "field 'mIbWholeGroup' and method 'onClick'");
        target.mIbWholeGroup = Utils.castView(view, R.id.ib_whole_group, "field 'mIbWholeGroup'", ImageButton.class);
        ibWholeGroupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_mute_write, "field 'mIbMuteWrite' and method 'onClick'");
        target.mIbMuteWrite = Utils.castView(view, R.id.ib_mute_write, "field 'mIbMuteWrite'", ImageButton.class);
        ibMuteWriteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_mute_voice, "field 'mIbMuteVoice' and method 'onClick'");
        target.mIbMuteVoice = Utils.castView(view, R.id.ib_mute_voice, "field 'mIbMuteVoice'", ImageButton.class);
        ibMuteVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three navigation-related placeholder views bound in this constructor are plain Views
        // with no listeners, so they are only read or laid out by the activity.
        target.mViewHasnavigation = Utils.findRequiredView(source, R.id.view_hasnavigation, "field 'mViewHasnavigation'");
        view = Utils.findRequiredView(source, R.id.leave_message, "field 'leaveMessage' and method 'onClick'");
        target.leaveMessage = Utils.castView(view, R.id.leave_message, "field 'leaveMessage'", ImageButton.class);
        leaveMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leave_message_show, "field 'leavemessageshow' and method 'onClick'");
        target.leavemessageshow = Utils.castView(view, R.id.leave_message_show, "field 'leavemessageshow'", ImageButton.class);
        leaveMessageShowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A long run of recording, pause and list containers bound with type checks only. None of
        // them get listeners, so their click behaviour, if any, is set elsewhere.
        target.tvStartPlaying = Utils.findRequiredViewAsType(source, R.id.tv_start_playing, "field 'tvStartPlaying'", TextView.class);
        target.tvPause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tvPause'", TextView.class);
        target.mViewRightHasnavigation = Utils.findRequiredView(source, R.id.view_right_hasnavigation, "field 'mViewRightHasnavigation'");
        target.mViewRightHasnavigationBottom = Utils.findRequiredView(source, R.id.view_right_hasnavigation_bottom, "field 'mViewRightHasnavigationBottom'");
        target.mRlQuestionRecord = Utils.findRequiredViewAsType(source, R.id.rl_question_record, "field 'mRlQuestionRecord'", RelativeLayout.class);
        target.mTvRecordStart = Utils.findRequiredViewAsType(source, R.id.tv_record_start, "field 'mTvRecordStart'", TextView.class);
        target.mRlRecording = Utils.findRequiredViewAsType(source, R.id.rl_recording, "field 'mRlRecording'", RelativeLayout.class);
        target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
        target.rlPause = Utils.findRequiredViewAsType(source, R.id.rl_pause, "field 'rlPause'", RelativeLayout.class);
        target.mTvPauseTime = Utils.findRequiredViewAsType(source, R.id.tv_pause_time, "field 'mTvPauseTime'", TextView.class);
        // TICVideoRootView is resolved without an import, so it belongs to this class's own
        // package.
        target.trtcRootView = Utils.findRequiredViewAsType(source, R.id.trtc_root_view, "field 'trtcRootView'", TICVideoRootView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvAccomplish = Utils.findRequiredViewAsType(source, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
        target.llRecording = Utils.findRequiredViewAsType(source, R.id.ll_recording, "field 'llRecording'", LinearLayout.class);
        target.mLlGroupMess = Utils.findRequiredViewAsType(source, R.id.ll_group_mess, "field 'mLlGroupMess'", LinearLayout.class);
        // The three RecyclerViews bound in this constructor are only looked up and type-checked
        // here, with nothing else set on them.
        target.mRcvGroup = Utils.findRequiredViewAsType(source, R.id.rcv_group, "field 'mRcvGroup'", RecyclerView.class);
        target.mRcvMessage = Utils.findRequiredViewAsType(source, R.id.rcv_message, "field 'mRcvMessage'", RecyclerView.class);
        target.mRlMessageList = Utils.findRequiredViewAsType(source, R.id.rl_message_list, "field 'mRlMessageList'", RelativeLayout.class);
        target.mRlGroupList = Utils.findRequiredViewAsType(source, R.id.rl_group_list, "field 'mRlGroupList'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTvGroup' and method 'onClick'");
        target.mTvGroup = Utils.castView(view, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        tvGroupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewGroup = Utils.findRequiredView(source, R.id.view_group, "field 'mViewGroup'");
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onClick'");
        target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        tvMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewMessage = Utils.findRequiredView(source, R.id.view_message, "field 'mViewMessage'");
        view = Utils.findRequiredView(source, R.id.rl_add_class, "field 'mRlAddClass' and method 'onClick'");
        target.mRlAddClass = Utils.castView(view, R.id.rl_add_class, "field 'mRlAddClass'", RelativeLayout.class);
        rlAddClassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlLeaveMess = Utils.findRequiredViewAsType(source, R.id.ll_leave_mess, "field 'mLlLeaveMess'", LinearLayout.class);
        // The message input is bound without a listener. Its text reaches the activity only when
        // it reads the field, for example after the send view's click.
        target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        tvSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlAddClassDialog = Utils.findRequiredViewAsType(source, R.id.rl_add_class_dialog, "field 'mRlAddClassDialog'", RelativeLayout.class);
        target.mRcvClass = Utils.findRequiredViewAsType(source, R.id.rcv_class, "field 'mRcvClass'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        tvSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field declared as View, so no castView step. The same instance is saved for unbind() and
        // gets the shared debounced listener.
        view = Utils.findRequiredView(source, R.id.view_add_class, "field 'mViewAddClass' and method 'onClick'");
        target.mViewAddClass = view;
        viewAddClassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy, because the instance field is cleared on the next step but the activity is
        // still needed to null its fields.
        TicMainActivity target = this.target;
        // Guards against double unbind; nothing is modified when it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so the binder counts as used even though the listener
        // removal below has not happened yet.
        this.target = null;

        // After these assignments any activity code that runs later and reads these fields sees
        // null, so callbacks that can fire after unbind() need their own null checks.
        target.mViewLook = null;
        target.imBtn = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.mViewNextHasnavigation = null;
        target.mLlStudent = null;
        target.mIvStudentStatus = null;
        target.mTvStudentHandup = null;
        target.mTvStudentSpeak = null;
        target.mTvStudentWrite = null;
        target.mRlControl = null;
        target.mTvPrePic = null;
        target.mTvNextPic = null;
        target.mIvPreStep = null;
        target.mIvNextStep = null;
        target.mViewTop = null;
        target.mViewBottom = null;
        target.ivMicrophoneOpen = null;
        target.ivMicrophoneClose = null;
        target.microphoneOpen = null;
        target.microphoneClose = null;
        target.ivFluorescentPenOpen = null;
        target.ivFluorescentPenClose = null;
        target.fluorescentpenOpen = null;
        target.fluorescentpenClose = null;
        target.menuView = null;
        target.povView = null;
        target.ivFinishClass = null;
        target.mLlGroupOpt = null;
        target.mIbWholeGroup = null;
        target.mIbMuteWrite = null;
        target.mIbMuteVoice = null;
        target.mViewHasnavigation = null;
        target.leaveMessage = null;
        target.leavemessageshow = null;
        target.tvStartPlaying = null;
        target.tvPause = null;
        target.mViewRightHasnavigation = null;
        target.mViewRightHasnavigationBottom = null;
        target.mRlQuestionRecord = null;
        target.mTvRecordStart = null;
        target.mRlRecording = null;
        target.mTvRecordTime = null;
        target.rlPause = null;
        target.mTvPauseTime = null;
        target.trtcRootView = null;
        target.tvCancel = null;
        target.tvAccomplish = null;
        target.llRecording = null;
        target.mLlGroupMess = null;
        target.mRcvGroup = null;
        target.mRcvMessage = null;
        target.mRlMessageList = null;
        target.mRlGroupList = null;
        target.mTvGroup = null;
        target.mViewGroup = null;
        target.mTvMessage = null;
        target.mViewMessage = null;
        target.mRlAddClass = null;
        target.mLlLeaveMess = null;
        target.mEtMessage = null;
        target.mTvSend = null;
        target.mRlAddClassDialog = null;
        target.mRcvClass = null;
        target.mTvSave = null;
        target.mViewAddClass = null;

        // Each installed listener is an anonymous class that captured the final target parameter.
        // Removing it breaks that path from the view back to the activity, and nulling the field
        // drops this binder's own hold on the view.
        imBtnClickView.setOnClickListener(null);
        imBtnClickView = null;
        ivLeftClickView.setOnClickListener(null);
        ivLeftClickView = null;
        ivRightClickView.setOnClickListener(null);
        ivRightClickView = null;
        llStudentClickView.setOnClickListener(null);
        llStudentClickView = null;
        tvStudentSpeakClickView.setOnClickListener(null);
        tvStudentSpeakClickView = null;
        tvStudentWriteClickView.setOnClickListener(null);
        tvStudentWriteClickView = null;
        tvPrePicClickView.setOnClickListener(null);
        tvPrePicClickView = null;
        tvNextPicClickView.setOnClickListener(null);
        tvNextPicClickView = null;
        ivPreStepClickView.setOnClickListener(null);
        ivPreStepClickView = null;
        ivNextStepClickView.setOnClickListener(null);
        ivNextStepClickView = null;
        rlMicrophoneOpenClickView.setOnClickListener(null);
        rlMicrophoneOpenClickView = null;
        rlMicrophoneCloseClickView.setOnClickListener(null);
        rlMicrophoneCloseClickView = null;
        rlFluorescentPenOpenClickView.setOnClickListener(null);
        rlFluorescentPenOpenClickView = null;
        rlFluorescentPenCloseClickView.setOnClickListener(null);
        rlFluorescentPenCloseClickView = null;
        ivFinishClassClickView.setOnClickListener(null);
        ivFinishClassClickView = null;
        ibWholeGroupClickView.setOnClickListener(null);
        ibWholeGroupClickView = null;
        ibMuteWriteClickView.setOnClickListener(null);
        ibMuteWriteClickView = null;
        ibMuteVoiceClickView.setOnClickListener(null);
        ibMuteVoiceClickView = null;
        leaveMessageClickView.setOnClickListener(null);
        leaveMessageClickView = null;
        leaveMessageShowClickView.setOnClickListener(null);
        leaveMessageShowClickView = null;
        tvGroupClickView.setOnClickListener(null);
        tvGroupClickView = null;
        tvMessageClickView.setOnClickListener(null);
        tvMessageClickView = null;
        rlAddClassClickView.setOnClickListener(null);
        rlAddClassClickView = null;
        tvSendClickView.setOnClickListener(null);
        tvSendClickView = null;
        tvSaveClickView.setOnClickListener(null);
        tvSaveClickView = null;
        // Last pair. viewAddClassClickView is the same instance as the activity's mViewAddClass,
        // which was already nulled above, so this saved field is the only remaining way to reach
        // it.
        viewAddClassClickView.setOnClickListener(null);
        viewAddClassClickView = null;
    }
}
