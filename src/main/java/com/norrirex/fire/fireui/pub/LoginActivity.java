/*
 * Phone-number step of the SMS login flow, reached through "/pub/login". Until the protocol has
 * been accepted once, a dialog is shown whose rejection ends the process; otherwise the number
 * field is focused and the keyboard raised. A text watcher keeps the clear icon and the get-code
 * button's background in step with the input. The get-code click passes a valid number on to the
 * code screen and finishes this one.
 */
package com.norrirex.fire.fireui.pub;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.dlg.FirstLoginProtocolDialog;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.utils.IdCheckUtil;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.ToastUtil;

/**
 * 验证码登录
 */
@Route(path = "/pub/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    private static final String TAG = "login";
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_registration_agreement)
    TextView tvRegistrationAgreement;

    /**
     * Holds the trimmed number read on the last get-code click, and is reset to empty when the
     * field is cleared.
     */
    private String mobile;

    @Autowired
    public String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_login_sms;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {

        tvWelcome.setText(getResources().getString(R.string.welcome) + getResources().getString(R.string.app_name));
        ClassicsHeader classicsHeader = new ClassicsHeader(this);

        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        showWhiteColor();
        // The dialog is shown while SysInfo has no recorded agreement, and the soft keyboard is
        // hidden before it appears.
        if (!SysInfo.getInstance().getProtocolShow()) {
            hideSoftKeyboard(LoginActivity.this);
            FirstLoginProtocolDialog firstLoginProtocolDialog = new FirstLoginProtocolDialog();
            // The dialog object was just constructed, so this check only guards against this same
            // instance already showing.
            if (!(firstLoginProtocolDialog.getDialog() != null && firstLoginProtocolDialog.getDialog().isShowing())) {
                firstLoginProtocolDialog.setData
                        (getResources().getString(R.string.read_carefully) + "\n" + getResources().getString(R.string.read_carefully) + getResources().getString(R.string.protocol_secrect), new FirstLoginProtocolDialog.lisn() {
                            @Override
                            public void reject() {
                                // Rejecting records the refusal and ends the process, so the
                                // screen cannot be used without agreeing.
                                SysInfo.getInstance().setProtocolShow(false);
                                System.exit(0);
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }

                            @Override
                            public void aggree() {
                                // Agreement is stored, so later launches skip the dialog and take
                                // the focus branch instead.
                                SysInfo.getInstance().setProtocolShow(true);
                            }
                        });
                firstLoginProtocolDialog.show(getActivity().getFragmentManager(), "dlg");
            }
        } else {
            // Focus and the forced keyboard are requested 500 ms later rather than directly inside
            // initView.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEtLoginPhone.setFocusable(true);
                    mEtLoginPhone.setFocusableInTouchMode(true);
                    mEtLoginPhone.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                }
            }, 500);
        }
        // The field is filled before the watcher is added, so the watcher does not style it and
        // the same rule is applied by hand. The full background needs exactly 11 characters that
        // also pass IdCheckUtil.isMobileNumber; any other prefilled number gets the 30p
        // background.
        if (!TextUtils.isEmpty(phone)) {
            mEtLoginPhone.setText(phone);
            mEtLoginPhone.setSelection(phone.length());
            mIvClear.setVisibility(View.VISIBLE);
            if (phone.length() == 11 && IdCheckUtil.isMobileNumber(phone)) {
                tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            } else {
                tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            }
        }
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length counts the untrimmed text while the mobile check trims it, so a valid
                // 11-digit number plus a trailing space has length 12 and keeps the 30p
                // background.
                int len = charSequence.toString().length();
                if (len == 0) {
                    mIvClear.setVisibility(View.GONE);
                    tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                    if (len == 11 && IdCheckUtil.isMobileNumber(charSequence.toString().trim())) {
                        tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                    } else {
                        tvGetcode.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The agreement link is a ClickableSpan; the LinkMovementMethod set at the end is what
        // lets the span receive taps.
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RouteTable.toWebView(200, "用户注册协议", "https://docs.example/static/protocol.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the primary colour with no underline.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        String agreement = "登录表示您已阅读并同意《用户注册协议》";
        spanStr.append(agreement);
        // The first 11 characters are the lead-in text, so the span runs from index 11 to 19, the
        // string's length, covering the bracketed agreement title.
        spanStr.setSpan(span, 11, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegistrationAgreement.setText(spanStr);
        tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    @OnClick({R.id.iv_clear, R.id.tv_getcode, R.id.tv_login_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getcode:        //获取验证码
                // A non-empty number that fails the mobile check returns with no message.
                mobile = mEtLoginPhone.getText().toString().trim();
                if (!StringUtil.isEmpty(mobile) && !IdCheckUtil.isMobileNumber(mobile)) {
                    return;
                }
                // Only an empty input or a number that passed the mobile check reaches this point.
                if (StringUtil.isEmpty(mobile)) {
                    ToastUtil.s("请填写手机号码");
                    mEtLoginPhone.setFocusableInTouchMode(true);
                    mEtLoginPhone.requestFocus();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The code screen receives the trimmed number and this screen finishes; going
                    // back from the code screen opens a new login screen with the number
                    // prefilled.
                    RouteTable.toLoginCode(mobile);
                    finish();
                }
                break;
            case R.id.iv_clear:
                // Clearing the text fires the watcher with length 0, which hides the clear icon
                // and switches the button to the 30p background.
                mEtLoginPhone.setText("");
                mobile = "";
                break;
            case R.id.tv_login_title:
                // The toast reports whatever isFireMan returns after setFireMan has run.
                SysInfo.getInstance().setFireMan();
                if (SysInfo.getInstance().isFireMan()) {
                    ToastUtil.s("火警角色");
                } else {
                    ToastUtil.s("用户角色");
                }
                break;

        }
    }

}
