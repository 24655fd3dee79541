/*
 * Builds TrainCourseAdapter instances for the Dagger graph. Each get() call creates a new adapter
 * with its no-argument constructor and passes it through the supplied members injector, so any
 * @Inject fields are filled before it is returned.
 */
package com.norrirex.fire.fireui.train;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrainCourseAdapter_Factory implements Factory<TrainCourseAdapter> {
  private final MembersInjector<TrainCourseAdapter> trainCourseAdapterMembersInjector;

  public TrainCourseAdapter_Factory(
      MembersInjector<TrainCourseAdapter> trainCourseAdapterMembersInjector) {
    this.trainCourseAdapterMembersInjector = trainCourseAdapterMembersInjector;
  }

  @Override
  public TrainCourseAdapter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        trainCourseAdapterMembersInjector, new TrainCourseAdapter());
  }

  /**
   * Static entry point the component uses to wrap a members injector in this factory.
   */
  public static Factory<TrainCourseAdapter> create(
      MembersInjector<TrainCourseAdapter> trainCourseAdapterMembersInjector) {
    return new TrainCourseAdapter_Factory(trainCourseAdapterMembersInjector);
  }
}
