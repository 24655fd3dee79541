/*
 * Fills a FireDetailsActivity's presenter field by passing the instance and the
 * FireDetailsPresenter provider given at construction to the shared base-activity injector.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireDetailsActivity_MembersInjector implements MembersInjector<FireDetailsActivity> {
  private final Provider<FireDetailsPresenter> mPresenterProvider;

  public FireDetailsActivity_MembersInjector(Provider<FireDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FireDetailsActivity> create(
      Provider<FireDetailsPresenter> mPresenterProvider) {
    return new FireDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FireDetailsActivity instance) {
    // A null activity is rejected with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
