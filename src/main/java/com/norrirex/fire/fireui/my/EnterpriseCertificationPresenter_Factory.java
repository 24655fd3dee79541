/*
 * Supplies EnterpriseCertificationPresenter instances to Dagger: each get() builds one with the
 * no-argument constructor, then runs the stored members injector over it before returning it.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EnterpriseCertificationPresenter_Factory
    implements Factory<EnterpriseCertificationPresenter> {
  /**
   * Fills the presenter's injected fields after construction and is kept for the whole life of
   * this factory.
   */
  private final MembersInjector<EnterpriseCertificationPresenter>
      enterpriseCertificationPresenterMembersInjector;

  public EnterpriseCertificationPresenter_Factory(
      MembersInjector<EnterpriseCertificationPresenter>
          enterpriseCertificationPresenterMembersInjector) {
    this.enterpriseCertificationPresenterMembersInjector =
        enterpriseCertificationPresenterMembersInjector;
  }

  @Override
  public EnterpriseCertificationPresenter get() {
    return MembersInjectors.injectMembers(
        enterpriseCertificationPresenterMembersInjector, new EnterpriseCertificationPresenter());
  }

  /**
   * Static entry point for wiring code; it does the same as calling the constructor.
   */
  public static Factory<EnterpriseCertificationPresenter> create(
      MembersInjector<EnterpriseCertificationPresenter>
          enterpriseCertificationPresenterMembersInjector) {
    return new EnterpriseCertificationPresenter_Factory(
        enterpriseCertificationPresenterMembersInjector);
  }
}
