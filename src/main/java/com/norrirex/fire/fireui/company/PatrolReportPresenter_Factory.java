/*
 * Creates PatrolReportPresenter instances for Dagger: get() builds a presenter with its empty
 * constructor and then runs it through the stored members injector, so each call returns a new
 * presenter whose injected fields are already filled.
 */
package com.norrirex.fire.fireui.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatrolReportPresenter_Factory implements Factory<PatrolReportPresenter> {
  private final MembersInjector<PatrolReportPresenter> patrolReportPresenterMembersInjector;

  public PatrolReportPresenter_Factory(MembersInjector<PatrolReportPresenter> patrolReportPresenterMembersInjector) {
    this.patrolReportPresenterMembersInjector = patrolReportPresenterMembersInjector;
  }

  @Override
  public PatrolReportPresenter get() {
    // Construction comes first and injection second, so the injected fields are still unset inside
    // the presenter's constructor.
    return MembersInjectors.injectMembers(patrolReportPresenterMembersInjector, new PatrolReportPresenter());
  }

  public static Factory<PatrolReportPresenter> create(MembersInjector<PatrolReportPresenter> patrolReportPresenterMembersInjector) {
    return new PatrolReportPresenter_Factory(patrolReportPresenterMembersInjector);
  }
}
