/*
 * Binds NewHomeFragment's five view fields by id from the inflated layout and clears them again on
 * unbind; each binding can be unbound once.
 */
package com.norrirex.fire.fireui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class NewHomeFragment_ViewBinding implements Unbinder {
    private NewHomeFragment target;

    @UiThread
    public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type, so the layout and the field types must agree.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mRgTag = Utils.findRequiredViewAsType(source, R.id.rg_tag, "field 'mRgTag'", RadioGroup.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mRcvNews = Utils.findRequiredViewAsType(source, R.id.rcv_news, "field 'mRcvNews'", RecyclerView.class);
        target.mLlNullNews = Utils.findRequiredViewAsType(source, R.id.ll_null_news, "field 'mLlNullNews'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind throws "Bindings already
        // cleared." instead of silently doing nothing.
        NewHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTopBar = null;
        target.mRgTag = null;
        target.mSwipeRefreshLayout = null;
        target.mRcvNews = null;
        target.mLlNullNews = null;
    }
}
