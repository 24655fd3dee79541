/*
 * Fills the presenter field of a NullMethodFragment by handing the held presenter provider to the
 * base fragment injector.
 */
package com.norrirex.fire.fireui.common;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NullMethodFragment_MembersInjector
    implements MembersInjector<NullMethodFragment> {
  private final Provider<NullMethodPresenter> mPresenterProvider;

  public NullMethodFragment_MembersInjector(Provider<NullMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NullMethodFragment> create(
      Provider<NullMethodPresenter> mPresenterProvider) {
    return new NullMethodFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NullMethodFragment instance) {
    // A null target fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
