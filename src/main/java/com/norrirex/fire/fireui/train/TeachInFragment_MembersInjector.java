/*
 * Fills a TeachInFragment's injected fields from two providers. The presenter goes through the
 * base fragment's injector, and the course adapter is assigned directly to the package-visible
 * field. Each injectMembers call takes a fresh get() from each provider, so whether instances are
 * shared depends on the providers.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeachInFragment_MembersInjector implements MembersInjector<TeachInFragment> {
  private final Provider<TeachInPresenter> mPresenterProvider;

  private final Provider<TrainCourseAdapter> trainCourseAdapterProvider;

  public TeachInFragment_MembersInjector(
      Provider<TeachInPresenter> mPresenterProvider,
      Provider<TrainCourseAdapter> trainCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trainCourseAdapterProvider = trainCourseAdapterProvider;
  }

  public static MembersInjector<TeachInFragment> create(
      Provider<TeachInPresenter> mPresenterProvider,
      Provider<TrainCourseAdapter> trainCourseAdapterProvider) {
    return new TeachInFragment_MembersInjector(mPresenterProvider, trainCourseAdapterProvider);
  }

  @Override
  public void injectMembers(TeachInFragment instance) {
    // A null target throws a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.trainCourseAdapter = trainCourseAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the presenter untouched.
   */
  public static void injectTrainCourseAdapter(
      TeachInFragment instance, Provider<TrainCourseAdapter> trainCourseAdapterProvider) {
    instance.trainCourseAdapter = trainCourseAdapterProvider.get();
  }
}
