package com.norrirex.fire.fireui.firecallup;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter in through the base activity's injector and the adapter straight into its
 * field. Each injection takes a fresh get() from its provider.
 */
public final class FireCallUpActivity_MembersInjector implements MembersInjector<FireCallUpActivity> {
  private final Provider<FireCallUpPresenter> mPresenterProvider;

  private final Provider<FireCallUpAdapter> mFireCallUAdapterProvider;

  public FireCallUpActivity_MembersInjector(
      Provider<FireCallUpPresenter> mPresenterProvider,
      Provider<FireCallUpAdapter> mFireCallUAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFireCallUAdapterProvider = mFireCallUAdapterProvider;
  }

  public static MembersInjector<FireCallUpActivity> create(
      Provider<FireCallUpPresenter> mPresenterProvider,
      Provider<FireCallUpAdapter> mFireCallUAdapterProvider) {
    return new FireCallUpActivity_MembersInjector(mPresenterProvider, mFireCallUAdapterProvider);
  }

  @Override
  public void injectMembers(FireCallUpActivity instance) {
    // A null target fails here rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mFireCallUAdapter = mFireCallUAdapterProvider.get();
  }

  public static void injectMFireCallUAdapter(FireCallUpActivity instance,
      Provider<FireCallUpAdapter> mFireCallUAdapterProvider) {
    instance.mFireCallUAdapter = mFireCallUAdapterProvider.get();
  }
}
