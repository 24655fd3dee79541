/*
 * Dagger factory that makes a CoursePptListAdapter for the activity's injector.
 */
package com.norrirex.fire.ui.tic.ppt;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoursePptListAdapter_Factory implements Factory<CoursePptListAdapter> {
  private final MembersInjector<CoursePptListAdapter> coursePptListAdapterMembersInjector;

  public CoursePptListAdapter_Factory(
      MembersInjector<CoursePptListAdapter> coursePptListAdapterMembersInjector) {
    this.coursePptListAdapterMembersInjector = coursePptListAdapterMembersInjector;
  }

  @Override
  public CoursePptListAdapter get() {
    // Each get builds a new adapter and runs the members injector on it before returning it, so
    // calls never share an instance.
    return MembersInjectors.injectMembers(
        coursePptListAdapterMembersInjector, new CoursePptListAdapter());
  }

  public static Factory<CoursePptListAdapter> create(
      MembersInjector<CoursePptListAdapter> coursePptListAdapterMembersInjector) {
    return new CoursePptListAdapter_Factory(coursePptListAdapterMembersInjector);
  }
}
