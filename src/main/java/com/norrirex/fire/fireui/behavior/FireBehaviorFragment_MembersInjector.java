/*
 * Fills a FireBehaviorFragment's presenter field by passing the instance and the presenter
 * provider given at construction to the shared base-fragment injector.
 */
package com.norrirex.fire.fireui.behavior;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBehaviorFragment_MembersInjector implements MembersInjector<FireBehaviorFragment> {
  private final Provider<FireBehaviorPresenter> mPresenterProvider;

  public FireBehaviorFragment_MembersInjector(Provider<FireBehaviorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FireBehaviorFragment> create(
      Provider<FireBehaviorPresenter> mPresenterProvider) {
    return new FireBehaviorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FireBehaviorFragment instance) {
    // A null target is rejected up front, so the error states the cause instead of failing later
    // inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
