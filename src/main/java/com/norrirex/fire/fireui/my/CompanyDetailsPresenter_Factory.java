/*
 * Supplies CompanyDetailsPresenter instances: get() constructs a new presenter and runs the stored
 * members injector on it before returning it. create wraps a members injector in a new factory.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyDetailsPresenter_Factory implements Factory<CompanyDetailsPresenter> {
  private final MembersInjector<CompanyDetailsPresenter> companyDetailsPresenterMembersInjector;

  public CompanyDetailsPresenter_Factory(MembersInjector<CompanyDetailsPresenter> companyDetailsPresenterMembersInjector) {
    this.companyDetailsPresenterMembersInjector = companyDetailsPresenterMembersInjector;
  }

  @Override
  public CompanyDetailsPresenter get() {
    // Every call produces a separate presenter; nothing is cached.
    return MembersInjectors.injectMembers(companyDetailsPresenterMembersInjector, new CompanyDetailsPresenter());
  }

  public static Factory<CompanyDetailsPresenter> create(MembersInjector<CompanyDetailsPresenter> companyDetailsPresenterMembersInjector) {
    return new CompanyDetailsPresenter_Factory(companyDetailsPresenterMembersInjector);
  }
}
