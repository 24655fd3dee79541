/*
 * Looks up the settings screen's views under a root view, stores them in the activity's fields and
 * sends taps on five views to the activity's single onClick method. The constructor does all the
 * binding, and unbind undoes it. Each clickable view is also kept in a field of this class so that
 * unbind can remove its listener. Clicks go through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat taps before doClick runs.
 */
package com.norrirex.fire.fireui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  private View tvMyAboutView;

  private View mTbtnView;

  private View btLoggedOutView;

  private View llClearCacheView;

  private View tvDestoryAccountView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The description string is only used in the exception ButterKnife throws when the id is
    // missing from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_my_about, "field 'tvMyAbout' and method 'onClick'");
    target.tvMyAbout = Utils.castView(view, R.id.tv_my_about, "field 'tvMyAbout'", TextView.class);
    tvMyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tbtn, "field 'mTbtn' and method 'onClick'");
    target.mTbtn = Utils.castView(view, R.id.my_tbtn, "field 'mTbtn'", Button.class);
    mTbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no field on the activity; it is kept here only so unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_Logged_out, "method 'onClick'");
    btLoggedOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destory_account, "method 'onClick'");
    tvDestoryAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // The target is cleared first, so a second call to unbind is detected here and throws instead
    // of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.tvMyAbout = null;
    target.mTbtn = null;

    // Removing each listener drops the views' reference to the activity through the anonymous
    // listeners.
    tvMyAboutView.setOnClickListener(null);
    tvMyAboutView = null;
    mTbtnView.setOnClickListener(null);
    mTbtnView = null;
    btLoggedOutView.setOnClickListener(null);
    btLoggedOutView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    tvDestoryAccountView.setOnClickListener(null);
    tvDestoryAccountView = null;
  }
}
