/*
 * Supplies FireCallUpActivity's injected fields from providers: the presenter goes through the
 * base activity's injector and the adapter is set directly on the field.
 */
package com.norrirex.fire.fireui.firecallup;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireCallUpActivity_MembersInjector implements MembersInjector<FireCallUpActivity> {
  private final Provider<FireCallUpPresenter> mPresenterProvider;

  private final Provider<FireCallUpAdapter> mFireCallUpAdapterProvider;

  public FireCallUpActivity_MembersInjector(
      Provider<FireCallUpPresenter> mPresenterProvider,
      Provider<FireCallUpAdapter> mFireCallUpAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFireCallUpAdapterProvider = mFireCallUpAdapterProvider;
  }

  public static MembersInjector<FireCallUpActivity> create(
      Provider<FireCallUpPresenter> mPresenterProvider,
      Provider<FireCallUpAdapter> mFireCallUpAdapterProvider) {
    return new FireCallUpActivity_MembersInjector(mPresenterProvider, mFireCallUpAdapterProvider);
  }

  @Override
  public void injectMembers(FireCallUpActivity instance) {
    // A null activity is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Takes whatever the provider returns on each call, so reinjecting may set a different adapter
    // instance.
    instance.mFireCallUpAdapter = mFireCallUpAdapterProvider.get();
  }

  public static void injectMFireCallUpAdapter(FireCallUpActivity instance,
      Provider<FireCallUpAdapter> mFireCallUpAdapterProvider) {
    instance.mFireCallUpAdapter = mFireCallUpAdapterProvider.get();
  }
}
