/*
 * Supplies WithdrawalPresenter to Dagger: get() constructs a new presenter, runs the stored
 * members injector over it through MembersInjectors.injectMembers and returns that instance; the
 * static create wraps an injector in a new factory.
 */
package com.norrirex.fire.fireui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  private final MembersInjector<WithdrawalPresenter> withdrawalPresenterMembersInjector;

  public WithdrawalPresenter_Factory(MembersInjector<WithdrawalPresenter> withdrawalPresenterMembersInjector) {
    this.withdrawalPresenterMembersInjector = withdrawalPresenterMembersInjector;
  }

  @Override
  public WithdrawalPresenter get() {
    return MembersInjectors.injectMembers(withdrawalPresenterMembersInjector, new WithdrawalPresenter());
  }

  public static Factory<WithdrawalPresenter> create(MembersInjector<WithdrawalPresenter> withdrawalPresenterMembersInjector) {
    return new WithdrawalPresenter_Factory(withdrawalPresenterMembersInjector);
  }
}
