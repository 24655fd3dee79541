/*
 * Binds RecommendFragment's refresh layout, list and empty-state view by id, and clears them on
 * unbind. The lookups throw an exception naming the field if an id is missing or the view has the
 * wrong type. A second unbind throws, because target is set to null first.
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

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mRcvRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'mRcvRecommend'", RecyclerView.class);
        target.mLlNullRecommend = Utils.findRequiredViewAsType(source, R.id.ll_null_recommend, "field 'mLlNullRecommend'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are nulled.
        RecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.mRcvRecommend = null;
        target.mLlNullRecommend = null;
    }
}
