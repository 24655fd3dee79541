/*
 * Binds the reply activity's top bar and text box to views in its layout by id, and clears both
 * fields again on unbind.
 */
package com.norrirex.fire.fireui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class FireReplyActivity_ViewBinding implements Unbinder {
  private FireReplyActivity target;

  @UiThread
  public FireReplyActivity_ViewBinding(FireReplyActivity target) {
    // Searches the whole window's view tree, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireReplyActivity_ViewBinding(FireReplyActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    // A missing view, or one of the wrong type, makes the lookup fail instead of leaving the field
    // null.
    target.mEtReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'mEtReply'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireReplyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtReply = null;
  }
}
