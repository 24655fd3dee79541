/*
 * Settings screen opened by the "/my/setting" route. initView sets the top bar, cache size and
 * version text. onClick handles logout, cache clearing, the about page, the notification switch
 * and account deletion, and onResume redraws the switch from the current notification permission.
 * Logout and a successful account deletion run the same three steps: log out of TICManager, clear
 * SysInfo, then route to login.
 */
package com.norrirex.fire.fireui.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.utils.ClearCacheUtil;

@Route(path = "/my/setting")
public class MySettingActivity extends BaseActivity<MySettingPresenter> implements MySettingContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_my_about)
    TextView tvMyAbout;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.my_tbtn)
    Button mTbtn;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.set))
                .setLeftImage(R.drawable.ic_left_gray)
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_21))
                .SetDefaultListenner();
        // The cache size lookup can throw, so a failure only leaves the text unset instead of
        // stopping initView.
        try {
            tvCache.setText(ClearCacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getVersionName may return null, and TextView shows null text as empty.
        tvVersion.setText(getVersionName(this));

        mTbtn.setOnClickListener(this);
    }

    @OnClick({R.id.bt_Logged_out, R.id.ll_clear_cache, R.id.tv_my_about, R.id.tv_destory_account, R.id.my_tbtn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_Logged_out://退出登录
                // The session is logged out and SysInfo cleared before the login route opens.
                com.norrirex.fire.ui.tic.impl.TICManager.getInstance().logout(null);
                SysInfo.getInstance().clear();
                RouteTable.toLogin("");
                break;
            case R.id.ll_clear_cache://清除缓存
                ClearCacheUtil.clearAllCache(this);
                try {
                    // The size is read again after clearing so the label shows what is left.
                    tvCache.setText(ClearCacheUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_my_about://关于
                RouteTable.toAbout();
                break;
            case R.id.my_tbtn:
                // Opens the system notification settings; the choice made there shows up when
                // onResume runs on return.
                JPushInterface.goToAppNotificationSettings(this);
                break;
            case R.id.tv_destory_account://账号注销
                showDeleteAlert();
                break;

            default:
                break;
        }
    }

    /**
     * Asks for confirmation first. Only the positive button calls the presenter, whose answer
     * comes back in destoryAccountResp.
     */
    private void showDeleteAlert() {
        AlertDialog mDialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确认销毁当前账号？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.destoryAccount();
                        dialog.dismiss();
                    }
                }).create();
        // Touches outside the dialog do not close it, so the user must pick a button or press
        // back.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 获取版本名
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            // Flag 0 asks for basic package info, which is enough for versionName; on
            // NameNotFoundException the stack trace is printed and null is returned.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so the switch matches the permission after the
        // user returns from system settings; only a result of 1 counts as enabled.
        if (JPushInterface.isNotificationEnabled(getApplicationContext()) == 1) {//开启了接收通知
            mTbtn.setBackgroundResource(R.drawable.btn_checkbox_press);
        } else {//关闭了接收通知
            mTbtn.setBackgroundResource(R.drawable.btn_checkbox_normal);
        }
    }

    @Override
    public void destoryAccountResp(boolean isSuc) {
        // On failure nothing happens here and the screen stays open.
        if (isSuc) {
            com.norrirex.fire.ui.tic.impl.TICManager.getInstance().logout(null);
            SysInfo.getInstance().clear();
            RouteTable.toLogin("");
        }
    }
}
