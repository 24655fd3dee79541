/*
 * Binds LoginCodeActivity's phone label, resend button and code-entry view by id. Clicks on the
 * resend button and the return area go to LoginCodeActivity.onClick. The constructor requires
 * every id to exist under the root view. unbind clears the fields and listeners and may run only
 * once.
 */
package com.norrirex.fire.fireui.pub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.VerificationCodeView;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View tvRegetView;

  private View rlReturnView;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // Looks up views from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCodephone = Utils.findRequiredViewAsType(source, R.id.tv_codephone, "field 'tvCodephone'", TextView.class);
    // The resend view is both a field and a click source, so it is fetched untyped, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_reget, "field 'tvReget' and method 'onClick'");
    target.tvReget = Utils.castView(view, R.id.tv_reget, "field 'tvReget'", TextView.class);
    tvRegetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setvCode = Utils.findRequiredViewAsType(source, R.id.setv_code, "field 'setvCode'", VerificationCodeView.class);
    // The return area has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    rlReturnView = view;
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
    LoginCodeActivity target = this.target;
    // Calling unbind twice throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodephone = null;
    target.tvReget = null;
    target.setvCode = null;

    tvRegetView.setOnClickListener(null);
    tvRegetView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}
