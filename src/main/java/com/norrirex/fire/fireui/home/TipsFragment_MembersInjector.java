/*
 * Injects TipsFragment's presenter through the base fragment's injector. Unlike the news fragment,
 * there is no adapter to set.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
    private final Provider<TipsPresenter> mPresenterProvider;

    public TipsFragment_MembersInjector(Provider<TipsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TipsFragment> create(Provider<TipsPresenter> mPresenterProvider) {
        return new TipsFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Throws on a null fragment before injecting anything.
     */
    public void injectMembers(TipsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }
}
