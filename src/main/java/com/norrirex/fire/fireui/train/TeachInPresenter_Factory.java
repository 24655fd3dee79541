/*
 * Creates TeachInPresenter instances on demand. Each get() builds a new presenter with the
 * no-argument constructor and passes it through the given members injector before returning it.
 */
package com.norrirex.fire.fireui.train;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeachInPresenter_Factory implements Factory<TeachInPresenter> {
  private final MembersInjector<TeachInPresenter> teachInPresenterMembersInjector;

  public TeachInPresenter_Factory(MembersInjector<TeachInPresenter> teachInPresenterMembersInjector) {
    this.teachInPresenterMembersInjector = teachInPresenterMembersInjector;
  }

  @Override
  public TeachInPresenter get() {
    // Nothing is cached: two get() calls give two separate presenters.
    return MembersInjectors.injectMembers(teachInPresenterMembersInjector, new TeachInPresenter());
  }

  public static Factory<TeachInPresenter> create(MembersInjector<TeachInPresenter> teachInPresenterMembersInjector) {
    return new TeachInPresenter_Factory(teachInPresenterMembersInjector);
  }
}
