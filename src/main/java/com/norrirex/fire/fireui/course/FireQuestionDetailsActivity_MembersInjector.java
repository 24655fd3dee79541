/*
 * Fills the two injected fields of the question-details activity: the presenter, through the base
 * activity's injector, and the list adapter. Each injectMembers call takes a fresh get() from each
 * provider, so whether the instances are shared depends on how the providers are scoped.
 */
package com.norrirex.fire.fireui.course;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireQuestionDetailsActivity_MembersInjector implements MembersInjector<FireQuestionDetailsActivity> {
  private final Provider<FireQuestionDetailsPresenter> mPresenterProvider;

  private final Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider;

  public FireQuestionDetailsActivity_MembersInjector(
      Provider<FireQuestionDetailsPresenter> mPresenterProvider,
      Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.questionDetailsAdapterProvider = questionDetailsAdapterProvider;
  }

  public static MembersInjector<FireQuestionDetailsActivity> create(
      Provider<FireQuestionDetailsPresenter> mPresenterProvider,
      Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider) {
    return new FireQuestionDetailsActivity_MembersInjector(
        mPresenterProvider, questionDetailsAdapterProvider);
  }

  @Override
  public void injectMembers(FireQuestionDetailsActivity instance) {
    // A null target fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is inherited from BaseActivity, so it is set through that class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.questionDetailsAdapter = questionDetailsAdapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter untouched.
   */
  public static void injectQuestionDetailsAdapter(FireQuestionDetailsActivity instance,
      Provider<QuestionDetailsAdapter> questionDetailsAdapterProvider) {
    instance.questionDetailsAdapter = questionDetailsAdapterProvider.get();
  }
}
