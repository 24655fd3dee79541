/*
 * Fills the two injected fields of CompanyLocationListActivity: the presenter through the base
 * activity injector, and the location adapter straight from its provider. Each injection asks the
 * providers again, so whether the same adapter comes back depends on how the providers are scoped.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyLocationListActivity_MembersInjector
    implements MembersInjector<CompanyLocationListActivity> {
  private final Provider<CompanyLocationListPresenter> mPresenterProvider;

  private final Provider<CompanyLocationAdapter> companyLocationAdapterProvider;

  public CompanyLocationListActivity_MembersInjector(
      Provider<CompanyLocationListPresenter> mPresenterProvider,
      Provider<CompanyLocationAdapter> companyLocationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.companyLocationAdapterProvider = companyLocationAdapterProvider;
  }

  public static MembersInjector<CompanyLocationListActivity> create(
      Provider<CompanyLocationListPresenter> mPresenterProvider,
      Provider<CompanyLocationAdapter> companyLocationAdapterProvider) {
    return new CompanyLocationListActivity_MembersInjector(
        mPresenterProvider, companyLocationAdapterProvider);
  }

  @Override
  public void injectMembers(CompanyLocationListActivity instance) {
    // A null target fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The adapter field is package-visible, which lets this class in the same package assign it
    // directly.
    instance.companyLocationAdapter = companyLocationAdapterProvider.get();
  }

  /**
   * Static entry point that sets only the adapter field, for callers injecting one field at a
   * time.
   */
  public static void injectCompanyLocationAdapter(
      CompanyLocationListActivity instance,
      Provider<CompanyLocationAdapter> companyLocationAdapterProvider) {
    instance.companyLocationAdapter = companyLocationAdapterProvider.get();
  }
}
