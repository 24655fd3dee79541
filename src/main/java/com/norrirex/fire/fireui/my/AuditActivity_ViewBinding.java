/*
 * Binds AuditActivity's views. The constructor looks up each view by id under a root view, the
 * window's decor view by default, and assigns it to the matching activity field. It also wires
 * btn_payment to onClick through a debouncing listener. unbind undoes all of this once: it nulls
 * the fields and detaches the click listener so the binding no longer holds the activity.
 */
package com.norrirex.fire.fireui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AuditActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the binding as already released.
   */
  private AuditActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View btnPaymentView;

  @UiThread
  public AuditActivity_ViewBinding(AuditActivity target) {
    // The lookup root defaults to the activity window's decor view, which contains the inflated
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditActivity_ViewBinding(final AuditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mLLUnderReview = Utils.findRequiredViewAsType(source, R.id.ll_under_review, "field 'mLLUnderReview'", LinearLayout.class);
    target.mLLAuthenticationFailure = Utils.findRequiredViewAsType(source, R.id.ll_authentication_failure, "field 'mLLAuthenticationFailure'", LinearLayout.class);
    target.mLLAuthenticationSucceed = Utils.findRequiredViewAsType(source, R.id.ll_authentication_succeed, "field 'mLLAuthenticationSucceed'", LinearLayout.class);
    target.mIvFailure = Utils.findRequiredViewAsType(source, R.id.iv_failure, "field 'mIvFailure'", ImageView.class);
    target.mIvSucceed = Utils.findRequiredViewAsType(source, R.id.iv_succeed, "field 'mIvSucceed'", ImageView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvSocialCode = Utils.findRequiredViewAsType(source, R.id.tv_social_code, "field 'mTvSocialCode'", TextView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'mTvContactMobile'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_payment, "method 'onClick'");
    btnPaymentView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap on
    // btn_payment calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSwipeRefreshLayout = null;
    target.mLLUnderReview = null;
    target.mLLAuthenticationFailure = null;
    target.mLLAuthenticationSucceed = null;
    target.mIvFailure = null;
    target.mIvSucceed = null;
    target.mTvCompanyName = null;
    target.mTvSocialCode = null;
    target.mTvContactName = null;
    target.mTvContactMobile = null;

    // Removing the listener drops the anonymous class that captures the activity.
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
