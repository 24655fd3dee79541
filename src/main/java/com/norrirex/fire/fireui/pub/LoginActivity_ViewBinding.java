/*
 * Binds LoginActivity's annotated view fields to views found by id under a root view. Clicks on
 * the clear icon, the get-code button and the title are routed to LoginActivity.onClick. Every
 * lookup is required, so construction needs the layout already set. unbind reverses the binding
 * and may run only once.
 */
package com.norrirex.fire.fireui.pub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivClearView;

  private View tvGetcodeView;

  private View tvLoginTitleView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the error
    // names the field.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops taps that arrive before an earlier one has been handled. It
    // then forwards the tapped view to onClick, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegistrationAgreement = Utils.findRequiredViewAsType(source, R.id.tv_registration_agreement, "field 'tvRegistrationAgreement'", TextView.class);
    // The title has only a click handler and no field, so its view is kept only for removing the
    // listener on unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_title, "method 'onClick'");
    tvLoginTitleView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.mEtLoginPhone = null;
    target.mIvClear = null;
    target.tvGetcode = null;
    target.tvRegistrationAgreement = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click handlers.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvLoginTitleView.setOnClickListener(null);
    tvLoginTitleView = null;
  }
}
