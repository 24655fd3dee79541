/*
 * Sets a CheckstandActivity's presenter field from the held CheckstandPresenter provider through
 * the base activity injector; create is a static shorthand for the constructor.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckstandActivity_MembersInjector implements MembersInjector<CheckstandActivity> {
  private final Provider<CheckstandPresenter> mPresenterProvider;

  public CheckstandActivity_MembersInjector(Provider<CheckstandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckstandActivity> create(Provider<CheckstandPresenter> mPresenterProvider) {
    return new CheckstandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckstandActivity instance) {
    // A null activity throws a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
