/*
 * Decides the first real screen from the stored login inside initView and then finishes, so the
 * splash page itself makes no request and shows only its layout while routing.
 */
package com.norrirex.fire.fireui.pub;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.StringUtil;

/**
 * 启动页：有登录信息进主页，否则进登录页
 */
@Route(path = "/pub/splash")
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showThemeColor();
        // Same test as the network layer uses before it sends the auth headers.
        LoginModel loginModel = SysInfo.getInstance().getLoginInfo();
        // All three must hold: a stored login with user id 5 but an empty token still goes to
        // login.
        if (loginModel != null && loginModel.getUserId() != 0 && !StringUtil.isEmpty(loginModel.getToken())) {
            RouteTable.toMain();
        } else {
            RouteTable.toLogin("");
        }
        // Finishing right after routing keeps the splash screen out of the back stack, so back
        // from the next screen does not return here.
        finish();
    }
}
