/*
 * Binds TipsFragment's refresh layout, list and empty-state view to its fields by id when the
 * fragment's view is built, and clears them again in unbind.
 */
package com.norrirex.fire.fireui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;

public class TipsFragment_ViewBinding implements Unbinder {
    private TipsFragment target;

    @UiThread
    public TipsFragment_ViewBinding(TipsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // layout mismatches fail at bind time, not on first use.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mRcvTips = Utils.findRequiredViewAsType(source, R.id.rcv_tips, "field 'mRcvTips'", RecyclerView.class);
        target.mLlNullTips = Utils.findRequiredViewAsType(source, R.id.ll_null_tips, "field 'mLlNullTips'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        TipsFragment target = this.target;
        // A second call to unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.mRcvTips = null;
        target.mLlNullTips = null;
    }
}
