/*
 * Shared base for the app's screens, built on Fragmentation's SupportActivity. Subclasses supply
 * the layout, their own injection and their view setup through three abstract methods, which
 * onCreate calls in a fixed order. The injected presenter is attached to the screen in onCreate
 * and detached in onDestroy. A PublishSubject fired at destroy lets bindToLife end any request
 * stream a presenter composes with it. Helpers cover the status bar colour, the soft keyboard,
 * permission checks and the result of a paged-list load.
 */
package com.norrirex.fire.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.di.component.ActivityComponent;
import com.norrirex.fire.di.component.DaggerActivityComponent;
import com.norrirex.fire.di.module.ActivityModule;
import com.norrirex.fire.global.application.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen: sets the layout, binds the views, takes the ARouter extras, builds the
 * activity component, lets the subclass inject itself, attaches the presenter, then calls initView.
 */
public abstract class BaseActivity<T extends BaseContract.Presenter> extends SupportActivity
        implements View.OnClickListener, BaseContract.View {

    /**
     * Simple name of the runtime class, so in a MainActivity it reads "MainActivity", not
     * "BaseActivity".
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Filled only when the subclass's initInjector injects it, and null otherwise; the null checks
     * in onCreate and onDestroy allow for that.
     */
    @Inject
    protected T mPresenter;
    protected ActivityComponent mActivityComponent;
    private Unbinder unbinder;
    /**
     * Emits once per onDestroy and never completes or replays, so it ends only the streams
     * subscribed before the destroy.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView, since the views it looks up exist only once the
        // layout is set.
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The component must exist before initInjector runs, because subclasses inject themselves
        // through mActivityComponent.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(MyApplication.getApp().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            // Attaching before initView lets view setup already start presenter requests that use
            // mView.
            mPresenter.attachView(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        // Fired before detachView, so bound streams stop while mView is still set; a result
        // arriving later would otherwise reach a presenter whose mView is null.
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        RxBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView();

    @Override
    public void onClick(View v) {
    }

    @Override
    public <X> ObservableTransformer<X, X> bindToLife() {
        // Each call builds a new transformer over the same subject, so every stream composed with
        // it ends at this screen's destroy.
        return untilEvent(destroyed);
    }

    /** Ends a stream when the given lifecycle subject fires (destroy of the screen or the view). */
    static <X> ObservableTransformer<X, X> untilEvent(final PublishSubject<Object> event) {
        return new ObservableTransformer<X, X>() {
            @Override
            public ObservableSource<X> apply(Observable<X> upstream) {
                // takeUntil disposes the upstream and completes the downstream at the subject's
                // first emission of any value.
                return upstream.takeUntil(event);
            }
        };
    }

    public Activity getActivity() {
        return this;
    }

    public void showWhiteColor() {
        setStatusBar(Color.WHITE, true);
    }

    public void showThemeColor() {
        setStatusBar(ContextCompat.getColor(this, R.color.colorPrimary), false);
    }

    public void showTransColor() {
        setStatusBar(Color.TRANSPARENT, false);
    }

    private void setStatusBar(int color, boolean darkText) {
        // Below API 21 the status bar is left as is; API 21 and 22 get the colour but no icon
        // tint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        getWindow().setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // OR sets and AND-NOT clears only the light-status-bar bit and keeps the other flags.
            // For example, showWhiteColor sets it for dark icons on white, and showThemeColor
            // clears it.
            decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Tells why a permission is needed and offers the app's settings page, where it is granted. */
    public void showGrantDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A package: URI naming this app opens this app's own details page in the
                        // system settings.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)));
                    }
                })
                .show();
    }

    /**
     * Puts a page of a paged list into its adapter and ends the refresh or load-more.
     * type: 1 refresh succeeded (replaces the rows), 2 refresh failed, 3 load-more succeeded
     * (appends), 4 load-more failed.
     */
    @SuppressWarnings("unchecked")
    public static void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout refresh, List list, int type) {
        switch (type) {
            case 1:
                adapter.setNewData(list);
                refresh.finishRefresh();
                break;
            case 2:
                refresh.finishRefresh(false);
                break;
            case 3:
                // Only the load-more case checks for a null list. Type values outside 1 to 4
                // change nothing and leave the refresh or load-more unfinished.
                if (list != null) {
                    adapter.addData(list);
                }
                refresh.finishLoadMore();
                break;
            case 4:
                refresh.finishLoadMore(false);
                break;
            default:
                break;
        }
    }
}
