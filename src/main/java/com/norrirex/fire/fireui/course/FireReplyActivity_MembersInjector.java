/*
 * Fills the reply activity's only injected field, the presenter inherited from BaseActivity, using
 * a fresh get() from the provider on each injection.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireReplyActivity_MembersInjector implements MembersInjector<FireReplyActivity> {
  private final Provider<FireReplyPresenter> mPresenterProvider;

  public FireReplyActivity_MembersInjector(Provider<FireReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FireReplyActivity> create(
      Provider<FireReplyPresenter> mPresenterProvider) {
    return new FireReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FireReplyActivity instance) {
    // A null target fails at once, before the presenter is looked up.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field belongs to BaseActivity, so it is set through that class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
