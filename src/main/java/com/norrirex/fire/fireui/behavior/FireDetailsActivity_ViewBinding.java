/*
 * Binds the detail screen's top bar and text fields to views under the activity's decor view or a
 * given root. It also routes clicks on the status text, copy icon and location row to the
 * activity's onClick. Each click listener is debounced, and the clicked views are kept in fields
 * so unbind can detach their listeners.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class FireDetailsActivity_ViewBinding implements Unbinder {
  private FireDetailsActivity target;

  private View tvCallOutView;

  private View copyView;

  private View locationView;

  @UiThread
  public FireDetailsActivity_ViewBinding(FireDetailsActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireDetailsActivity_ViewBinding(final FireDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mTvname = Utils.findRequiredViewAsType(source, R.id.tv_fire_name, "field 'mTvname'", TextView.class);
    target.mTvmobile = Utils.findRequiredViewAsType(source, R.id.tv_fire_mobile, "field 'mTvmobile'", TextView.class);
    target.mTvtime = Utils.findRequiredViewAsType(source, R.id.tv_fire_time, "field 'mTvtime'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_fire_location, "field 'mTvLocation'", TextView.class);
    // The status text is both a bound field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_call_out, "field 'mTvCallOut' and method 'onClick'");
    target.mTvCallOut = Utils.castView(view, R.id.tv_call_out, "field 'mTvCallOut'", TextView.class);
    tvCallOutView = view;
    // The debouncing listener ignores a click that follows too closely on another, so a quick
    // double tap sends only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The copy icon and location row have no fields in the activity; only their views are kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireDetailsActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvname = null;
    target.mTvmobile = null;
    target.mTvtime = null;
    target.mTvLocation = null;
    target.mTvCallOut = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbinding.
    tvCallOutView.setOnClickListener(null);
    tvCallOutView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
