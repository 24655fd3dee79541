/*
 * Lets the user type a question about a lesson and publish it. The top bar's right button starts
 * dimmed, and a text watcher restyles it and sets canPublish as text appears or disappears. A tap
 * while canPublish is true sends lessonId and the field's current text to the presenter's
 * addQuestion; on success the presenter calls setAddQuestion, which shows a toast and closes the
 * screen. lessonId comes from the router's autowired injection.
 */
package com.norrirex.fire.fireui.course;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.ClickUtil;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

@Route(path = "/fire/question")
public class FireQuestionActivity extends BaseActivity<FireQuestionPresenter> implements FireQuestionContract.View {

    @Autowired
    long lessonId;

    @BindView(R.id.et_ask_questions)
    EditText mEtAskQuestions;
    @BindView(R.id.topbar)
    TopBar mTopBar;

    /**
     * Starts false to match the dimmed button set in initView; only the watcher changes it.
     */
    private boolean canPublish = false;

     TextWatcher watcher = new TextWatcher() {
        /**
         * 输入时被监听
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        /**
         * 输入前被监听
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        /**
         * 输入后被监听
         */
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            //输入不为空时才允许发布
            if(s.toString().length() > 0){
                // If StringUtil.isEmpty still reports the text as empty, neither the background
                // nor canPublish changes, so both keep their previous state.
                if(!StringUtil.isEmpty(mEtAskQuestions.getText().toString())){
                    mTopBar.setRightBtnBg(R.drawable.shape_bg_theme_r13);
                    canPublish = true;
                }

            }else{
                // Reached when the text becomes empty, for example after deleting the last
                // character; the button dims and taps stop sending.
                mTopBar.setRightBtnBg(R.drawable.shape_bg_theme_r13_30p);
                canPublish = false;
            }


        }
    };

    @Override
    protected void initInjector() {
        // Supplies injected fields, including mPresenter, which the publish handler calls.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_questions;
    }

    @Override
    protected void initView() {
        showWhiteColor();

        mTopBar.setCenterText(getString(R.string.ask_questions))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.textPrimary))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setRightBtnBg(R.drawable.shape_bg_theme_r13_30p)
                .setLeftImage(R.drawable.icon_back_black)
                .setRighnBtnText(getString(R.string.publish))
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.white))
                .showRightBtn()
                .hideRight()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        if(canPublish){
                            // The text is read when the button is tapped, not taken from what the
                            // watcher last saw. A second tap within a second sends nothing.
                            if (ClickUtil.isFastClick()) {
                                mPresenter.addQuestion(lessonId, mEtAskQuestions.getText().toString());
                            }
                        }else {
                            // With canPublish false, a tap shows this toast and sends nothing.
                            ToastUtil.s("提问不能为空！");
                        }
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }
                });

        // Added after the top bar is set up, so the watcher's first change overrides the initial
        // dimmed state rather than being overwritten by it.
        mEtAskQuestions.addTextChangedListener(watcher);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setAddQuestion(Object result) {
        // result is ignored; any successful response shows the toast and closes the screen.
        ToastUtil.s("发布成功！");
        finish();
    }
}
