/*
 * Builds a ClassesAdapter on each get() call: a fresh adapter from its no-argument constructor is
 * passed through the stored MembersInjector, and the result of injectMembers is returned. create
 * only wraps the injector, so no two get() calls share an adapter.
 */
package com.norrirex.fire.ui.tic.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassesAdapter_Factory implements Factory<ClassesAdapter> {
  private final MembersInjector<ClassesAdapter> classesAdapterMembersInjector;

  public ClassesAdapter_Factory(
      MembersInjector<ClassesAdapter> classesAdapterMembersInjector) {
    this.classesAdapterMembersInjector = classesAdapterMembersInjector;
  }

  @Override
  public ClassesAdapter get() {
    return MembersInjectors.injectMembers(
        classesAdapterMembersInjector, new ClassesAdapter());
  }

  public static Factory<ClassesAdapter> create(
      MembersInjector<ClassesAdapter> classesAdapterMembersInjector) {
    return new ClassesAdapter_Factory(classesAdapterMembersInjector);
  }
}
