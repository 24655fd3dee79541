/*
 * Code-entry step of SMS login, reached through "/pub/login/code" with the number chosen on the
 * login screen. Opening the screen asks the presenter to send a code and starts a 60-second
 * countdown that keeps the resend button unclickable. Completing the code entry calls the
 * presenter's login, whose success stores the login data, sets the push alias and opens the main
 * screen. The timer field is shared state that stopCountDown cancels on back, send failure, login
 * success and destroy.
 */
package com.norrirex.fire.fireui.pub;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.VerificationCodeView;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.ToastUtil;

@Route(path = "/pub/login/code")
public class LoginCodeActivity extends BaseActivity<LoginCodePresenter> implements LoginCodeContract.View {


    @BindView(R.id.tv_codephone)
    TextView tvCodephone;
    @BindView(R.id.tv_reget)
    TextView tvReget;
    @BindView(R.id.setv_code)
    VerificationCodeView setvCode;

    @Autowired
    public String phone;

    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        tvCodephone.setText("已发送至 " + phone);
        mPresenter.sendCode(phone);
        // 60000 ms in total with 1000 ms ticks gives a 60-second wait before resend becomes
        // clickable again.
        sendSmsCode(60000, 1000);
        setvCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Login starts as soon as the code view reports the code complete; there is no
                // separate submit step.
                loginRequestSms(content);
            }

            @Override
            public void onTextChange(View view, String content) {
            }
        });
    }

    @Override
    @OnClick({R.id.rl_return, R.id.tv_reget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_return:
                stopCountDown();
                // Back cancels the countdown and reopens the login screen with the same number
                // prefilled.
                RouteTable.toLogin(phone);
                finish();
                break;
            case R.id.tv_reget:
                // The button is clickable only after a countdown has finished or been stopped, so
                // this starts a new request and a new countdown.
                mPresenter.sendCode(phone);
                sendSmsCode(60000, 1000);
                break;
        }
    }


    /**
     * 申请登录
     */

    private void loginRequestSms(String code) {
        mPresenter.loginSms(phone, code);
    }

    @Override
    public void loginSuccess(LoginModel response) {
        // Login info is stored first because the alias set below reads the user id back from
        // SysInfo.
        SysInfo.getInstance().setLoginInfo(response);
        SysInfo.getInstance().setScreenWidth(getWindowManager().getDefaultDisplay().getWidth());

        stopCountDown();
        RouteTable.toMain();
        JPushInterface.setAlias(LoginCodeActivity.this, 777, SysInfo.getInstance().getLoginInfo().getUserId() + "");
        finish();
    }


    public void sendSmsCode(int total, int interval) {
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvReget.setClickable(false);
                // Remaining seconds are millisUntilFinished / interval with integer division; for
                // example, 42500 ms left with a 1000 ms interval shows 42s.
                tvReget.setText("重新获取 " + (millisUntilFinished / interval) + "s");
                tvReget.setTextColor(Color.parseColor("#999999"));
                tvReget.setBackgroundResource(R.drawable.shape_bg_f7_r18);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes clickable again with the theme
                // background.
                tvReget.setClickable(true);
                tvReget.setText("重新获取");
                tvReget.setTextColor(Color.parseColor("#ffffff"));
                tvReget.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            }
        }.start();
    }

    private void stopCountDown() {
        // The null check lets this run when no countdown is active, and clickability is restored
        // in either case.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        tvReget.setClickable(true);
    }

    @Override
    public void sendCodeFail(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null on.
        ToastUtil.s("" + message);
        stopCountDown();
        tvReget.setText("获取验证码");
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtil.s("发送成功");
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a running countdown from updating views of a destroyed activity.
        stopCountDown();
        super.onDestroy();
    }
}
