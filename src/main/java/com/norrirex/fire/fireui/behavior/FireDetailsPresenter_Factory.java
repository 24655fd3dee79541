/*
 * Dagger factory that creates a new FireDetailsPresenter on every get() and runs its members
 * injector before returning it.
 */
package com.norrirex.fire.fireui.behavior;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireDetailsPresenter_Factory implements Factory<FireDetailsPresenter> {
  private final MembersInjector<FireDetailsPresenter> fireDetailsPresenterMembersInjector;

  public FireDetailsPresenter_Factory(
      MembersInjector<FireDetailsPresenter> fireDetailsPresenterMembersInjector) {
    this.fireDetailsPresenterMembersInjector = fireDetailsPresenterMembersInjector;
  }

  @Override
  public FireDetailsPresenter get() {
    // injectMembers returns the same instance it filled, and nothing is kept between calls.
    return MembersInjectors.injectMembers(
        fireDetailsPresenterMembersInjector, new FireDetailsPresenter());
  }

  public static Factory<FireDetailsPresenter> create(
      MembersInjector<FireDetailsPresenter> fireDetailsPresenterMembersInjector) {
    return new FireDetailsPresenter_Factory(fireDetailsPresenterMembersInjector);
  }
}
