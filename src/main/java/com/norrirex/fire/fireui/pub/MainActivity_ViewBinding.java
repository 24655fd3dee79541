/*
 * Connects MainActivity's annotated fields and click handler to views in its layout: the
 * constructor looks up each required view by id, assigns the five fields and routes clicks on five
 * views to onClick. unbind() reverses all of it, once.
 */
package com.norrirex.fire.fireui.pub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.NoScrollViewPager;
import com.norrirex.fire.fireui.widget.TopBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  private View rlCallUpView;
  private View ivCallUpView;
  private View llReportView;
  private View llQuickReportView;
  private View viewBgHomeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or of another type, so layout changes surface as soon as the screen binds.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mNvpFragment = Utils.findRequiredViewAsType(source, R.id.nvp_fragment, "field 'mNvpFragment'", NoScrollViewPager.class);
    target.mCtlNavigation = Utils.findRequiredViewAsType(source, R.id.ctl_navigation, "field 'mCtlNavigation'", CommonTabLayout.class);
    target.mRlHomeBottom = Utils.findRequiredViewAsType(source, R.id.rl_home_bottom, "field 'mRlHomeBottom'", RelativeLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_call_up, "method 'onClick'");
    rlCallUpView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in before it is reset on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_up, "method 'onClick'");
    ivCallUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quick_report, "method 'onClick'");
    llQuickReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg_home, "method 'onClick'");
    viewBgHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call. Clearing the
    // activity fields and listeners lets the views be released with the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNvpFragment = null;
    target.mCtlNavigation = null;
    target.mRlHomeBottom = null;
    target.mTvLocation = null;

    rlCallUpView.setOnClickListener(null);
    rlCallUpView = null;
    ivCallUpView.setOnClickListener(null);
    ivCallUpView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
    llQuickReportView.setOnClickListener(null);
    llQuickReportView = null;
    viewBgHomeView.setOnClickListener(null);
    viewBgHomeView = null;
  }
}
