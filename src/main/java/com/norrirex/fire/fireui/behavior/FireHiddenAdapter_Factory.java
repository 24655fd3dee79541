/*
 * Builds a FireHiddenAdapter on request: each get() creates a new adapter and runs it through the
 * stored members injector before returning it. create is the static entry that wraps an injector
 * in a new factory.
 */
package com.norrirex.fire.fireui.behavior;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireHiddenAdapter_Factory implements Factory<FireHiddenAdapter> {
  private final MembersInjector<FireHiddenAdapter> fireHiddenAdapterMembersInjector;

  public FireHiddenAdapter_Factory(MembersInjector<FireHiddenAdapter> fireHiddenAdapterMembersInjector) {
    this.fireHiddenAdapterMembersInjector = fireHiddenAdapterMembersInjector;
  }

  @Override
  public FireHiddenAdapter get() {
    // Nothing is cached, so each call returns a separate adapter.
    return MembersInjectors.injectMembers(fireHiddenAdapterMembersInjector, new FireHiddenAdapter());
  }

  public static Factory<FireHiddenAdapter> create(
      MembersInjector<FireHiddenAdapter> fireHiddenAdapterMembersInjector) {
    return new FireHiddenAdapter_Factory(fireHiddenAdapterMembersInjector);
  }
}
