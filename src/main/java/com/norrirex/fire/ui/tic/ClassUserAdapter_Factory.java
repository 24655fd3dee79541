/*
 * Supplies ClassUserAdapter instances: get builds a new adapter with its no-argument constructor,
 * runs the stored members injector on it and returns it, so every call yields a separate instance.
 */
package com.norrirex.fire.ui.tic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassUserAdapter_Factory implements Factory<ClassUserAdapter> {
  private final MembersInjector<ClassUserAdapter> classUserAdapterMembersInjector;

  public ClassUserAdapter_Factory(MembersInjector<ClassUserAdapter> classUserAdapterMembersInjector) {
    this.classUserAdapterMembersInjector = classUserAdapterMembersInjector;
  }

  @Override
  public ClassUserAdapter get() {
    return MembersInjectors.injectMembers(
        classUserAdapterMembersInjector, new ClassUserAdapter());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<ClassUserAdapter> create(
      MembersInjector<ClassUserAdapter> classUserAdapterMembersInjector) {
    return new ClassUserAdapter_Factory(classUserAdapterMembersInjector);
  }
}
