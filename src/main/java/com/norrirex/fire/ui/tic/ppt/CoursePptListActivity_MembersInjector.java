/*
 * Sets up a CoursePptListActivity for Dagger from two providers given at construction. The
 * presenter provider goes to BaseActivity_MembersInjector.injectMPresenter, as it does for the
 * other activities, and the list adapter is taken from its own provider.
 */
package com.norrirex.fire.ui.tic.ppt;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter and coursePptListAdapter when mActivityComponent.inject(this) runs in
 * initInjector.
 */
public final class CoursePptListActivity_MembersInjector implements MembersInjector<CoursePptListActivity> {
  private final Provider<CoursePptListPresenter> mPresenterProvider;

  private final Provider<CoursePptListAdapter> coursePptListAdapterProvider;

  public CoursePptListActivity_MembersInjector(
      Provider<CoursePptListPresenter> mPresenterProvider,
      Provider<CoursePptListAdapter> coursePptListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.coursePptListAdapterProvider = coursePptListAdapterProvider;
  }

  public static MembersInjector<CoursePptListActivity> create(
      Provider<CoursePptListPresenter> mPresenterProvider,
      Provider<CoursePptListAdapter> coursePptListAdapterProvider) {
    return new CoursePptListActivity_MembersInjector(
        mPresenterProvider, coursePptListAdapterProvider);
  }

  @Override
  public void injectMembers(CoursePptListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injectMembers call asks the adapter provider once; the provider's scope decides whether
    // the activity gets a new adapter or a shared one.
    instance.coursePptListAdapter = coursePptListAdapterProvider.get();
  }

  /**
   * Sets only the adapter field from its provider and leaves mPresenter as it is.
   */
  public static void injectCoursePptListAdapter(
      CoursePptListActivity instance,
      Provider<CoursePptListAdapter> coursePptListAdapterProvider) {
    instance.coursePptListAdapter = coursePptListAdapterProvider.get();
  }
}
