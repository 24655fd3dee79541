/*
 * Creates AllOrderAdapter instances for Dagger: each get() builds a new adapter and then runs the
 * stored members injector on it before returning it.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllOrderAdapter_Factory implements Factory<AllOrderAdapter> {
  private final MembersInjector<AllOrderAdapter> allOrderAdapterMembersInjector;

  public AllOrderAdapter_Factory(MembersInjector<AllOrderAdapter> allOrderAdapterMembersInjector) {
    this.allOrderAdapterMembersInjector = allOrderAdapterMembersInjector;
  }

  @Override
  public AllOrderAdapter get() {
    // The constructor runs first, so its empty initial data is set before any injected fields.
    return MembersInjectors.injectMembers(allOrderAdapterMembersInjector, new AllOrderAdapter());
  }

  public static Factory<AllOrderAdapter> create(MembersInjector<AllOrderAdapter> allOrderAdapterMembersInjector) {
    return new AllOrderAdapter_Factory(allOrderAdapterMembersInjector);
  }
}
