/*
 * Connects HiddenDetailsActivity to its layout: it finds five views by id and stores them in the
 * activity's fields, and it routes clicks on the location row to the activity's onClick. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind clears the fields and the click listener, and it may run only once.
 */
package com.norrirex.fire.fireui.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.MultiImageView;
import com.norrirex.fire.fireui.widget.TopBar;

public class HiddenDetailsActivity_ViewBinding implements Unbinder {
    private HiddenDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View rlLocationView;

    @UiThread
    public HiddenDetailsActivity_ViewBinding(HiddenDetailsActivity target) {
        // Searches the whole window, so the views must already be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HiddenDetailsActivity_ViewBinding(final HiddenDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvHiddenLocation = Utils.findRequiredViewAsType(source, R.id.tv_hidden_location, "field 'mTvHiddenLocation'", TextView.class);
        target.mMivImgs = Utils.findRequiredViewAsType(source, R.id.miv_imgs, "field 'mMivImgs'", MultiImageView.class);
        // Looked up as a plain View because only its click is bound; no field holds it.
        view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
        rlLocationView = view;
        // The debouncing listener ignores rapid repeated taps and passes each accepted tap to the
        // activity.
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
        HiddenDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target marks the binding as spent, so a second unbind throws above.
        this.target = null;

        target.mTopBar = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mTvHiddenLocation = null;
        target.mMivImgs = null;

        // Removing the listener drops the view's reference to the activity that the listener
        // holds.
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
    }
}
