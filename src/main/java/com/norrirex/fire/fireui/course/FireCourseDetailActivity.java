/*
 * Shows one fire course's detail and drives sign-up, live-class entry and replay from that detail.
 * Each onResume asks the presenter for the detail by lessonItemId. setFireLessonDetail caches the
 * detail, derives type, fills the views, styles the apply button and then requests the Q&A list,
 * which setFirequestionList gives to the adapter. An apply tap branches on the fire-man flag,
 * courseStatusPub and type to create an order, fetch a user sig or play the recording. Results
 * come back through createLessonOrdersResp and through setUserSig, login and enterClassRoom. The
 * outline and Q&A tabs each have an in-page copy and a floating copy, and the two are kept in
 * step.
 */
package com.norrirex.fire.fireui.course;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.TIMManager;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.common.VideoPlayerActivity;
import com.norrirex.fire.fireui.widget.ObservableScrollView;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.global.application.MyApplication;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.net.bean.QuestionDetailsModel;
import com.norrirex.fire.net.bean.TrainCourseModel;
import com.norrirex.fire.ui.tic.TicMainActivity;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.utils.ClassCommonDataUtils;
import com.norrirex.fire.utils.ClickUtil;
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 消防课程详情
 */
@Route(path = "/fire/course/detail")
public class FireCourseDetailActivity extends BaseActivity<FireCourseDetailPresenter> implements FireCourseDetailContract.View {

