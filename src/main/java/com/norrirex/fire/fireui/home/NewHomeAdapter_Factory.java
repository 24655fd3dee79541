/*
 * Builds a new NewHomeAdapter on each get call and passes it through the stored members injector
 * before returning it; create only wraps the constructor.
 */
package com.norrirex.fire.fireui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewHomeAdapter_Factory implements Factory<NewHomeAdapter> {
  private final MembersInjector<NewHomeAdapter> newHomeAdapterMembersInjector;

  public NewHomeAdapter_Factory(MembersInjector<NewHomeAdapter> newHomeAdapterMembersInjector) {
    this.newHomeAdapterMembersInjector = newHomeAdapterMembersInjector;
  }

  @Override
  public NewHomeAdapter get() {
    // No adapter is cached, so every get returns a separate instance with its own data list.
    return MembersInjectors.injectMembers(newHomeAdapterMembersInjector, new NewHomeAdapter());
  }

  public static Factory<NewHomeAdapter> create(
      MembersInjector<NewHomeAdapter> newHomeAdapterMembersInjector) {
    return new NewHomeAdapter_Factory(newHomeAdapterMembersInjector);
  }
}
