/*
 * Fills an EditDefaultNickNameActivity's presenter field from the held provider, handing the
 * assignment to the shared base activity injector; create is a static shorthand for the
 * constructor.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDefaultNickNameActivity_MembersInjector implements MembersInjector<EditDefaultNickNameActivity> {
  private final Provider<EditDefaultNickNamePresenter> mPresenterProvider;

  public EditDefaultNickNameActivity_MembersInjector(Provider<EditDefaultNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditDefaultNickNameActivity> create(Provider<EditDefaultNickNamePresenter> mPresenterProvider) {
    return new EditDefaultNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditDefaultNickNameActivity instance) {
    // A null target fails here with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
