/*
 * Connects PatrolReportActivity to its layout. Four views are found in a root view and stored in
 * the activity's fields. The location row and the upload button get click listeners that forward
 * to the activity's onClick, which tells them apart by view id. unbind reverses this and may run
 * only once.
 */
package com.norrirex.fire.fireui.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class PatrolReportActivity_ViewBinding implements Unbinder {
  private PatrolReportActivity target;

  /**
   * Neither clickable view has a field on the activity, so they are kept here for unbind to detach
   * their listeners.
   */
  private View rlUploadCompanyLocationView;
  private View tvPatrolReportUploadView;

  @UiThread
  public PatrolReportActivity_ViewBinding(PatrolReportActivity target) {
    // Uses the window's decor view as the root, so the layout must be set on the activity before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolReportActivity_ViewBinding(final PatrolReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mRlPatrolReportPics = Utils.findRequiredViewAsType(source, R.id.rl_patrol_report_pics, "field 'mRlPatrolReportPics'", RelativeLayout.class);
    target.mTvUploadCompanyLocation = Utils.findRequiredViewAsType(source, R.id.tv_upload_company_location, "field 'mTvUploadCompanyLocation'", TextView.class);
    target.mRcvPatrolReportPics = Utils.findRequiredViewAsType(source, R.id.rcv_patrol_report_pics, "field 'mRcvPatrolReportPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_company_location, "method 'onClick'");
    rlUploadCompanyLocationView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier one is still pending,
    // and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patrol_report_upload, "method 'onClick'");
    tvPatrolReportUploadView = view;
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
    PatrolReportActivity target = this.target;
    // target is cleared first, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRlPatrolReportPics = null;
    target.mTvUploadCompanyLocation = null;
    target.mRcvPatrolReportPics = null;

    rlUploadCompanyLocationView.setOnClickListener(null);
    rlUploadCompanyLocationView = null;
    tvPatrolReportUploadView.setOnClickListener(null);
    tvPatrolReportUploadView = null;
  }
}
