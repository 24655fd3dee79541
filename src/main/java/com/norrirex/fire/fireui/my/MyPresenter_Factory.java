/*
 * Creates MyPresenter instances for Dagger. Every get builds a fresh presenter and applies the
 * stored members injector before returning it; create is a static shortcut for the constructor.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Applied to each new presenter to fill its injected members.
   */
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;

  public MyPresenter_Factory(MembersInjector<MyPresenter> myPresenterMembersInjector) {
    this.myPresenterMembersInjector = myPresenterMembersInjector;
  }

  @Override
  public MyPresenter get() {
    return MembersInjectors.injectMembers(myPresenterMembersInjector, new MyPresenter());
  }

  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector) {
    return new MyPresenter_Factory(myPresenterMembersInjector);
  }
}
