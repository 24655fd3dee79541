/*
 * Supplies Dagger with CompanyLocationListPresenter instances. Each get() builds a new presenter
 * with its no-argument constructor. It then passes the presenter to the stored members injector,
 * which fills its injected fields before it is returned.
 */
package com.norrirex.fire.fireui.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyLocationListPresenter_Factory
    implements Factory<CompanyLocationListPresenter> {
  private final MembersInjector<CompanyLocationListPresenter>
      companyLocationListPresenterMembersInjector;

  public CompanyLocationListPresenter_Factory(
      MembersInjector<CompanyLocationListPresenter> companyLocationListPresenterMembersInjector) {
    this.companyLocationListPresenterMembersInjector =
        companyLocationListPresenterMembersInjector;
  }

  @Override
  public CompanyLocationListPresenter get() {
    return MembersInjectors.injectMembers(
        companyLocationListPresenterMembersInjector, new CompanyLocationListPresenter());
  }

  /**
   * Static shortcut for the constructor, so callers can obtain the factory as a plain Factory
   * without naming this class.
   */
  public static Factory<CompanyLocationListPresenter> create(
      MembersInjector<CompanyLocationListPresenter> companyLocationListPresenterMembersInjector) {
    return new CompanyLocationListPresenter_Factory(companyLocationListPresenterMembersInjector);
  }
}
