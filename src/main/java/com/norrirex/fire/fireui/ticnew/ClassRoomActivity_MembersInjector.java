/*
 * Sets up a ClassRoomActivity for Dagger. injectMembers passes the activity, with the
 * ClassRoomPresenter provider kept since construction or create, to
 * BaseActivity_MembersInjector.injectMPresenter, so the presenter step is shared with other
 * activities built on BaseActivity.
 */
package com.norrirex.fire.fireui.ticnew;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomActivity_MembersInjector implements MembersInjector<ClassRoomActivity> {
  private final Provider<ClassRoomPresenter> mPresenterProvider;

  public ClassRoomActivity_MembersInjector(Provider<ClassRoomPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassRoomActivity> create(
      Provider<ClassRoomPresenter> mPresenterProvider) {
    return new ClassRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassRoomActivity instance) {
    // A null activity fails here with a NullPointerException before the shared presenter step
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
