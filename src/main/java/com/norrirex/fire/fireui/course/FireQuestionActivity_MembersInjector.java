/*
 * Injects the presenter into a FireQuestionActivity. injectMembers rejects a null instance with
 * NullPointerException, then hands the provider to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the presenter field. create wraps a provider in a new injector.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireQuestionActivity_MembersInjector
    implements MembersInjector<FireQuestionActivity> {
  private final Provider<FireQuestionPresenter> mPresenterProvider;

  public FireQuestionActivity_MembersInjector(Provider<FireQuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FireQuestionActivity> create(
      Provider<FireQuestionPresenter> mPresenterProvider) {
    return new FireQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FireQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
