/*
 * Supplies Dagger with CompanyOnlineAdapter instances. get() builds an adapter with its @Inject
 * no-argument constructor and runs the stored members injector on it. create() is a static
 * shortcut for the constructor.
 */
package com.norrirex.fire.fireui.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyOnlineAdapter_Factory implements Factory<CompanyOnlineAdapter> {
  private final MembersInjector<CompanyOnlineAdapter> companyOnlineAdapterMembersInjector;

  public CompanyOnlineAdapter_Factory(
      MembersInjector<CompanyOnlineAdapter> companyOnlineAdapterMembersInjector) {
    this.companyOnlineAdapterMembersInjector = companyOnlineAdapterMembersInjector;
  }

  @Override
  public CompanyOnlineAdapter get() {
    // A new adapter is built on every call, so any sharing of one instance is up to the provider
    // that wraps this factory.
    return MembersInjectors.injectMembers(
        companyOnlineAdapterMembersInjector, new CompanyOnlineAdapter());
  }

  public static Factory<CompanyOnlineAdapter> create(
      MembersInjector<CompanyOnlineAdapter> companyOnlineAdapterMembersInjector) {
    return new CompanyOnlineAdapter_Factory(companyOnlineAdapterMembersInjector);
  }
}
