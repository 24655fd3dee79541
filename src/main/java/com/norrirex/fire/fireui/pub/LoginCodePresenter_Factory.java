/*
 * Supplies LoginCodePresenter instances to the injector: get() builds a new presenter with its
 * no-argument constructor, then runs it through the held members injector so its @Inject fields
 * are filled before it is returned. create() is the static entry point that wraps a given members
 * injector.
 */
package com.norrirex.fire.fireui.pub;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginCodePresenter_Factory implements Factory<LoginCodePresenter> {
  private final MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector;

  public LoginCodePresenter_Factory(
      MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector) {
    this.loginCodePresenterMembersInjector = loginCodePresenterMembersInjector;
  }

  @Override
  public LoginCodePresenter get() {
    return MembersInjectors.injectMembers(
        loginCodePresenterMembersInjector, new LoginCodePresenter());
  }

  public static Factory<LoginCodePresenter> create(
      MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector) {
    return new LoginCodePresenter_Factory(loginCodePresenterMembersInjector);
  }
}
