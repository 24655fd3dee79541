/*
 * Binds the activity's three view fields and its add-address click to views found in the layout,
 * and undoes all of it in unbind. Construction fails if a required view is missing or has the
 * wrong type, and unbind may run only once.
 */
package com.norrirex.fire.fireui.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class CompanyLocationListActivity_ViewBinding implements Unbinder {
  private CompanyLocationListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View tvGoAddAddressView;

  @UiThread
  public CompanyLocationListActivity_ViewBinding(CompanyLocationListActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyLocationListActivity_ViewBinding(CompanyLocationListActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mRcvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rcv_company_address, "field 'mRcvCompanyAddress'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_add_address, "method 'onClick'");
    tvGoAddAddressView = view;
    // The debouncing listener forwards to the activity's onClick and ignores rapid repeat taps.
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
    CompanyLocationListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRcvCompanyAddress = null;
    target.mSwipeRefreshLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    tvGoAddAddressView.setOnClickListener(null);
    tvGoAddAddressView = null;
  }
}
