/*
 * Builds question-details presenters for Dagger: each get() creates a new presenter and runs it
 * through the supplied members injector before returning it.
 */
package com.norrirex.fire.fireui.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireQuestionDetailsPresenter_Factory implements Factory<FireQuestionDetailsPresenter> {
  private final MembersInjector<FireQuestionDetailsPresenter> fireQuestionDetailsPresenterMembersInjector;

  public FireQuestionDetailsPresenter_Factory(
      MembersInjector<FireQuestionDetailsPresenter> fireQuestionDetailsPresenterMembersInjector) {
    this.fireQuestionDetailsPresenterMembersInjector = fireQuestionDetailsPresenterMembersInjector;
  }

  @Override
  public FireQuestionDetailsPresenter get() {
    // Each call returns a new instance, and this class caches nothing.
    return MembersInjectors.injectMembers(
        fireQuestionDetailsPresenterMembersInjector, new FireQuestionDetailsPresenter());
  }

  /**
   * A static alternative to the constructor, taking the same injector.
   */
  public static Factory<FireQuestionDetailsPresenter> create(
      MembersInjector<FireQuestionDetailsPresenter> fireQuestionDetailsPresenterMembersInjector) {
    return new FireQuestionDetailsPresenter_Factory(fireQuestionDetailsPresenterMembersInjector);
  }
}
