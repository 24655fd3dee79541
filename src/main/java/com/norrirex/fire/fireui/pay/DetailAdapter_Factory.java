/*
 * Supplies DetailAdapter instances to the Dagger graph: each get() builds a new adapter with its
 * no-argument constructor and passes it through the stored members injector before returning it,
 * so no instance is shared between callers.
 */
package com.norrirex.fire.fireui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailAdapter_Factory implements Factory<DetailAdapter> {
  private final MembersInjector<DetailAdapter> detailAdapterMembersInjector;

  public DetailAdapter_Factory(MembersInjector<DetailAdapter> detailAdapterMembersInjector) {
    this.detailAdapterMembersInjector = detailAdapterMembersInjector;
  }

  @Override
  public DetailAdapter get() {
    return MembersInjectors.injectMembers(detailAdapterMembersInjector, new DetailAdapter());
  }

  public static Factory<DetailAdapter> create(MembersInjector<DetailAdapter> detailAdapterMembersInjector) {
    return new DetailAdapter_Factory(detailAdapterMembersInjector);
  }
}
