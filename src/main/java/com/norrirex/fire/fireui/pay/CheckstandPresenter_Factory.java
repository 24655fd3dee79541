/*
 * Supplies CheckstandPresenter instances: each get constructs a new presenter and runs the held
 * members injector on it before returning it. create is a static shorthand for the constructor.
 */
package com.norrirex.fire.fireui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckstandPresenter_Factory implements Factory<CheckstandPresenter> {
  private final MembersInjector<CheckstandPresenter> checkstandPresenterMembersInjector;

  public CheckstandPresenter_Factory(MembersInjector<CheckstandPresenter> checkstandPresenterMembersInjector) {
    this.checkstandPresenterMembersInjector = checkstandPresenterMembersInjector;
  }

  @Override
  public CheckstandPresenter get() {
    // Each call gives a fresh presenter; nothing is cached.
    return MembersInjectors.injectMembers(checkstandPresenterMembersInjector, new CheckstandPresenter());
  }

  public static Factory<CheckstandPresenter> create(MembersInjector<CheckstandPresenter> checkstandPresenterMembersInjector) {
    return new CheckstandPresenter_Factory(checkstandPresenterMembersInjector);
  }
}
