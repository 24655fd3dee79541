/*
 * Fills a FireHiddenFragment's injected fields from two providers: the presenter is set through
 * the base fragment's injector and the adapter is assigned directly. injectMembers does both and
 * rejects a null fragment. injectFireHiddenAdapter sets only the adapter. Each provider's get() is
 * called once per injection.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireHiddenFragment_MembersInjector implements MembersInjector<FireHiddenFragment> {

    private final Provider<FireHiddenPresenter> mPresenterProvider;
    private final Provider<FireHiddenAdapter> fireHiddenAdapterProvider;

    public FireHiddenFragment_MembersInjector(Provider<FireHiddenPresenter> mPresenterProvider,
                                Provider<FireHiddenAdapter> fireHiddenAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.fireHiddenAdapterProvider = fireHiddenAdapterProvider;
    }

    public static MembersInjector<FireHiddenFragment> create(Provider<FireHiddenPresenter> mPresenterProvider,
                                               Provider<FireHiddenAdapter> fireHiddenAdapterProvider) {
        return new FireHiddenFragment_MembersInjector(mPresenterProvider,fireHiddenAdapterProvider);
    }

    @Override
    public void injectMembers(FireHiddenFragment instance) {
        if (instance == null) {
            // A null fragment fails here, before any field is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field belongs to BaseFragment, so it is set through that class's injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // The direct write works because the field has package access and this class is in the
        // same package.
        instance.fireHiddenAdapter = fireHiddenAdapterProvider.get();
    }

    /**
     * Sets only the adapter field.
     */
    public static void injectFireHiddenAdapter(FireHiddenFragment instance, Provider<FireHiddenAdapter> fireHiddenAdapterProvider){
        instance.fireHiddenAdapter = fireHiddenAdapterProvider.get();
    }
}
