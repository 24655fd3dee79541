/*
 * Dagger injector for FireCourseDetailActivity. It holds one provider for the presenter and one
 * for the Q&A adapter. injectMembers rejects a null instance, sets the presenter through the base
 * activity's injector, and then sets the adapter from its provider. Each call asks the providers
 * again.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireCourseDetailActivity_MembersInjector implements MembersInjector<FireCourseDetailActivity> {
  private final Provider<FireCourseDetailPresenter> mPresenterProvider;

  private final Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider;

  public FireCourseDetailActivity_MembersInjector(
      Provider<FireCourseDetailPresenter> mPresenterProvider,
      Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.questionDetailsAdapterProvider = questionDetailsAdapterProvider;
  }

  public static MembersInjector<FireCourseDetailActivity> create(
      Provider<FireCourseDetailPresenter> mPresenterProvider,
      Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider) {
    return new FireCourseDetailActivity_MembersInjector(
        mPresenterProvider, questionDetailsAdapterProvider);
  }

  @Override
  public void injectMembers(FireCourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, through BaseActivity's injector, which assigns mPresenter; then
    // the adapter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.questionDetailsAdapter = questionDetailsAdapterProvider.get();
  }

  public static void injectQuestionDetailsAdapter(
      FireCourseDetailActivity instance,
      Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider) {
    // Sets only the adapter field, leaving the presenter untouched.
    instance.questionDetailsAdapter = questionDetailsAdapterProvider.get();
  }
}
