/*
 * Fills the presenter field of RecommendFragment from a Dagger provider through the base
 * fragment's injector.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
    private final Provider<RecommendPresenter> mPresenterProvider;

    public RecommendFragment_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecommendFragment> create(Provider<RecommendPresenter> mPresenterProvider) {
        return new RecommendFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * A null fragment is rejected before the provider is touched. Nothing besides the presenter is
     * set.
     */
    public void injectMembers(RecommendFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }
}
