/*
 * Connects the question-details activity's view fields to views in its layout and sends clicks on
 * the ask view to onClick. The constructor looks up each view by id and fails if a view is missing
 * or has the wrong type. It also keeps the clicked view, so unbind can remove that view's listener
 * and null every bound field.
 */
package com.norrirex.fire.fireui.course;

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

public class FireQuestionDetailsActivity_ViewBinding implements Unbinder {
  private FireQuestionDetailsActivity target;

  private View tvQuestionsView;

  @UiThread
  public FireQuestionDetailsActivity_ViewBinding(FireQuestionDetailsActivity target) {
    // Searches the whole window's view tree, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireQuestionDetailsActivity_ViewBinding(final FireQuestionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mRcvQuestionLists = Utils.findRequiredViewAsType(source, R.id.rcv_question_lists, "field 'mRcvQuestionLists'", RecyclerView.class);
    // This view has no field on the activity and is kept only in tvQuestionsView, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_questions, "method 'onClick'");
    tvQuestionsView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireQuestionDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTopBar = null;
    target.mRcvQuestionLists = null;

    tvQuestionsView.setOnClickListener(null);
    tvQuestionsView = null;
  }
}
