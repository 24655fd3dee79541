/*
 * Injects CompanyDetailsActivity's presenter: a null instance is rejected, and otherwise the
 * provider goes to BaseActivity's presenter injector. The static create method only wraps the
 * provider.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDetailsActivity_MembersInjector implements MembersInjector<CompanyDetailsActivity> {
  private final Provider<CompanyDetailsPresenter> mPresenterProvider;

  public CompanyDetailsActivity_MembersInjector(Provider<CompanyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyDetailsActivity> create(Provider<CompanyDetailsPresenter> mPresenterProvider) {
    return new CompanyDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyDetailsActivity instance) {
    // A null target fails fast with a NullPointerException, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
