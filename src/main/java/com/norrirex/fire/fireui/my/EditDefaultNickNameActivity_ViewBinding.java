/*
 * Binds the nickname screen's top bar, nickname field and edit button to the activity's fields and
 * routes button clicks to the activity's onClick; unbind reverses all of it. The one-argument
 * constructor binds against the window's decor view, and unbind may run only once.
 */
package com.norrirex.fire.fireui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class EditDefaultNickNameActivity_ViewBinding implements Unbinder {
  private EditDefaultNickNameActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * target reference is cleared.
   */
  private View tvEditView;

  @UiThread
  public EditDefaultNickNameActivity_ViewBinding(EditDefaultNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDefaultNickNameActivity_ViewBinding(final EditDefaultNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mEtDefaultNickname = Utils.findRequiredViewAsType(source, R.id.et_default_nickname, "field 'mEtDefaultNickname'", EditText.class);
    // Fetched once as a plain View so it serves both as the typed mTvEdit field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    // The debouncing listener guards against rapid repeated clicks before passing the view on to
    // the activity.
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
    EditDefaultNickNameActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtDefaultNickname = null;
    target.mTvEdit = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
