/*
 * Finds the fragment's three views in the inflated layout and stores them in its fields, then
 * clears those fields on unbind. Each lookup fails if the id is missing or the view is of another
 * type. unbind may run only once; a second call throws.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;

public class FireHiddenFragment_ViewBinding implements Unbinder {
  private FireHiddenFragment target;

  @UiThread
  public FireHiddenFragment_ViewBinding(FireHiddenFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvFire = Utils.findRequiredViewAsType(source, R.id.rcv_fire, "field 'mRcvFire'", RecyclerView.class);
    target.mLLNullFire = Utils.findRequiredViewAsType(source, R.id.ll_null_fire, "field 'mLLNullFire'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireHiddenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as spent, so a second unbind hits the
    // IllegalStateException above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvFire = null;
    target.mLLNullFire = null;
  }
}
