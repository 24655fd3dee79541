/*
 * Builds a MyOrderPresenter for Dagger. Each get creates a new presenter with the plain
 * constructor, runs the stored members injector on it, and returns that same instance.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector;

  public MyOrderPresenter_Factory(MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector) {
    this.myOrderPresenterMembersInjector = myOrderPresenterMembersInjector;
  }

  @Override
  public MyOrderPresenter get() {
    // No scoping is applied here, so two get calls give two distinct presenters.
    return MembersInjectors.injectMembers(myOrderPresenterMembersInjector, new MyOrderPresenter());
  }

  public static Factory<MyOrderPresenter> create(
      MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector) {
    return new MyOrderPresenter_Factory(myOrderPresenterMembersInjector);
  }
}
