/*
 * Supplies CompanyLocationAdapter instances for injection: each get call builds a new adapter and
 * runs the held members injector on it before returning it.
 */
package com.norrirex.fire.fireui.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyLocationAdapter_Factory implements Factory<CompanyLocationAdapter> {
  private final MembersInjector<CompanyLocationAdapter> companyLocationAdapterMembersInjector;

  public CompanyLocationAdapter_Factory(
      MembersInjector<CompanyLocationAdapter> companyLocationAdapterMembersInjector) {
    this.companyLocationAdapterMembersInjector = companyLocationAdapterMembersInjector;
  }

  @Override
  public CompanyLocationAdapter get() {
    // Nothing is cached, so each activity injected through this factory gets its own adapter.
    return MembersInjectors.injectMembers(
        companyLocationAdapterMembersInjector, new CompanyLocationAdapter());
  }

  public static Factory<CompanyLocationAdapter> create(
      MembersInjector<CompanyLocationAdapter> companyLocationAdapterMembersInjector) {
    return new CompanyLocationAdapter_Factory(companyLocationAdapterMembersInjector);
  }
}
