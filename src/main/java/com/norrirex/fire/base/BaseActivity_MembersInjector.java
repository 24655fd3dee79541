/*
 * Sets a BaseActivity's mPresenter to whatever the given provider's get() returns.
 */
package com.norrirex.fire.base;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
  public static <T extends BaseContract.Presenter> void injectMPresenter(
      BaseActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
