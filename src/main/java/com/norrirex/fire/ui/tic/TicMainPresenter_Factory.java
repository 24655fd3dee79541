/*
 * Builds a TicMainPresenter on each get() call: a fresh instance from the no-argument constructor
 * is passed through the stored MembersInjector, and the result of injectMembers is returned.
 * create only wraps the injector, so repeated get() calls never share a presenter.
 */
package com.norrirex.fire.ui.tic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TicMainPresenter_Factory implements Factory<TicMainPresenter> {
  private final MembersInjector<TicMainPresenter> ticMainPresenterMembersInjector;

  public TicMainPresenter_Factory(
      MembersInjector<TicMainPresenter> ticMainPresenterMembersInjector) {
    this.ticMainPresenterMembersInjector = ticMainPresenterMembersInjector;
  }

  @Override
  public TicMainPresenter get() {
    return MembersInjectors.injectMembers(
        ticMainPresenterMembersInjector, new TicMainPresenter());
  }

  public static Factory<TicMainPresenter> create(
      MembersInjector<TicMainPresenter> ticMainPresenterMembersInjector) {
    return new TicMainPresenter_Factory(ticMainPresenterMembersInjector);
  }
}
