/*
 * Creates FireCallUpPresenter instances for Dagger: get() builds a presenter with its empty
 * constructor and then runs it through the stored members injector, so each call returns a new
 * presenter whose injected fields are already filled.
 */
package com.norrirex.fire.fireui.firecallup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireCallUpPresenter_Factory implements Factory<FireCallUpPresenter> {
  private final MembersInjector<FireCallUpPresenter> fireCallUpPresenterMembersInjector;

  public FireCallUpPresenter_Factory(
      MembersInjector<FireCallUpPresenter> fireCallUpPresenterMembersInjector) {
    this.fireCallUpPresenterMembersInjector = fireCallUpPresenterMembersInjector;
  }

  @Override
  public FireCallUpPresenter get() {
    // The constructor runs first, so the injected fields are not available inside it.
    return MembersInjectors.injectMembers(
        fireCallUpPresenterMembersInjector, new FireCallUpPresenter());
  }

  public static Factory<FireCallUpPresenter> create(
      MembersInjector<FireCallUpPresenter> fireCallUpPresenterMembersInjector) {
    return new FireCallUpPresenter_Factory(fireCallUpPresenterMembersInjector);
  }
}