    /**
     * Scroll container whose listener, set in initView, shows or hides the floating tab row.
     */
    @BindView(R.id.osv_fire_detail)
    ObservableScrollView osv_fire_detail;
    /**
     * Copied from each loaded detail; the class-entry paths read isCreater() from the model
     * itself.
     */
    private Boolean isCreater;
    /**
     * Course type from ClassCommonDataUtils.getCourseType, with the meanings used in the branch
     * comments: 0 free, 1 paid and not signed up, 2 signed up. It stays 0 until the first detail
     * arrives, and showBottomBtn and the apply branches depend on it.
     */
    private int type;
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_time_list)
    TextView mTvTimeList;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_detail_cover)
    ImageView mIvDetailCover;
    @BindView(R.id.tv_course_content)
    TextView mTvCourseContent;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_outline)
    TextView mTvOutline;
    @BindView(R.id.view_outline)
    View mViewOutline;
    @BindView(R.id.view_float_outline)
    View mViewFloatOutline;
    @BindView(R.id.tv_question_answer)
    TextView mTvQuestionAnswer;
    @BindView(R.id.view_question_answer)
    View mViewQuestionAnswer;
    @BindView(R.id.view_float_question_answer)
    View mViewFloatQuestionAnswer;
    @BindView(R.id.rl_course_outline)
    LinearLayout mRLCourseOutline;
    @BindView(R.id.tv_questions)
    TextView mTvQuestions;
    @BindView(R.id.rv_question_answer)
    RecyclerView mRcvQuestionAnswer;
    @BindView(R.id.ll_float_tab)
    LinearLayout mLLFloatTab;
    @BindView(R.id.rl_qa_details)
    RelativeLayout mRLQaDetails;
    @BindView(R.id.rl_content)
    RelativeLayout mRlTab;
    @BindView(R.id.ll_tab)
    LinearLayout mLLTab;

    /**
     * Filled by Dagger when initInjector runs; initView attaches it to the Q&A RecyclerView, so
     * injection must already have happened by then.
     */
    @Inject
    QuestionDetailsAdapter questionDetailsAdapter;
    /**
     * Status from the last detail, with the meanings in showBottomBtn's comments: 0 not started, 1
     * live, 2 ended. It is 0 before any detail loads, so in the fire-man branch an early apply tap
     * does nothing.
     */
    private int courseStatusPub;
    /**
     * Recording URL for replay. It is only overwritten when a detail carries a non-empty URL, so a
     * later detail with an empty URL keeps the earlier one.
     */
    private String videoUrl;
    /**
     * Lesson id from the detail, used for the Q&A list, "more" and "ask" routes. It is 0 until
     * setFireLessonDetail runs.
     */
    private long lessonId;
    /**
     * Item id that the ARouter syringe sets from the intent. It keys every detail request and the
     * user-sig request.
     */
    @Autowired
    long lessonItemId;
    /**
     * Price string handed to the checkout route. It stays "0" unless a paid course (type 1) with a
     * non-empty price has been loaded, and then it keeps the last such price.
     */
    private String payfee = "0";
    /**
     * Last detail received. It is null until the first setFireLessonDetail, which is why the apply
     * paths check it before ordering or entering class.
     */
    private TrainCourseModel courseModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_course_detail;
    }

    @Override
    protected void initInjector() {
        // Runs Dagger injection for this activity, which sets the presenter and
        // questionDetailsAdapter.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        // Left arrow closes the page. The right side is hidden and both right callbacks are left
        // empty.
        mTopBar.setCenterText(getString(R.string.course_detail))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .hideRight()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        osv_fire_detail.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt) {
                //获得ScrollView当前Y轴的位置
                int scrollY = who.getScrollY();
                // Shows the floating tab row once the in-page tab row's top is within 16 px of the
                // scroll position. For example, with top 800, scrollY 790 gives 800 < 806, so it
                // is visible; scrollY 780 gives 800 < 796, so it is hidden.
                if (mRlTab.getTop() < scrollY + 16) {
                    mLLFloatTab.setVisibility(View.VISIBLE);
                } else {
                    mLLFloatTab.setVisibility(View.GONE);
                }
            }
        });
        // Q&A answers are listed vertically by the injected adapter and filled later by
        // setFirequestionList.
        mRcvQuestionAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvQuestionAnswer.setAdapter(questionDetailsAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes status and sign-up state after returning from
        // checkout, the classroom or the player. It also reloads the Q&A list, because
        // setFireLessonDetail requests it.
        mPresenter.FireLessonDetail(lessonItemId);
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_apply, R.id.rl_outline, R.id.rl_question_answer, R.id.ll_float_outline, R.id.ll_question_answer, R.id.tv_questions, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            // The apply button. Its label and clickability come from showBottomBtn, but a tap
            // branches again here on the same fire-man flag, status and type.
            case R.id.tv_apply:
                //报名
                if (SysInfo.getInstance().isFireMan()){
                    // Fire-man users never create orders. Status alone decides: nothing for not
                    // started (the button is non-clickable then), a user sig for live, and the
                    // recording for ended.
                    switch (courseStatusPub) {
                        case 0:
                            //未开始

                            break;
                        case 1:
                            //直播中
                            if (courseModel == null) {
                                ToastUtil.s("请刷新后再试！");
                                return;
                            }
                            // The sig arrives asynchronously in setUserSig, which continues to
                            // login and class entry.
                            mPresenter.getUserSig(courseModel, lessonItemId);
                            break;
                        case 2:
                            //已结束
                            if (!StringUtil.isEmpty(videoUrl)) {
                                Intent intent = new Intent(this, VideoPlayerActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                intent.putExtra("videoTitle", "");
                                startActivity(intent);
                            }
                            break;
                    }
                }else {
                    // Before the detail has come, status and type are 0 and there is no lesson
                    // to order.
                    if (courseModel == null) {
                        ToastUtil.s("请刷新后再试！");
                        return;
                    }
                    // The non-fire-man path switches on status first and type second. Free (0) and
                    // paid (1) courses create an order whatever the status; only signed-up courses
                    // (2) enter the live class or play the replay.
                    switch (courseStatusPub) {
                        case 0:
                            //未开始
                            switch (type) {
                                case 0:
                                    //免费课程立即报名
                                    if (ClickUtil.isFastClick()) {
                                        // The first argument matches the branch: 0 for free and 1
                                        // for paid. createLessonOrdersResp reloads the detail for
                                        // ordertype 0 and opens checkout for ordertype 1.
                                        mPresenter.createLessonOrders(0, courseModel.getLessonId());
                                    } else {
                                        ToastUtil.s("订单生成中，请稍候...");
                                    }
                                    break;
                                case 1:
                                    //收费课程立即报名
                                    if (ClickUtil.isFastClick()) {
                                        mPresenter.createLessonOrders(1, courseModel.getLessonId());
                                    } else {
                                        ToastUtil.s("订单生成中，请稍候...");
                                    }
                                    break;
                            }
                            break;
                        case 1:
                            //直播中

                            switch (type) {
                                case 0:
                                    //免费课程立即报名
                                    if (ClickUtil.isFastClick()) {
                                        mPresenter.createLessonOrders(0, courseModel.getLessonId());
                                    } else {
                                        ToastUtil.s("订单生成中，请稍候...");
                                    }
                                    break;
                                case 1:
                                    //收费课程立即报名
                                    if (ClickUtil.isFastClick()) {
                                        mPresenter.createLessonOrders(1, courseModel.getLessonId());
                                    } else {
                                        ToastUtil.s("订单生成中，请稍候...");
                                    }
                                    break;
                                case 2:
                                    //课程立即进入课堂
                                    if (courseModel == null) {
                                        ToastUtil.s("请刷新后再试！");
                                        return;
                                    }
                                    // A signed-up user during a live class goes through the same
                                    // sig-then-login path as a fire man.
                                    mPresenter.getUserSig(courseModel, lessonItemId);
                                    break;
                            }
                            break;
                        case 2:
                            //已结束
                            switch (type) {
                                case 0:
                                    //免费课程立即报名
                                    if (ClickUtil.isFastClick()) {
                                        mPresenter.createLessonOrders(0, courseModel.getLessonId());
                                    } else {
                                        ToastUtil.s("订单生成中，请稍候...");
                                    }
                                    break;
                                case 1:
                                    //收费课程立即报名
                                    if (ClickUtil.isFastClick()) {
                                        mPresenter.createLessonOrders(1, courseModel.getLessonId());
                                    } else {
                                        ToastUtil.s("订单生成中，请稍候...");
                                    }
                                    break;
                                case 2:
                                    //已报名，观看回放
                                    if (!StringUtil.isEmpty(videoUrl)) {
                                        Intent intent = new Intent(this, VideoPlayerActivity.class);
                                        intent.putExtra("videoUrl", videoUrl);
                                        intent.putExtra("videoTitle", "");
                                        startActivity(intent);
                                    }
                                    break;
                            }
                            break;
                    }
                }
                break;
            // The floating and in-page tabs come in mirrored pairs, and each pair of cases sets
            // the same state. In-page indicators switch between VISIBLE and INVISIBLE so their
            // space is kept, while floating indicators use GONE.
            case R.id.ll_float_outline:
                //悬浮栏课程大纲
                mRLCourseOutline.setVisibility(View.VISIBLE);
                mViewOutline.setVisibility(View.VISIBLE);
                mViewFloatOutline.setVisibility(View.VISIBLE);
                mViewQuestionAnswer.setVisibility(View.INVISIBLE);
                mViewFloatQuestionAnswer.setVisibility(View.GONE);
                mRLQaDetails.setVisibility(View.GONE);
                // The "ask question" button only shows while the Q&A tab is selected.
                mTvQuestions.setVisibility(View.GONE);
                mTvOutline.setTextColor(getResources().getColor(R.color.color_33));
                mTvQuestionAnswer.setTextColor(getResources().getColor(R.color.color_99));
                break;
            case R.id.rl_outline:
                //课程大纲
                mRLCourseOutline.setVisibility(View.VISIBLE);
                mViewOutline.setVisibility(View.VISIBLE);
                mViewFloatOutline.setVisibility(View.VISIBLE);
                mViewQuestionAnswer.setVisibility(View.INVISIBLE);
                mViewFloatQuestionAnswer.setVisibility(View.GONE);
                //问答容器
                mRLQaDetails.setVisibility(View.GONE);
                mTvQuestions.setVisibility(View.GONE);

                mTvOutline.setTextColor(getResources().getColor(R.color.color_33));
                mTvQuestionAnswer.setTextColor(getResources().getColor(R.color.color_99));

                break;
            case R.id.ll_question_answer:
                //悬浮栏问答
                mRLQaDetails.setVisibility(View.VISIBLE);
                mRLCourseOutline.setVisibility(View.GONE);
                mViewQuestionAnswer.setVisibility(View.VISIBLE);
                mViewOutline.setVisibility(View.INVISIBLE);
                mViewFloatQuestionAnswer.setVisibility(View.VISIBLE);
                mViewFloatOutline.setVisibility(View.GONE);
                mTvQuestions.setVisibility(View.VISIBLE);
                mTvQuestionAnswer.setTextColor(getResources().getColor(R.color.color_33));
                mTvOutline.setTextColor(getResources().getColor(R.color.color_99));
                break;
            case R.id.rl_question_answer:
                //问答
                mRLQaDetails.setVisibility(View.VISIBLE);
                mRLCourseOutline.setVisibility(View.GONE);
                mViewQuestionAnswer.setVisibility(View.VISIBLE);
                mViewOutline.setVisibility(View.INVISIBLE);
                mViewFloatQuestionAnswer.setVisibility(View.VISIBLE);
                mViewFloatOutline.setVisibility(View.GONE);
                mTvQuestions.setVisibility(View.VISIBLE);
                mTvQuestionAnswer.setTextColor(getResources().getColor(R.color.color_33));
                mTvOutline.setTextColor(getResources().getColor(R.color.color_99));
                break;
            case R.id.tv_more:
                //查看更多
                RouteTable.toFireQuestionDetails(lessonId);
                break;
            case R.id.tv_questions:
                //提问
                RouteTable.toFireQuestion(lessonId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null detail is ignored and every field keeps its previous value.
     */
    @Override
    public void setFireLessonDetail(TrainCourseModel courseModel) {
        // 更新页面
        if (courseModel == null) return;
        this.courseModel = courseModel;
        String scheduleText = "";
        isCreater = courseModel.isCreater();
        // type must be set before showBottomBtn runs further down, because the button styling
        // reads it.
        type = ClassCommonDataUtils.getCourseType(courseModel.getPayStatus(), courseModel.getPrice());
        switch (type) {
            case 0:
                //免费课程
                mTvPrice.setText(getString(R.string.sign_up_free));
                break;
            case 1:
                //收费课程
                if (!StringUtil.isEmpty(courseModel.getPrice())) {
                    mTvPrice.setText("¥" + courseModel.getPrice());
                    payfee = courseModel.getPrice();
                }
                break;
            case 2:
                //已报名
                mTvPrice.setText(getString(R.string.sign_up_already));
                break;
        }

        // Joins the schedule entries with newlines and no trailing newline. For example,
        // ["A","B","C"] becomes "A\nB\nC", and an empty list gives "".
        for (int i = 0; i < courseModel.getSchedules().size(); i++) {
            if (i == courseModel.getSchedules().size() - 1) {
                scheduleText += courseModel.getSchedules().get(i);
            } else {
                scheduleText += courseModel.getSchedules().get(i) + "\n";
            }
        }

        mTvCourseContent.setText(courseModel.getOutline());
        mTvUnit.setText(courseModel.getOrgName());
        mTvCourseTitle.setText(courseModel.getTitle());
        ImageUtil.showImage(this, courseModel.getImg(), mIvDetailCover);
        mTvTimeList.setText(scheduleText);
        // Stored for onClick, which has to route taps with the same status the button was styled
        // with.
        courseStatusPub = courseModel.getStatus();
        //底部按钮显示
        showBottomBtn(courseModel.getStatus());

        if (!StringUtil.isEmpty(courseModel.getRecordUrl())) {
            videoUrl = courseModel.getRecordUrl();
        }

        // The Q&A list is only requested once a lesson id is known, so it always follows a detail
        // load.
        lessonId = courseModel.getLessonId();
        //加载问答列表
        mPresenter.FirequestionList(lessonId);
    }

    //获取问答列表
    @Override
    public void setFirequestionList(List<QuestionDetailsModel> list) {
        // Replaces the whole list rather than appending to it.
        questionDetailsAdapter.setNewData(list);
    }

    /**
     * Handles the result of createLessonOrders. A failure shows a retry toast whatever the
     * ordertype.
     */
    @Override
    public void createLessonOrdersResp(boolean result, int ordertype, Long orderId) {
        // 订单生成结果
        if (result) {
            switch (ordertype) {
                case 0:
                    // Reloading after a free sign-up refreshes type and the button, so the next
                    // tap follows the signed-up branch.
                    mPresenter.FireLessonDetail(lessonItemId);
                    ToastUtil.s("报名成功，再次点击进入课堂！");
                    break;
                case 1:
                    // A paid order goes to checkout with the price kept from the last detail. If
                    // orderId is null, nothing happens.
                    if (orderId != null){
                        RouteTable.toCheckstand(orderId, payfee);
                    }
                    break;
            }
        } else {
            ToastUtil.s("报名失败，请重试");
        }
    }


    /**
     * Styles the apply button from status and the already-set type. Any status other than 0, 1 or
     * 2 leaves the button as it was. For a fire man, only not started is disabled. For others,
     * free and paid courses always show "sign up", and signed-up courses show disabled "not
     * started", "enter class" or "review" by status.
     */
    private void showBottomBtn(Integer status) {
        switch (status) {
            case 0:
                //未开始
                if (SysInfo.getInstance().isFireMan()){
                    mTvApply.setVisibility(View.VISIBLE);
                    // Making the button non-clickable keeps taps from reaching onClick, where this
                    // status has no action for a fire man.
                    mTvApply.setClickable(false);
                    mTvApply.setBackgroundResource(R.drawable.shape_bg_f7_r25);
                    mTvApply.setText(getString(R.string.unstart));
                    mTvApply.setTextColor(getResources().getColor(R.color.color_99));
                }else {
                    switch (type) {
                        case 0:
                            //免费课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.sign_up_immediately));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 1:
                            //收费且未报名课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.sign_up_immediately));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));

                            break;
                        case 2:
                            //已报名课程
                            mTvApply.setVisibility(View.VISIBLE);
                            // A signed-up course that has not started stays disabled; onClick has
                            // no case for status 0 with type 2.
                            mTvApply.setClickable(false);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_f7_r25);
                            mTvApply.setText(getString(R.string.unstart));
                            mTvApply.setTextColor(getResources().getColor(R.color.color_99));
                            break;
                    }
                }
                break;
            case 1:
                //直播中
                if (SysInfo.getInstance().isFireMan()){
                    mTvApply.setVisibility(View.VISIBLE);
                    mTvApply.setClickable(true);
                    mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                    mTvApply.setText(getString(R.string.enter_class));
                    mTvApply.setTextColor(getResources().getColor(R.color.white));
                }else {
                    switch (type) {
                        case 0:
                            //免费课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.sign_up_immediately));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 1:
                            //收费且未报名课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.sign_up_immediately));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));

                            break;
                        case 2:
                            //已报名课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.enter_class));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));
                            break;
                    }
                }

                break;
            case 2:
                //已结课
                if (SysInfo.getInstance().isFireMan()){
                    mTvApply.setVisibility(View.VISIBLE);
                    mTvApply.setClickable(true);
                    mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                    mTvApply.setText(getString(R.string.home_title_review));
                    mTvApply.setTextColor(getResources().getColor(R.color.white));
                }else {
                    switch (type) {
                        case 0:
                            //免费课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.sign_up_immediately));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 1:
                            //收费且未报名课程
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.sign_up_immediately));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 2:
                            //已报名课程，可以回顾
                            mTvApply.setVisibility(View.VISIBLE);
                            mTvApply.setClickable(true);
                            mTvApply.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                            mTvApply.setText(getString(R.string.home_title_review));
                            mTvApply.setTextColor(getResources().getColor(R.color.white));
                            break;
                    }
                }

                break;
            default:

        }
    }

    @Override
    public void setUserSig(LoginModel model, TrainCourseModel courseModel) {
        // A null sig response is ignored, so the class is not entered.
        if (model == null) return;
        login(model, courseModel);
    }

    public void login(LoginModel model, TrainCourseModel courseModel) {
        // The user id comes from the stored login info, and the sig from the presenter's response.
        // If either is empty, entering the class stops silently.
        String id = String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId());
        String sign = model.getUserSig();
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(sign)) return;

        // If TIM already reports this user as logged in, the TIC login is skipped and the class is
        // entered directly.
        if (id.equals(TIMManager.getInstance().getLoginUser())) {
            if (courseModel.isCreater()) {
                // The creator is routed to the host screen with the sig, room id and model,
                // instead of TicMainActivity.
                RouteTable.toHaveClass(sign,courseModel.getRoomId(),courseModel);
            } else {
                enterClassRoom(courseModel);
            }
        } else {
            ((MyApplication) getActivity().getApplicationContext()).getTICManager().login(id, sign, new TICManager.TICCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (courseModel.isCreater()) {
                        RouteTable.toHaveClass(sign,courseModel.getRoomId(),courseModel);
                    } else {
                        enterClassRoom(courseModel);
                    }
                }

                @Override
                public void onError(String module, final int errCode, final String errMsg) {
                    // A login failure is only logged; the user sees no message and stays on this
                    // page.
                    Log.e(TAG, "onError: " + errMsg);
                }
            });
        }
    }

    /**
     * Builds the extras for TicMainActivity from the model. Creators and other users get different
     * CHARACTER_FROM values.
     */
    private void enterClassRoom(TrainCourseModel model) {
        // Any exception while building or starting the intent is swallowed. For example, a room id
        // that Integer.valueOf cannot parse leaves the user on this page with no message.
        try {
            Intent intent = new Intent(getApplicationContext(), TicMainActivity.class);
            // The room id is taken from the activity's cached courseModel field, while the other
            // extras come from the model parameter.
            intent.putExtra("USER_ROOM", Integer.valueOf(courseModel.getRoomId()));
            intent.putExtra("USER_LESSON", model.getLessonId());
            intent.putExtra("USER_LESSON_ITEM", model.getLessonItemId());
            intent.putExtra("USER_SUBJECT", model.getTitle());
            intent.putExtra("USER_LESSONNAME", model.getTitle());
            intent.putExtra("USER_LESSONCONTENT", model.getOutline());
            intent.putExtra("USER_LESSONTYPE", 2);
            intent.putExtra("LESSION_TEACHERID", model.getUserId());
            if (model.isCreater()) {
                intent.putExtra("CHARACTER_FROM", 1);
            } else {
                intent.putExtra("CHARACTER_FROM", 4);
            }
            startActivity(intent);
        } catch (Exception e) {
        }


    }

}
