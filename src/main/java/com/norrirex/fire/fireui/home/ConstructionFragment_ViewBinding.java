/*
 * Butterknife binder for the construction screen. The constructor finds three views under the
 * source view by id and stores them in the fragment's fields, and unbind sets those fields back to
 * null. It keeps the fragment reference only until unbind runs, so a second unbind throws.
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

public class ConstructionFragment_ViewBinding implements Unbinder {
  private ConstructionFragment target;

  @UiThread
  public ConstructionFragment_ViewBinding(ConstructionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvContruction = Utils.findRequiredViewAsType(source, R.id.rcv_contruction, "field 'mRcvContruction'", RecyclerView.class);
    target.mLlNullContruction = Utils.findRequiredViewAsType(source, R.id.ll_null_construction, "field 'mLlNullContruction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvContruction = null;
    target.mLlNullContruction = null;
  }
}
