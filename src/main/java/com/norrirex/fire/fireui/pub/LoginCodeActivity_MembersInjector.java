/*
 * Injects LoginCodeActivity's presenter from a provider, delegating the assignment of the
 * inherited mPresenter field to BaseActivity_MembersInjector.
 */
package com.norrirex.fire.fireui.pub;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  private final Provider<LoginCodePresenter> mPresenterProvider;

  public LoginCodeActivity_MembersInjector(Provider<LoginCodePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(
      Provider<LoginCodePresenter> mPresenterProvider) {
    return new LoginCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    // A null instance fails immediately with a clear message instead of failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
