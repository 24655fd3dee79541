/*
 * Fills a CompanyOnlineFragment's injected fields from two providers. The presenter goes through
 * the base fragment's injector, and the adapter is assigned directly. injectMembers does both; the
 * static injectCompanyOnlineAdapter sets only the adapter.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyOnlineFragment_MembersInjector
    implements MembersInjector<CompanyOnlineFragment> {
  private final Provider<CompanyOnlinePresenter> mPresenterProvider;

  private final Provider<CompanyOnlineAdapter> companyOnlineAdapterProvider;

  public CompanyOnlineFragment_MembersInjector(
      Provider<CompanyOnlinePresenter> mPresenterProvider,
      Provider<CompanyOnlineAdapter> companyOnlineAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.companyOnlineAdapterProvider = companyOnlineAdapterProvider;
  }

  public static MembersInjector<CompanyOnlineFragment> create(
      Provider<CompanyOnlinePresenter> mPresenterProvider,
      Provider<CompanyOnlineAdapter> companyOnlineAdapterProvider) {
    return new CompanyOnlineFragment_MembersInjector(
        mPresenterProvider, companyOnlineAdapterProvider);
  }

  @Override
  public void injectMembers(CompanyOnlineFragment instance) {
    // A null target is rejected before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseFragment, so its injection is delegated to that class's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each call takes a fresh get() from the provider; whether that is a new adapter depends on
    // the provider.
    instance.companyOnlineAdapter = companyOnlineAdapterProvider.get();
  }

  public static void injectCompanyOnlineAdapter(
      CompanyOnlineFragment instance, Provider<CompanyOnlineAdapter> companyOnlineAdapterProvider) {
    instance.companyOnlineAdapter = companyOnlineAdapterProvider.get();
  }
}
