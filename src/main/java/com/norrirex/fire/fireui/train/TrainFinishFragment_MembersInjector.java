/*
 * Fills the @Inject fields of TrainFinishFragment from two providers. The presenter goes through
 * the base fragment's injector, and the course adapter is assigned directly. The component calls
 * injectMembers with the fragment.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainFinishFragment_MembersInjector implements MembersInjector<TrainFinishFragment> {
  private final Provider<TrainFinishPresenter> mPresenterProvider;

  private final Provider<TrainCourseAdapter> trainCourseAdapterProvider;

  public TrainFinishFragment_MembersInjector(
      Provider<TrainFinishPresenter> mPresenterProvider,
      Provider<TrainCourseAdapter> trainCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trainCourseAdapterProvider = trainCourseAdapterProvider;
  }

  public static MembersInjector<TrainFinishFragment> create(
      Provider<TrainFinishPresenter> mPresenterProvider,
      Provider<TrainCourseAdapter> trainCourseAdapterProvider) {
    return new TrainFinishFragment_MembersInjector(mPresenterProvider, trainCourseAdapterProvider);
  }

  @Override
  public void injectMembers(TrainFinishFragment instance) {
    // A null instance is rejected up front, so the provider calls below never run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the BaseFragment helper, then the adapter is taken from
    // its own provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.trainCourseAdapter = trainCourseAdapterProvider.get();
  }

  /**
   * Static helper that sets only the adapter field, leaving the presenter untouched.
   */
  public static void injectTrainCourseAdapter(
      TrainFinishFragment instance, Provider<TrainCourseAdapter> trainCourseAdapterProvider) {
    instance.trainCourseAdapter = trainCourseAdapterProvider.get();
  }
}
