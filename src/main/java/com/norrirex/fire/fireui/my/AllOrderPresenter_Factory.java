/*
 * Builds AllOrderPresenter instances: each get() call constructs a new presenter with its
 * no-argument constructor, runs the held members injector on it, and returns it, so no instance is
 * cached or shared.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllOrderPresenter_Factory implements Factory<AllOrderPresenter> {
  private final MembersInjector<AllOrderPresenter> allOrderPresenterMembersInjector;

  public AllOrderPresenter_Factory(MembersInjector<AllOrderPresenter> allOrderPresenterMembersInjector) {
    this.allOrderPresenterMembersInjector = allOrderPresenterMembersInjector;
  }

  @Override
  public AllOrderPresenter get() {
    return MembersInjectors.injectMembers(allOrderPresenterMembersInjector, new AllOrderPresenter());
  }

  /**
   * Wraps the given members injector in a new factory; it is the only state the factory keeps.
   */
  public static Factory<AllOrderPresenter> create(MembersInjector<AllOrderPresenter> allOrderPresenterMembersInjector) {
    return new AllOrderPresenter_Factory(allOrderPresenterMembersInjector);
  }
}
