/*
 * Injects NewHomeFragment's Dagger dependencies: the presenter goes through the base fragment's
 * injector and the news adapter comes from its provider.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
    private final Provider<NewHomePresenter> mPresenterProvider;
    private final Provider<NewHomeAdapter> newHomeAdapterProvider;

    public NewHomeFragment_MembersInjector(Provider<NewHomePresenter> mPresenterProvider, Provider<NewHomeAdapter> newHomeAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.newHomeAdapterProvider = newHomeAdapterProvider;
    }

    public static MembersInjector<NewHomeFragment> create(Provider<NewHomePresenter> mPresenterProvider, Provider<NewHomeAdapter> newHomeAdapterProvider) {
        return new NewHomeFragment_MembersInjector(mPresenterProvider, newHomeAdapterProvider);
    }

    /**
     * Rejects a null fragment before touching it, then sets the presenter and the adapter, in that
     * order.
     */
    public void injectMembers(NewHomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        instance.newHomeAdapter = this.newHomeAdapterProvider.get();
    }

    /**
     * Sets only the adapter, with no null check on the fragment, for callers that inject that one
     * field.
     */
    public static void injectNewHomeAdapter(NewHomeFragment instance, Provider<NewHomeAdapter> newHomeAdapterProvider) {
        instance.newHomeAdapter = newHomeAdapterProvider.get();
    }
}
