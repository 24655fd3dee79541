/*
 * Dagger members injector for RechargeAmountActivity: it holds providers for the presenter and the
 * grid adapter, and each injectMembers call fills the presenter through the base class's injector
 * helper and the adapter field from its provider's get().
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeAmountActivity_MembersInjector implements MembersInjector<RechargeAmountActivity> {
  private final Provider<RechargeAmountPresenter> mPresenterProvider;

  private final Provider<RechargeAmountAdapter> rechargeAmountAdapterProvider;

  public RechargeAmountActivity_MembersInjector(Provider<RechargeAmountPresenter> mPresenterProvider, Provider<RechargeAmountAdapter> rechargeAmountAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rechargeAmountAdapterProvider = rechargeAmountAdapterProvider;
  }

  public static MembersInjector<RechargeAmountActivity> create(Provider<RechargeAmountPresenter> mPresenterProvider, Provider<RechargeAmountAdapter> rechargeAmountAdapterProvider) {
    return new RechargeAmountActivity_MembersInjector(mPresenterProvider, rechargeAmountAdapterProvider);
  }

  @Override
  public void injectMembers(RechargeAmountActivity instance) {
    // Refuses a null target up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.rechargeAmountAdapter = rechargeAmountAdapterProvider.get();
  }

  /**
   * Sets only the adapter field from the given provider, leaving the presenter untouched, for
   * callers that inject that one member.
   */
  public static void injectRechargeAmountAdapter(RechargeAmountActivity instance, Provider<RechargeAmountAdapter> rechargeAmountAdapterProvider) {
    instance.rechargeAmountAdapter = rechargeAmountAdapterProvider.get();
  }
}
