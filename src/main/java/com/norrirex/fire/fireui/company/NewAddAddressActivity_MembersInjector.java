/*
 * Injects a NewAddAddressActivity's presenter by delegating to the base activity's injector,
 * because the field lives in BaseActivity. create() is a static shortcut for the constructor.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddAddressActivity_MembersInjector
    implements MembersInjector<NewAddAddressActivity> {
  private final Provider<NewAddAddressPresenter> mPresenterProvider;

  public NewAddAddressActivity_MembersInjector(
      Provider<NewAddAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddAddressActivity> create(
      Provider<NewAddAddressPresenter> mPresenterProvider) {
    return new NewAddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddAddressActivity instance) {
    // A null target is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
