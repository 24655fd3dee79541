/*
 * Shared base for fragments. Setup runs in onCreateView each time a view is made, and teardown
 * runs in onDestroyView, so the component, the presenter attachment and bindToLife follow the
 * view's life rather than the fragment's. The paged-list helper forwards to BaseActivity's static
 * version.
 */
package com.norrirex.fire.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.di.component.DaggerFragmentComponent;
import com.norrirex.fire.di.component.FragmentComponent;
import com.norrirex.fire.di.module.FragmentModule;
import com.norrirex.fire.global.application.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment, in the order of BaseActivity: inflate, bind, build the fragment
 * component, let the subclass inject itself, attach the presenter, then initView.
 */
public abstract class BaseFragment<T extends BaseContract.Presenter> extends SupportFragment
        implements BaseContract.View {

    @Inject
    protected T mPresenter;
    protected FragmentComponent mFragmentComponent;
    private Unbinder unbinder;
    /**
     * Fires at each onDestroyView. Since it never completes, it also ends the streams of a later
     * view of the same fragment.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned, and the fragment manager adds it to
        // the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Rebuilt on every onCreateView, so a recreated view gets a new component and a fresh
        // injection of mPresenter.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(MyApplication.getApp().getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Emitted before detachView, so bound requests stop while mView is still set.
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(View view);

    @Override
    public <X> ObservableTransformer<X, X> bindToLife() {
        return BaseActivity.untilEvent(destroyed);
    }

    public void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout refresh, List list, int type) {
        BaseActivity.setLoadDataResult(adapter, refresh, list, type);
    }
}
