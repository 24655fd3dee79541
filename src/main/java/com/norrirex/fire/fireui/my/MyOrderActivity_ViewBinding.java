/*
 * Wires a MyOrderActivity to its views. The constructor looks up the tab layout and pager by id
 * into the activity's fields and makes the back area call onClick. unbind clears those fields and
 * the listener, once.
 */
package com.norrirex.fire.fireui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.norrirex.fire.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    private View rlBackView;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        target.mStlQanda = Utils.findRequiredViewAsType(source, R.id.stl_qanda, "field 'mStlQanda'", SlidingTabLayout.class);
        target.mVpQanda = Utils.findRequiredViewAsType(source, R.id.vp_qanda, "field 'mVpQanda'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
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
        MyOrderActivity target = this.target;
        // A null target marks a binding already released, so repeating unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStlQanda = null;
        target.mVpQanda = null;

        // Detaching the listener drops the anonymous listener's hold on the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
