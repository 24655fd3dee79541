/*
 * Supplies Dagger with CompanyOnlinePresenter instances. get() builds a presenter with its @Inject
 * no-argument constructor, then runs the stored members injector on it before returning it.
 * create() is a static shortcut for the constructor.
 */
package com.norrirex.fire.fireui.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyOnlinePresenter_Factory implements Factory<CompanyOnlinePresenter> {
  private final MembersInjector<CompanyOnlinePresenter> companyOnlinePresenterMembersInjector;

  public CompanyOnlinePresenter_Factory(
      MembersInjector<CompanyOnlinePresenter> companyOnlinePresenterMembersInjector) {
    this.companyOnlinePresenterMembersInjector = companyOnlinePresenterMembersInjector;
  }

  @Override
  public CompanyOnlinePresenter get() {
    // A new presenter, with page 1 and no refresh flag, is built on every call.
    return MembersInjectors.injectMembers(
        companyOnlinePresenterMembersInjector, new CompanyOnlinePresenter());
  }

  public static Factory<CompanyOnlinePresenter> create(
      MembersInjector<CompanyOnlinePresenter> companyOnlinePresenterMembersInjector) {
    return new CompanyOnlinePresenter_Factory(companyOnlinePresenterMembersInjector);
  }
}
