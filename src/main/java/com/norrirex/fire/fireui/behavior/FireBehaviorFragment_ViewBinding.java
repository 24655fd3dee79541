/*
 * Binds the fragment's top bar, tab strip and pager fields to views found under the given root,
 * and clears them on unbind.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class FireBehaviorFragment_ViewBinding implements Unbinder {
  private FireBehaviorFragment target;

  @UiThread
  public FireBehaviorFragment_ViewBinding(FireBehaviorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field involved.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mStlNewOrder = Utils.findRequiredViewAsType(source, R.id.stl_neworder, "field 'mStlNewOrder'", SlidingTabLayout.class);
    target.mVpNewOrder = Utils.findRequiredViewAsType(source, R.id.vp_neworder, "field 'mVpNewOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireBehaviorFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed view
    // tree.
    target.mTopBar = null;
    target.mStlNewOrder = null;
    target.mVpNewOrder = null;
  }
}
