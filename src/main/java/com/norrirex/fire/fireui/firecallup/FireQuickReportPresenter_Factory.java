/*
 * Dagger factory that builds a FireQuickReportPresenter on each get call: it constructs a fresh
 * instance, then passes it through the stored members injector so injected fields are filled
 * before it is returned.
 */
package com.norrirex.fire.fireui.firecallup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireQuickReportPresenter_Factory implements Factory<FireQuickReportPresenter> {
  private final MembersInjector<FireQuickReportPresenter> fireQuickReportPresenterMembersInjector;

  public FireQuickReportPresenter_Factory(
      MembersInjector<FireQuickReportPresenter> fireQuickReportPresenterMembersInjector) {
    this.fireQuickReportPresenterMembersInjector = fireQuickReportPresenterMembersInjector;
  }

  @Override
  public FireQuickReportPresenter get() {
    // A new presenter is built on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        fireQuickReportPresenterMembersInjector, new FireQuickReportPresenter());
  }

  public static Factory<FireQuickReportPresenter> create(
      MembersInjector<FireQuickReportPresenter> fireQuickReportPresenterMembersInjector) {
    return new FireQuickReportPresenter_Factory(fireQuickReportPresenterMembersInjector);
  }
}
