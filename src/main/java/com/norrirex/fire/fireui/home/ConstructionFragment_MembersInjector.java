/*
 * Injects a ConstructionFragment by handing it and the presenter provider to the base fragment's
 * injector, which sets the inherited presenter field.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConstructionFragment_MembersInjector implements MembersInjector<ConstructionFragment> {
  private final Provider<ConstructionPresenter> mPresenterProvider;

  public ConstructionFragment_MembersInjector(Provider<ConstructionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConstructionFragment> create(
      Provider<ConstructionPresenter> mPresenterProvider) {
    return new ConstructionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConstructionFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
