/*
 * Dagger factory that builds a new FireBehaviorPresenter on every get() and runs the members
 * injector over it before returning it.
 */
package com.norrirex.fire.fireui.behavior;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireBehaviorPresenter_Factory implements Factory<FireBehaviorPresenter> {
  private final MembersInjector<FireBehaviorPresenter> fireBehaviorPresenterMembersInjector;

  public FireBehaviorPresenter_Factory(
      MembersInjector<FireBehaviorPresenter> fireBehaviorPresenterMembersInjector) {
    this.fireBehaviorPresenterMembersInjector = fireBehaviorPresenterMembersInjector;
  }

  @Override
  public FireBehaviorPresenter get() {
    // Nothing is cached: injectMembers fills the new presenter's fields and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        fireBehaviorPresenterMembersInjector, new FireBehaviorPresenter());
  }

  public static Factory<FireBehaviorPresenter> create(
      MembersInjector<FireBehaviorPresenter> fireBehaviorPresenterMembersInjector) {
    return new FireBehaviorPresenter_Factory(fireBehaviorPresenterMembersInjector);
  }
}
