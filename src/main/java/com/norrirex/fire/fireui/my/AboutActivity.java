/*
 * Shows the about screen with a white title bar. Its only data is the version label, built from
 * MySettingActivity.getVersionName; the presenter is injected but nothing here calls it.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;

/**
 * 关于我们: the app's name, version and description.
 */
@Route(path = "/my/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through AboutActivity_MembersInjector.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.about_us))
                .setLeftImage(R.drawable.ic_left_gray)
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_21))
                .SetDefaultListenner();
        ((TextView) findViewById(R.id.tv_version)).setText("V" + MySettingActivity.getVersionName(this));
    }
}
