/*
 * Connects TrainFinishFragment's three layout fields to views in the inflated layout and clears
 * them again on unbind. The constructor finds each view by id and checks its type. unbind nulls
 * the fields and can be called only once.
 */
package com.norrirex.fire.fireui.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;

public class TrainFinishFragment_ViewBinding implements Unbinder {
  private TrainFinishFragment target;

  @UiThread
  public TrainFinishFragment_ViewBinding(TrainFinishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout change that drops or retypes these views fails here at binding.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rcv_Finish = Utils.findRequiredViewAsType(source, R.id.rcv_finish, "field 'rcv_Finish'", RecyclerView.class);
    target.mLlNullFinish = Utils.findRequiredViewAsType(source, R.id.ll_null_finish, "field 'mLlNullFinish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFinishFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rcv_Finish = null;
    target.mLlNullFinish = null;
  }
}
