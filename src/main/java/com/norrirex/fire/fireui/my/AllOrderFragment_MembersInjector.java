/*
 * Fills AllOrderFragment's presenter and order-adapter fields from Dagger providers. injectMembers
 * rejects a null target, then sets the presenter through the base fragment's injector and the
 * adapter from its own provider. The static helper sets only the adapter.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
  private final Provider<AllOrderPresenter> mPresenterProvider;

  private final Provider<AllOrderAdapter> allOrderAdapterProvider;

  public AllOrderFragment_MembersInjector(Provider<AllOrderPresenter> mPresenterProvider, Provider<AllOrderAdapter> allOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.allOrderAdapterProvider = allOrderAdapterProvider;
  }

  public static MembersInjector<AllOrderFragment> create(Provider<AllOrderPresenter> mPresenterProvider, Provider<AllOrderAdapter> allOrderAdapterProvider) {
    return new AllOrderFragment_MembersInjector(mPresenterProvider, allOrderAdapterProvider);
  }

  @Override
  public void injectMembers(AllOrderFragment instance) {
    // A null fragment fails here with a message, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Provider.get() runs on each injection, so whether fragments share one adapter depends on how
    // that binding is scoped.
    instance.allOrderAdapter = allOrderAdapterProvider.get();
  }

  public static void injectAllOrderAdapter(AllOrderFragment instance, Provider<AllOrderAdapter> allOrderAdapterProvider) {
    instance.allOrderAdapter = allOrderAdapterProvider.get();
  }
}
