/*
 * Connects a CompanyOnlineFragment's view fields to views in the inflated layout and routes clicks
 * on two of them to the fragment's onClick. The constructor looks up every id and fails if a
 * required view is missing or has the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind clears every field and works once; a second call throws.
 */
package com.norrirex.fire.fireui.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class CompanyOnlineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CompanyOnlineFragment target;

  private View tvGoVerifyView;

  private View ivAddVerifyView;

  @UiThread
  public CompanyOnlineFragment_ViewBinding(final CompanyOnlineFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mLlNullVerify = Utils.findRequiredViewAsType(source, R.id.ll_null_verify, "field 'mLlNullVerify'", LinearLayout.class);
    // Lookup and cast are split so the raw view can also receive the click listener. The message
    // names both the field and the method so a failed lookup says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_go_verify, "field 'mTvGoVerify' and method 'onClick'");
    target.mTvGoVerify = Utils.castView(view, R.id.tv_go_verify, "field 'mTvGoVerify'", TextView.class);
    tvGoVerifyView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_verify, "field 'mIvAddVerify' and method 'onClick'");
    target.mIvAddVerify = Utils.castView(view, R.id.iv_add_verify, "field 'mIvAddVerify'", ImageView.class);
    ivAddVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRcvCompany = Utils.findRequiredViewAsType(source, R.id.rcv_company, "field 'mRcvCompany'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyOnlineFragment target = this.target;
    // This guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSwipeRefreshLayout = null;
    target.mLlNullVerify = null;
    target.mTvGoVerify = null;
    target.mLlCompany = null;
    target.mIvAddVerify = null;
    target.mRcvCompany = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by these
    // views.
    tvGoVerifyView.setOnClickListener(null);
    tvGoVerifyView = null;
    ivAddVerifyView.setOnClickListener(null);
    ivAddVerifyView = null;
  }
}
