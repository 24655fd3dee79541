/*
 * Builds NewAddAddressPresenter instances. Each get call makes a new instance with the empty
 * constructor and then lets the members injector fill its injected members, so no instance is
 * shared between calls.
 */
package com.norrirex.fire.fireui.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewAddAddressPresenter_Factory implements Factory<NewAddAddressPresenter> {
  private final MembersInjector<NewAddAddressPresenter> newAddAddressPresenterMembersInjector;

  public NewAddAddressPresenter_Factory(MembersInjector<NewAddAddressPresenter> newAddAddressPresenterMembersInjector) {
    this.newAddAddressPresenterMembersInjector = newAddAddressPresenterMembersInjector;
  }

  @Override
  public NewAddAddressPresenter get() {
    return MembersInjectors.injectMembers(newAddAddressPresenterMembersInjector, new NewAddAddressPresenter());
  }

  /**
   * Static entry point that only wraps the injector; nothing is built until get is called.
   */
  public static Factory<NewAddAddressPresenter> create(MembersInjector<NewAddAddressPresenter> newAddAddressPresenterMembersInjector) {
    return new NewAddAddressPresenter_Factory(newAddAddressPresenterMembersInjector);
  }
}
