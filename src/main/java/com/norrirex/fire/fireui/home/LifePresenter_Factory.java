/*
 * Creates a fresh LifePresenter on each get call and runs the stored members injector on it before
 * returning it.
 */
package com.norrirex.fire.fireui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LifePresenter_Factory implements Factory<LifePresenter> {
  private final MembersInjector<LifePresenter> lifePresenterMembersInjector;

  public LifePresenter_Factory(MembersInjector<LifePresenter> lifePresenterMembersInjector) {
    this.lifePresenterMembersInjector = lifePresenterMembersInjector;
  }

  @Override
  public LifePresenter get() {
    // A new presenter is created per call and is injected before it is returned.
    return MembersInjectors.injectMembers(lifePresenterMembersInjector, new LifePresenter());
  }

  public static Factory<LifePresenter> create(
      MembersInjector<LifePresenter> lifePresenterMembersInjector) {
    return new LifePresenter_Factory(lifePresenterMembersInjector);
  }
}
