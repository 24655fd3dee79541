/*
 * Shows a reply text box under a top bar with a back arrow and a text button on the right.
 * Pressing the button checks the input and shows a toast: an empty reply is rejected with a
 * message, and any other text gets a success message. The whole check happens in the activity, and
 * the injected presenter declares no methods for it to call.
 */
package com.norrirex.fire.fireui.course;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

/**
 *   回复
 */
@Route(path = "/fire/reply")
public class FireReplyActivity extends BaseActivity<FireReplyPresenter> implements FireReplyContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.et_reply)
    EditText mEtReply;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }
    @Override
    protected void initView() {
        // Called before the top bar is styled, matching the white bar background set below.
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.ask_questions)).setCenterTextColor(ContextCompat.getColor(this, R.color.textPrimary))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setRightBtnBg(R.drawable.shape_bg_theme_r13_30p)
                .setLeftImage(R.drawable.icon_back_black)// 左边图标
                .setRighnBtnText(getString(R.string.fire_reply))
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.white))
                .showRightBtn()
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        // The back arrow only closes this screen.
                        FireReplyActivity.this.finish();
                    }
                    @Override
                    public void onTopBarRightClick(View v) {
                    }
                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        // StringUtil.isEmpty decides what counts as empty input, and nothing
                        // outside this activity is called on either branch.
                        if (StringUtil.isEmpty(mEtReply.getText().toString())) {
                            ToastUtil.s("回复内容不能为空！");
                        } else {
                            ToastUtil.s("发布成功");
                        }
                    }
                });
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
