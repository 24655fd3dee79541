/*
 * Supplies AuditPresenter instances: get() builds a new presenter through its no-argument
 * constructor, applies the held members injector, and returns it, so each call yields a distinct
 * instance.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuditPresenter_Factory implements Factory<AuditPresenter> {
  private final MembersInjector<AuditPresenter> auditPresenterMembersInjector;

  public AuditPresenter_Factory(MembersInjector<AuditPresenter> auditPresenterMembersInjector) {
    this.auditPresenterMembersInjector = auditPresenterMembersInjector;
  }

  @Override
  public AuditPresenter get() {
    return MembersInjectors.injectMembers(auditPresenterMembersInjector, new AuditPresenter());
  }

  public static Factory<AuditPresenter> create(
      MembersInjector<AuditPresenter> auditPresenterMembersInjector) {
    return new AuditPresenter_Factory(auditPresenterMembersInjector);
  }
}
