/*
 * Builds RechargeAmountAdapter for Dagger: get() makes a fresh adapter through its no-argument
 * constructor, runs the stored members injector over it and returns it, so each get() call on this
 * factory yields a separate adapter.
 */
package com.norrirex.fire.fireui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RechargeAmountAdapter_Factory implements Factory<RechargeAmountAdapter> {
  private final MembersInjector<RechargeAmountAdapter> rechargeAmountAdapterMembersInjector;

  public RechargeAmountAdapter_Factory(MembersInjector<RechargeAmountAdapter> rechargeAmountAdapterMembersInjector) {
    this.rechargeAmountAdapterMembersInjector = rechargeAmountAdapterMembersInjector;
  }

  @Override
  public RechargeAmountAdapter get() {
    return MembersInjectors.injectMembers(rechargeAmountAdapterMembersInjector, new RechargeAmountAdapter());
  }

  public static Factory<RechargeAmountAdapter> create(MembersInjector<RechargeAmountAdapter> rechargeAmountAdapterMembersInjector) {
    return new RechargeAmountAdapter_Factory(rechargeAmountAdapterMembersInjector);
  }
}
