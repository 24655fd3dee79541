/*
 * Each get() builds a new ClassRoomPresenter with its no-argument constructor and runs the members
 * injector on it before returning it. create wraps an injector in such a factory.
 */
package com.norrirex.fire.fireui.ticnew;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassRoomPresenter_Factory implements Factory<ClassRoomPresenter> {
  private final MembersInjector<ClassRoomPresenter> classRoomPresenterMembersInjector;

  public ClassRoomPresenter_Factory(
      MembersInjector<ClassRoomPresenter> classRoomPresenterMembersInjector) {
    this.classRoomPresenterMembersInjector = classRoomPresenterMembersInjector;
  }

  @Override
  public ClassRoomPresenter get() {
    return MembersInjectors.injectMembers(
        classRoomPresenterMembersInjector, new ClassRoomPresenter());
  }

  public static Factory<ClassRoomPresenter> create(
      MembersInjector<ClassRoomPresenter> classRoomPresenterMembersInjector) {
    return new ClassRoomPresenter_Factory(classRoomPresenterMembersInjector);
  }
}
