/*
 * Injects a LifeFragment by passing it with the presenter provider to the base fragment's
 * injector, which sets the inherited presenter field.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeFragment_MembersInjector implements MembersInjector<LifeFragment> {
  private final Provider<LifePresenter> mPresenterProvider;

  public LifeFragment_MembersInjector(Provider<LifePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LifeFragment> create(Provider<LifePresenter> mPresenterProvider) {
    return new LifeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LifeFragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
