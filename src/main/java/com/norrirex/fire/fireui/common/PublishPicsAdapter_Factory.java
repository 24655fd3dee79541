/*
 * Supplies PublishPicsAdapter instances for injection: each get call builds a new adapter and runs
 * the held members injector on it first.
 */
package com.norrirex.fire.fireui.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishPicsAdapter_Factory implements Factory<PublishPicsAdapter> {
  private final MembersInjector<PublishPicsAdapter> publishPicsAdapterMembersInjector;

  public PublishPicsAdapter_Factory(
      MembersInjector<PublishPicsAdapter> publishPicsAdapterMembersInjector) {
    this.publishPicsAdapterMembersInjector = publishPicsAdapterMembersInjector;
  }

  @Override
  public PublishPicsAdapter get() {
    // No instance is kept, so every get call gives a separate adapter.
    return MembersInjectors.injectMembers(publishPicsAdapterMembersInjector, new PublishPicsAdapter());
  }

  public static Factory<PublishPicsAdapter> create(
      MembersInjector<PublishPicsAdapter> publishPicsAdapterMembersInjector) {
    return new PublishPicsAdapter_Factory(publishPicsAdapterMembersInjector);
  }
}
