/*
 * Supplies RechargeAmountPresenter to Dagger. Each get() constructs a new presenter, which also
 * creates its own embedded checkout presenter, runs the stored members injector over it through
 * MembersInjectors.injectMembers and returns it; create wraps the injector in a new factory.
 */
package com.norrirex.fire.fireui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RechargeAmountPresenter_Factory implements Factory<RechargeAmountPresenter> {
  private final MembersInjector<RechargeAmountPresenter> rechargeAmountPresenterMembersInjector;

  public RechargeAmountPresenter_Factory(MembersInjector<RechargeAmountPresenter> rechargeAmountPresenterMembersInjector) {
    this.rechargeAmountPresenterMembersInjector = rechargeAmountPresenterMembersInjector;
  }

  @Override
  public RechargeAmountPresenter get() {
    return MembersInjectors.injectMembers(rechargeAmountPresenterMembersInjector, new RechargeAmountPresenter());
  }

  public static Factory<RechargeAmountPresenter> create(MembersInjector<RechargeAmountPresenter> rechargeAmountPresenterMembersInjector) {
    return new RechargeAmountPresenter_Factory(rechargeAmountPresenterMembersInjector);
  }
}
