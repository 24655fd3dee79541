/*
 * Supplies NullMethodPresenter instances for injection: each get call builds a fresh presenter and
 * runs the held members injector on it before returning it.
 */
package com.norrirex.fire.fireui.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NullMethodPresenter_Factory implements Factory<NullMethodPresenter> {
  private final MembersInjector<NullMethodPresenter> nullMethodPresenterMembersInjector;

  public NullMethodPresenter_Factory(
      MembersInjector<NullMethodPresenter> nullMethodPresenterMembersInjector) {
    this.nullMethodPresenterMembersInjector = nullMethodPresenterMembersInjector;
  }

  @Override
  public NullMethodPresenter get() {
    // Nothing is cached, so two get calls return two distinct presenters.
    return MembersInjectors.injectMembers(
        nullMethodPresenterMembersInjector, new NullMethodPresenter());
  }

  public static Factory<NullMethodPresenter> create(
      MembersInjector<NullMethodPresenter> nullMethodPresenterMembersInjector) {
    return new NullMethodPresenter_Factory(nullMethodPresenterMembersInjector);
  }
}
