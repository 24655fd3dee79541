/*
 * Connects FeedbackActivity to its layout. The constructor looks up each required view, casts it
 * into the activity's field, and attaches listeners that forward events to the activity's
 * annotated methods. After each change, the three EditTexts' text watchers call contentChanged,
 * nameChanged and mobileChanged. The submit button and lay_feedback get debounced click listeners
 * that call onClick. Views and watchers are kept in fields so that unbind can detach exactly what
 * was attached and let go of the activity.
 */
package com.norrirex.fire.fireui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.TopBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FeedbackActivity target;

  /**
   * Each EditText view is kept together with its watcher, because removing a TextWatcher needs the
   * same instance that was added.
   */
  private View etFeedbackContentView;

  private TextWatcher etFeedbackContentWatcher;

  private View etNameView;

  private TextWatcher etNameWatcher;

  private View etMobileView;

  private TextWatcher etMobileWatcher;

  private View btSubmitView;

  private View layFeedbackView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has the wrong
    // type; the quoted text names the field or method in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.edit_feedback_content, "field 'etFeedbackContent' and method 'contentChanged'");
    target.etFeedbackContent = Utils.castView(view, R.id.edit_feedback_content, "field 'etFeedbackContent'", EditText.class);
    etFeedbackContentView = view;
    // Only afterTextChanged forwards, passing the Editable that castParam checks; the other two
    // callbacks do nothing.
    etFeedbackContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.contentChanged(Utils.castParam(p0, "afterTextChanged", 0, "contentChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(etFeedbackContentWatcher);
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'etName' and method 'nameChanged'");
    target.etName = Utils.castView(view, R.id.edit_name, "field 'etName'", EditText.class);
    etNameView = view;
    etNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameChanged(Utils.castParam(p0, "afterTextChanged", 0, "nameChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(etNameWatcher);
    view = Utils.findRequiredView(source, R.id.edit_mobile, "field 'etMobile' and method 'mobileChanged'");
    target.etMobile = Utils.castView(view, R.id.edit_mobile, "field 'etMobile'", EditText.class);
    etMobileView = view;
    etMobileWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.mobileChanged(Utils.castParam(p0, "afterTextChanged", 0, "mobileChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(etMobileWatcher);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    // lay_feedback is bound only as a click source, with no field on the activity, so only its
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onClick'");
    layFeedbackView = view;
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
    FeedbackActivity target = this.target;
    // A second unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it holds no views after unbinding.
    target.mTopBar = null;
    target.etFeedbackContent = null;
    target.etName = null;
    target.etMobile = null;
    target.btSubmit = null;
    target.tvContentNumber = null;

    ((TextView) etFeedbackContentView).removeTextChangedListener(etFeedbackContentWatcher);
    etFeedbackContentWatcher = null;
    etFeedbackContentView = null;
    ((TextView) etNameView).removeTextChangedListener(etNameWatcher);
    etNameWatcher = null;
    etNameView = null;
    ((TextView) etMobileView).removeTextChangedListener(etMobileWatcher);
    etMobileWatcher = null;
    etMobileView = null;

    // Clearing the click listeners drops the anonymous listeners' reference to the activity.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    layFeedbackView.setOnClickListener(null);
    layFeedbackView = null;
  }
}
