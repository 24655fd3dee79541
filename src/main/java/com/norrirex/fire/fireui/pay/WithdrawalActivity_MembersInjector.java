/*
 * Dagger members injector for WithdrawalActivity with a single provider, for its presenter.
 * injectMembers rejects a null activity with a NullPointerException and otherwise passes the
 * provider to the base class's injector helper; no field of WithdrawalActivity itself is set here.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<WithdrawalPresenter> mPresenterProvider;

  public WithdrawalActivity_MembersInjector(Provider<WithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(Provider<WithdrawalPresenter> mPresenterProvider) {
    return new WithdrawalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
