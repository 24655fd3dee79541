/*
 * Builds FireQuestionPresenter instances for Dagger: each get() creates a new presenter and runs
 * the supplied members injector on it before returning it.
 */
package com.norrirex.fire.fireui.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireQuestionPresenter_Factory implements Factory<FireQuestionPresenter> {
  private final MembersInjector<FireQuestionPresenter> fireQuestionPresenterMembersInjector;

  public FireQuestionPresenter_Factory(
      MembersInjector<FireQuestionPresenter> fireQuestionPresenterMembersInjector) {
    this.fireQuestionPresenterMembersInjector = fireQuestionPresenterMembersInjector;
  }

  @Override
  public FireQuestionPresenter get() {
    // A new presenter is made on every call and nothing is cached.
    return MembersInjectors.injectMembers(
        fireQuestionPresenterMembersInjector, new FireQuestionPresenter());
  }

  public static Factory<FireQuestionPresenter> create(
      MembersInjector<FireQuestionPresenter> fireQuestionPresenterMembersInjector) {
    return new FireQuestionPresenter_Factory(fireQuestionPresenterMembersInjector);
  }
}
