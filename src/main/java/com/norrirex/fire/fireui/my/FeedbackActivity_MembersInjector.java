/*
 * Fills FeedbackActivity's injected members. The only one is the presenter, which BaseActivity's
 * injector sets from the held provider.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector
    implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared on BaseActivity, so BaseActivity's injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
