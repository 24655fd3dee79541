/*
 * Binds TeachInFragment's view fields to views found by id in the inflated layout, and wires the
 * live card's click to the fragment's onClick. The constructor uses required lookups, so a missing
 * id or a view of the wrong type throws at bind time. unbind reverses the binding by nulling each
 * bound field and detaching the click listener. unbind may run only once per binding.
 */
package com.norrirex.fire.fireui.train;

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

import com.meetsl.scardview.SCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;

public class TeachInFragment_ViewBinding implements Unbinder {
  private TeachInFragment target;

  /**
   * Kept apart from the fragment field, so unbind can still remove the click listener after it has
   * nulled the fragment's fields.
   */
  private View trainLivingView;

  @UiThread
  public TeachInFragment_ViewBinding(final TeachInFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mLlNullTeachin = Utils.findRequiredViewAsType(source, R.id.ll_null_teachin, "field 'mLlNullTeachin'", LinearLayout.class);
    target.mScvLiving = Utils.findRequiredViewAsType(source, R.id.scv_living, "field 'mScvLiving'", SCardView.class);
    target.mViewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'mViewMiddle'");
    // Found as a plain View first, so the same reference can be cast into the field, saved for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_train_living_view, "field 'mLlTrainLivingView' and method 'onClick'");
    target.mLlTrainLivingView = Utils.castView(view, R.id.ll_train_living_view, "field 'mLlTrainLivingView'", LinearLayout.class);
    trainLivingView = view;
    // The debouncing listener drops a further click that arrives within the library's debounce
    // window, so one quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvTranLivingCover = Utils.findRequiredViewAsType(source, R.id.iv_train_living_cover, "field 'mIvTranLivingCover'", ImageView.class);
    target.mTvTrainLivingTitle = Utils.findRequiredViewAsType(source, R.id.tv_train_living_title, "field 'mTvTrainLivingTitle'", TextView.class);
    target.mTvLivingTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_living_train_time, "field 'mTvLivingTrainTime'", TextView.class);
    target.mTvLivingTrainOrganization = Utils.findRequiredViewAsType(source, R.id.tv_living_train_organization, "field 'mTvLivingTrainOrganization'", TextView.class);
    target.mTvLivingTrainFee = Utils.findRequiredViewAsType(source, R.id.tv_living_train_fee, "field 'mTvLivingTrainFee'", TextView.class);
    target.rcv_Teachin = Utils.findRequiredViewAsType(source, R.id.rcv_teachin, "field 'rcv_Teachin'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachInFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mLlNullTeachin = null;
    target.mScvLiving = null;
    target.mViewMiddle = null;
    target.mLlTrainLivingView = null;
    target.mIvTranLivingCover = null;
    target.mTvTrainLivingTitle = null;
    target.mTvLivingTrainTime = null;
    target.mTvLivingTrainOrganization = null;
    target.mTvLivingTrainFee = null;
    target.rcv_Teachin = null;

    // The listener is cleared through the saved reference, so the view stops holding a listener
    // that captures the fragment.
    trainLivingView.setOnClickListener(null);
    trainLivingView = null;
  }
}
