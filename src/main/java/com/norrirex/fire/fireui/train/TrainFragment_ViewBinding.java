/*
 * Connects TrainFragment's top bar, tab strip and pager fields to views in the inflated layout,
 * and nulls them again on unbind. Binding runs once per view; unbind is allowed once.
 */
package com.norrirex.fire.fireui.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class TrainFragment_ViewBinding implements Unbinder {
  private TrainFragment target;

  @UiThread
  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    // Each lookup fails at binding time if the id is absent from the layout or the view is of
    // another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mStlTrainCourse = Utils.findRequiredViewAsType(source, R.id.stl_train_course, "field 'mStlTrainCourse'", SlidingTabLayout.class);
    target.mVpTrainCourse = Utils.findRequiredViewAsType(source, R.id.vp_train_course, "field 'mVpTrainCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStlTrainCourse = null;
    target.mVpTrainCourse = null;
  }
}
