/*
 * Butterknife binder for the life screen. The constructor finds three views by id under the source
 * view and stores them in the fragment's fields, and unbind nulls them again. The stored target
 * makes unbind a one-time call.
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

public class LifeFragment_ViewBinding implements Unbinder {
  private LifeFragment target;

  @UiThread
  public LifeFragment_ViewBinding(LifeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not the expected type; the quoted text
    // names the field in the error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvlife = Utils.findRequiredViewAsType(source, R.id.rcv_life, "field 'mRcvlife'", RecyclerView.class);
    target.mLlNullLife = Utils.findRequiredViewAsType(source, R.id.ll_null_life, "field 'mLlNullLife'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvlife = null;
    target.mLlNullLife = null;
  }
}
