/*
 * Binds the course detail activity's fields to views found by id under a root view, and attaches a
 * click listener that forwards to the activity's single onClick to seven views. The one-argument
 * constructor uses the window's decor view as that root. Each lookup is required: a missing id
 * makes construction fail with the field or method named in the message. unbind nulls every bound
 * field, removes every listener it set, and can succeed only once per binding.
 */
package com.norrirex.fire.fireui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.ObservableScrollView;
import com.norrirex.fire.fireui.widget.TopBar;

public class FireCourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and refused.
     */
    private FireCourseDetailActivity target;

    /**
     * These click sources are kept so unbind can remove their listeners.
     */
    private View tvQuestionsView;
    private View tvApplyView;
    private View rlOutlineView;
    private View rlQuestionAnswerView;
    private View llFloatOutlineView;
    private View llQuestionAnswerView;
    private View tvMoreView;

    @UiThread
    public FireCourseDetailActivity_ViewBinding(FireCourseDetailActivity target) {
        // Searches the whole window, so the activity's layout must already be set into it before
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FireCourseDetailActivity_ViewBinding(final FireCourseDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same object is stored, cast into the field and
        // given the listener.
        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mRLCourseOutline = Utils.findRequiredViewAsType(source, R.id.rl_course_outline, "field 'mRLCourseOutline'", LinearLayout.class);
        target.mRLQaDetails = Utils.findRequiredViewAsType(source, R.id.rl_qa_details, "field 'mRLQaDetails'", RelativeLayout.class);
        target.mViewOutline = Utils.findRequiredView(source, R.id.view_outline, "field 'mViewOutline'");
        target.mViewFloatOutline = Utils.findRequiredView(source, R.id.view_float_outline, "field 'mViewFloatOutline'");
        target.mViewQuestionAnswer = Utils.findRequiredView(source, R.id.view_question_answer, "field 'mViewQuestionAnswer'");
        target.mViewFloatQuestionAnswer = Utils.findRequiredView(source, R.id.view_float_question_answer, "field 'mViewFloatQuestionAnswer'");
        target.osv_fire_detail = Utils.findRequiredViewAsType(source, R.id.osv_fire_detail, "field 'osv_fire_detail'", ObservableScrollView.class);
        target.mLLTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLLTab'", LinearLayout.class);
        target.mRlTab = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlTab'", RelativeLayout.class);
        target.mLLFloatTab = Utils.findRequiredViewAsType(source, R.id.ll_float_tab, "field 'mLLFloatTab'", LinearLayout.class);
        // This description names both the field and the method, so an error for a missing
        // tv_questions names both uses of the id.
        view = Utils.findRequiredView(source, R.id.tv_questions, "field 'mTvQuestions' and method 'onClick'");
        target.mTvQuestions = Utils.castView(view, R.id.tv_questions, "field 'mTvQuestions'", TextView.class);
        tvQuestionsView = view;
        // The ButterKnife debouncing listener drops a repeated click that arrives before it
        // re-enables clicks after the previous one, so quick double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes here, so the activity's onClick must tell them
                // apart, for example by v.getId().
                target.onClick(v);
            }
        });
        target.mTvOutline = Utils.findRequiredViewAsType(source, R.id.tv_outline, "field 'mTvOutline'", TextView.class);
        target.mTvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'mTvQuestionAnswer'", TextView.class);
        target.mTvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'mTvCourseContent'", TextView.class);
        target.mTvTimeList = Utils.findRequiredViewAsType(source, R.id.tv_time_list, "field 'mTvTimeList'", TextView.class);
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        target.mIvDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_detail_cover, "field 'mIvDetailCover'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onClick'");
        target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRcvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.rv_question_answer, "field 'mRcvQuestionAnswer'", RecyclerView.class);
        // This view has no field in the activity; it is held only in rlOutlineView so unbind can
        // reach it.
        view = Utils.findRequiredView(source, R.id.rl_outline, "method 'onClick'");
        rlOutlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_question_answer, "method 'onClick'");
        rlQuestionAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_float_outline, "method 'onClick'");
        llFloatOutlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_question_answer, "method 'onClick'");
        llQuestionAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        tvMoreView = view;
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
        // Copies target to a local and nulls the field before clearing, so a repeated call throws
        // "Bindings already cleared." instead of clearing twice.
        FireCourseDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads these fields sees null, so nothing should
        // touch them after unbind.
        target.mTopBar = null;
        target.mRLCourseOutline = null;
        target.mRLQaDetails = null;
        target.mViewOutline = null;
        target.mViewFloatOutline = null;
        target.mViewQuestionAnswer = null;
        target.mViewFloatQuestionAnswer = null;
        target.osv_fire_detail = null;
        target.mLLTab = null;
        target.mRlTab = null;
        target.mLLFloatTab = null;
        target.mTvQuestions = null;
        target.mTvOutline = null;
        target.mTvQuestionAnswer = null;
        target.mTvCourseContent = null;
        target.mTvTimeList = null;
        target.mTvCourseTitle = null;
        target.mTvUnit = null;
        target.mIvDetailCover = null;
        target.mTvPrice = null;
        target.mTvApply = null;
        target.mRcvQuestionAnswer = null;

        // Each listener holds a reference to target, so it is removed from its view before the
        // reference to that view is dropped.
        tvQuestionsView.setOnClickListener(null);
        tvQuestionsView = null;
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        rlOutlineView.setOnClickListener(null);
        rlOutlineView = null;
        rlQuestionAnswerView.setOnClickListener(null);
        rlQuestionAnswerView = null;
        llFloatOutlineView.setOnClickListener(null);
        llFloatOutlineView = null;
        llQuestionAnswerView.setOnClickListener(null);
        llQuestionAnswerView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
