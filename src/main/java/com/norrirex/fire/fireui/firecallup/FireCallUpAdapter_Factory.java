/*
 * Creates FireCallUpAdapter instances for injection; each get call builds a new adapter and runs
 * its member injector on it.
 */
package com.norrirex.fire.fireui.firecallup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireCallUpAdapter_Factory implements Factory<FireCallUpAdapter> {
  private final MembersInjector<FireCallUpAdapter> fireCallUpAdapterMembersInjector;

  public FireCallUpAdapter_Factory(MembersInjector<FireCallUpAdapter> fireCallUpAdapterMembersInjector) {
    this.fireCallUpAdapterMembersInjector = fireCallUpAdapterMembersInjector;
  }

  @Override
  public FireCallUpAdapter get() {
    // A new adapter each time, so two injected screens never share one.
    return MembersInjectors.injectMembers(fireCallUpAdapterMembersInjector, new FireCallUpAdapter());
  }

  public static Factory<FireCallUpAdapter> create(MembersInjector<FireCallUpAdapter> fireCallUpAdapterMembersInjector) {
    return new FireCallUpAdapter_Factory(fireCallUpAdapterMembersInjector);
  }
}
