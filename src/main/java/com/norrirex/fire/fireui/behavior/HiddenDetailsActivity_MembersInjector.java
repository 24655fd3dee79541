/*
 * Sets a HiddenDetailsActivity's presenter, its only injected field, by passing the provider to
 * the base activity's injector. A null activity fails with NullPointerException before anything is
 * set. create wraps a provider in a new injector.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenDetailsActivity_MembersInjector implements MembersInjector<HiddenDetailsActivity> {
    private final Provider<HiddenDetailsPresenter> mPresenterProvider;

    public HiddenDetailsActivity_MembersInjector(Provider<HiddenDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HiddenDetailsActivity> create(Provider<HiddenDetailsPresenter> mPresenterProvider) {
        return new HiddenDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HiddenDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field belongs to BaseActivity, so it is set through that class's injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
