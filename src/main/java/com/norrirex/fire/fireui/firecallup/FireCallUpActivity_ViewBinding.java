/*
 * Connects FireCallUpActivity's view fields and click handler to the inflated layout and undoes
 * that in unbind. The constructor looks up six views by id into the activity's fields and wires
 * three clickable views to its onClick. It keeps those three views so unbind can detach their
 * listeners.
 */
package com.norrirex.fire.fireui.firecallup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class FireCallUpActivity_ViewBinding implements Unbinder {
  private FireCallUpActivity target;

  private View rlLocationView;

  private View tvIssueView;

  private View tvReturnView;

  @UiThread
  public FireCallUpActivity_ViewBinding(FireCallUpActivity target) {
    // Binds against the window's decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireCallUpActivity_ViewBinding(final FireCallUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.et_details = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'et_details'", EditText.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRcvOpinionPics = Utils.findRequiredViewAsType(source, R.id.rcv_opinion_pics, "field 'mRcvOpinionPics'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLLReportSuccess = Utils.findRequiredViewAsType(source, R.id.ll_report_success, "field 'mLLReportSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    rlLocationView = view;
    // The debouncing listener drops rapid repeat clicks, which together with isUploading keeps the
    // submit button from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "method 'onClick'");
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    tvReturnView = view;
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
    FireCallUpActivity target = this.target;
    // Calling unbind a second time throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.mTopBar = null;
    target.et_details = null;
    target.mTvLocation = null;
    target.mRcvOpinionPics = null;
    target.mScrollView = null;
    target.mLLReportSuccess = null;

    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
