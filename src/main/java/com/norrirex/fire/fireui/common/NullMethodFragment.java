/*
 * Empty fragment: its layout is inflated as is, and initInjector fills mPresenter through the
 * fragment component so BaseFragment can attach it. initView adds nothing.
 */
package com.norrirex.fire.fireui.common;

import android.view.View;

import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseFragment;

/**
 * 底部导航中间按钮占位的空页面
 */
public class NullMethodFragment extends BaseFragment<NullMethodPresenter> implements NullMethodContract.View {

    public static NullMethodFragment newInstance() {
        return new NullMethodFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_null_method;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {

    }
}
