/*
 * Fills the presenter and photo-adapter fields of FireQuickReportActivity from Dagger providers.
 * injectMembers rejects a null target, then sets the presenter through the base activity's
 * injector and the adapter from its own provider. The static helper sets only the adapter.
 */
package com.norrirex.fire.fireui.firecallup;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireQuickReportActivity_MembersInjector implements MembersInjector<FireQuickReportActivity> {
  private final Provider<FireQuickReportPresenter> mPresenterProvider;

  private final Provider<FireCallUpAdapter> mFireCallUpAdapterProvider;

  public FireQuickReportActivity_MembersInjector(
      Provider<FireQuickReportPresenter> mPresenterProvider,
      Provider<FireCallUpAdapter> mFireCallUpAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFireCallUpAdapterProvider = mFireCallUpAdapterProvider;
  }

  public static MembersInjector<FireQuickReportActivity> create(
      Provider<FireQuickReportPresenter> mPresenterProvider,
      Provider<FireCallUpAdapter> mFireCallUpAdapterProvider) {
    return new FireQuickReportActivity_MembersInjector(mPresenterProvider, mFireCallUpAdapterProvider);
  }

  @Override
  public void injectMembers(FireQuickReportActivity instance) {
    // A null target fails here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Provider.get() runs on every injection, so whether activities share one adapter depends on
    // how that binding is scoped.
    instance.mFireCallUpAdapter = mFireCallUpAdapterProvider.get();
  }

  public static void injectMFireCallUpAdapter(FireQuickReportActivity instance,
      Provider<FireCallUpAdapter> mFireCallUpAdapterProvider) {
    instance.mFireCallUpAdapter = mFireCallUpAdapterProvider.get();
  }
}
