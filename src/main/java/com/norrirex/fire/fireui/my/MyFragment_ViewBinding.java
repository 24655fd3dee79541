/*
 * Connects a MyFragment to the views under a given root. The constructor looks up each required
 * view by id, stores some of them into the fragment's fields, and attaches click listeners that
 * all forward to the fragment's onClick; unbind later reverses both steps. The constructor must
 * run before any of those fragment fields are read, and unbind may be called only once after it.
 * The private View fields exist only so unbind can detach the listeners from the same views the
 * constructor touched.
 */
package com.norrirex.fire.fireui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrirex.fire.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields and onClick are wired; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private MyFragment target;

    /**
     * Each of these private fields keeps a clickable view so unbind can remove its listener; the
     * fragment never sees them.
     */
    private View tvShareYxView;
    private View myViewBgView;
    private View llMyShareWechatView;
    private View llMyShareMomentsView;
    private View llMyShareCopyurlView;
    private View llHeadView;
    private View tvMyWalletView;
    private View tvMyOrderView;
    private View tvMyFeedbackView;
    private View tvSettingView;
    private View tvEnterpriseCertificationView;
    private View tvMyAboutView;
    private View tvMyCancelShareView;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent from
        // source or the view is not of the requested class, so a layout mismatch surfaces here
        // rather than as a later null.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mIvHeadicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'mIvHeadicon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        View view;
        // The share view is both a fragment field and a click target, so it is found once, then
        // cast and assigned, and the same instance is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_share_yx, "field 'mTvMyShare' and method 'onClick'");
        target.mTvMyShare = Utils.castView(view, R.id.tv_share_yx, "field 'mTvMyShare'", TextView.class);
        tvShareYxView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // pass of the main thread, so a quick double tap reaches onClick once; the fragment tells
        // the views apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlMyShareBottom = Utils.findRequiredViewAsType(source, R.id.rl_my_share_bottom, "field 'mRlMyShareBottom'", RelativeLayout.class);
        // Click-only views are not stored in the fragment; their description names only the
        // method, and that text is what a missing-view error reports.
        view = Utils.findRequiredView(source, R.id.my_view_bg, "method 'onClick'");
        myViewBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_share_wechat, "method 'onClick'");
        llMyShareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_share_moments, "method 'onClick'");
        llMyShareMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_share_copyurl, "method 'onClick'");
        llMyShareCopyurlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
        llHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onClick'");
        tvMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
        tvMyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_feedback, "method 'onClick'");
        tvMyFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enterprise_certification, "method 'onClick'");
        tvEnterpriseCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_about, "method 'onClick'");
        tvMyAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Adding a new clickable id means adding a field, a lookup with a listener here, and a
        // matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.tv_my_cancel_share, "method 'onClick'");
        tvMyCancelShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the target reference first, then the fragment fields, then each saved view's listener
     * and reference.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second call finds target already null and throws instead of touching the cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled before the rest, an exception partway through still makes a
        // later unbind throw here.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mIvHeadicon = null;
        target.mTvName = null;
        target.mTvMyShare = null;
        target.mRlMyShareBottom = null;

        // The anonymous listener captures the fragment, so leaving it attached would keep the
        // fragment reachable from the view.
        tvShareYxView.setOnClickListener(null);
        tvShareYxView = null;
        myViewBgView.setOnClickListener(null);
        myViewBgView = null;
        llMyShareWechatView.setOnClickListener(null);
        llMyShareWechatView = null;
        llMyShareMomentsView.setOnClickListener(null);
        llMyShareMomentsView = null;
        llMyShareCopyurlView.setOnClickListener(null);
        llMyShareCopyurlView = null;
        llHeadView.setOnClickListener(null);
        llHeadView = null;
        tvMyWalletView.setOnClickListener(null);
        tvMyWalletView = null;
        tvMyOrderView.setOnClickListener(null);
        tvMyOrderView = null;
        tvMyFeedbackView.setOnClickListener(null);
        tvMyFeedbackView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvEnterpriseCertificationView.setOnClickListener(null);
        tvEnterpriseCertificationView = null;
        tvMyAboutView.setOnClickListener(null);
        tvMyAboutView = null;
        tvMyCancelShareView.setOnClickListener(null);
        tvMyCancelShareView = null;
    }
}
