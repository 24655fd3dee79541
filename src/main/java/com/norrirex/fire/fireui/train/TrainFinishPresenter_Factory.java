/*
 * Builds TrainFinishPresenter instances for the Dagger graph. Each get() creates a new presenter
 * with its @Inject constructor and runs the members injector on it before returning it.
 */
package com.norrirex.fire.fireui.train;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrainFinishPresenter_Factory implements Factory<TrainFinishPresenter> {
  private final MembersInjector<TrainFinishPresenter> trainFinishPresenterMembersInjector;

  public TrainFinishPresenter_Factory(
      MembersInjector<TrainFinishPresenter> trainFinishPresenterMembersInjector) {
    this.trainFinishPresenterMembersInjector = trainFinishPresenterMembersInjector;
  }

  @Override
  public TrainFinishPresenter get() {
    // injectMembers returns the same new presenter after its injectable members are filled.
    return MembersInjectors.injectMembers(
        trainFinishPresenterMembersInjector, new TrainFinishPresenter());
  }

  /**
   * Static entry point used by the component to create this factory from a members injector.
   */
  public static Factory<TrainFinishPresenter> create(
      MembersInjector<TrainFinishPresenter> trainFinishPresenterMembersInjector) {
    return new TrainFinishPresenter_Factory(trainFinishPresenterMembersInjector);
  }
}
