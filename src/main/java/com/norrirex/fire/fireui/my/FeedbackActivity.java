/*
 * Feedback screen that collects feedback content, a contact name and a mobile number, and submits
 * them through FeedbackPresenter. Text watchers on the three fields call setColor, which keeps the
 * submit button faded and unclickable until all three are non-blank after trimming. A submit click
 * checks the fields again in the order content, mobile, name, then calls the presenter's feedback.
 * The presenter reports back through feedbackResp, which closes the screen on success.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.bean.UserInfo;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

@Route(path = "/my/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {


    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.edit_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.edit_name)
    EditText etName;
    @BindView(R.id.edit_mobile)
    EditText etMobile;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;

    /**
     * Injects this activity through the activity component, which is how mPresenter gets filled.
     */
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @Override
    protected void initView() {
        showWhiteColor();

        mTopBar.setCenterText(getString(R.string.my_feedback)).setLeftImage(R.drawable.ic_left_gray).setCenterTextColor(ContextCompat.getColor(this, R.color.color_21)).SetDefaultListenner();

        // Prefills name and mobile from the stored user when there is one; without a user, both
        // fields stay as the layout left them.
        UserInfo userInfo = SysInfo.getInstance().getUserInfo();
        if (userInfo != null) {
            etName.setText(userInfo.getName());
            etMobile.setText(userInfo.getMobile());
        }
        // Puts the cursor in the content field so typing starts there.
        etFeedbackContent.setFocusable(true);
        etFeedbackContent.setFocusableInTouchMode(true);
        etFeedbackContent.requestFocus();
    }


    /**
     * Runs after each edit of the content field. The counter shows the untrimmed length, so typing
     * 12 characters shows "12/181". Nothing here caps the length.
     */
    @OnTextChanged(value = R.id.edit_feedback_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void contentChanged(CharSequence s) {
        int length = s.length();
        tvContentNumber.setText(length + "/" + "181");
        setColor();
    }

    @OnTextChanged(value = R.id.edit_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nameChanged(CharSequence s) {
        setColor();
    }

    @OnTextChanged(value = R.id.edit_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileChanged(CharSequence s) {
        setColor();
    }


    /**
     * Gates the submit button. If any field trims to empty, the button gets the faded background
     * and cannot be clicked; otherwise it gets the full background and can be clicked. For
     * example, a name of three spaces counts as empty.
     */
    private void setColor() {
        String content = etFeedbackContent.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        if (StringUtil.isEmpty(content) || StringUtil.isEmpty(name) || StringUtil.isEmpty(mobile)) {
            btSubmit.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            btSubmit.setClickable(false);
        } else {
            btSubmit.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            btSubmit.setClickable(true);
        }
    }


    @Override
    @OnClick({R.id.bt_submit, R.id.lay_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Repeats setColor's checks but says which field is missing. The first empty
                // field, in the order content, mobile, name, gets a toast and focus, and nothing
                // is sent.
                String content = etFeedbackContent.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    ToastUtil.s("请填写反馈内容");
                    etFeedbackContent.setFocusableInTouchMode(true);
                    etFeedbackContent.requestFocus();
                    return;
                }

                String mobile = etMobile.getText().toString().trim();
                if (StringUtil.isEmpty(mobile)) {
                    ToastUtil.s("请填写手机号码");
                    etMobile.setFocusableInTouchMode(true);
                    etMobile.requestFocus();
                    return;
                }

                String name = etName.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.s("请填写联系人");
                    etName.setFocusableInTouchMode(true);
                    etName.requestFocus();
                    return;
                }

                // Sends the trimmed values; the result arrives later through feedbackResp.
                mPresenter.feedback(name, mobile, content);

                break;
        }
    }


    /**
     * Handles success only: a long toast, then the activity finishes. The presenter's onFailure
     * reports failures instead.
     */
    @Override
    public void feedbackResp(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.l("反馈成功");
            finish();
        }
    }
}
