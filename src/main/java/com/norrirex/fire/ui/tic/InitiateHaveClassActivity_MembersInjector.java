/*
 * Sets up an InitiateHaveClassActivity for Dagger. The provider of InitiateHaveClassPresent, kept
 * since construction or create, is passed with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, which is the same presenter step other activities
 * built on BaseActivity use.
 */
package com.norrirex.fire.ui.tic;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitiateHaveClassActivity_MembersInjector implements MembersInjector<InitiateHaveClassActivity> {
  private final Provider<InitiateHaveClassPresent> mPresenterProvider;

  public InitiateHaveClassActivity_MembersInjector(Provider<InitiateHaveClassPresent> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InitiateHaveClassActivity> create(
      Provider<InitiateHaveClassPresent> mPresenterProvider) {
    return new InitiateHaveClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InitiateHaveClassActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
