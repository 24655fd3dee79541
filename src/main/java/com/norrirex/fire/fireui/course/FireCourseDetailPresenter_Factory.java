/*
 * Supplies FireCourseDetailPresenter instances to Dagger: get builds a fresh presenter on every
 * call and runs it through the members injector before returning it, so no instance is shared
 * between calls. create is the static way to wrap an injector in a factory.
 */
package com.norrirex.fire.fireui.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireCourseDetailPresenter_Factory implements Factory<FireCourseDetailPresenter> {
  private final MembersInjector<FireCourseDetailPresenter> fireCourseDetailPresenterMembersInjector;

  public FireCourseDetailPresenter_Factory(
      MembersInjector<FireCourseDetailPresenter> fireCourseDetailPresenterMembersInjector) {
    this.fireCourseDetailPresenterMembersInjector = fireCourseDetailPresenterMembersInjector;
  }

  @Override
  public FireCourseDetailPresenter get() {
    return MembersInjectors.injectMembers(
        fireCourseDetailPresenterMembersInjector, new FireCourseDetailPresenter());
  }

  public static Factory<FireCourseDetailPresenter> create(
      MembersInjector<FireCourseDetailPresenter> fireCourseDetailPresenterMembersInjector) {
    return new FireCourseDetailPresenter_Factory(fireCourseDetailPresenterMembersInjector);
  }
}
