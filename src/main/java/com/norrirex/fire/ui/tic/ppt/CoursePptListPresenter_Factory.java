/*
 * Dagger factory that makes the courseware presenter for the activity's injector.
 */
package com.norrirex.fire.ui.tic.ppt;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoursePptListPresenter_Factory implements Factory<CoursePptListPresenter> {
  private final MembersInjector<CoursePptListPresenter> coursePptListPresenterMembersInjector;

  public CoursePptListPresenter_Factory(
      MembersInjector<CoursePptListPresenter> coursePptListPresenterMembersInjector) {
    this.coursePptListPresenterMembersInjector = coursePptListPresenterMembersInjector;
  }

  @Override
  public CoursePptListPresenter get() {
    // Every get creates a fresh presenter and passes it through the members injector before
    // returning it, so each injection gets its own instance.
    return MembersInjectors.injectMembers(
        coursePptListPresenterMembersInjector, new CoursePptListPresenter());
  }

  public static Factory<CoursePptListPresenter> create(
      MembersInjector<CoursePptListPresenter> coursePptListPresenterMembersInjector) {
    return new CoursePptListPresenter_Factory(coursePptListPresenterMembersInjector);
  }
}
