/*
 * Builds QuestionDetailsAdapter instances for Dagger: each get() creates a new adapter and runs
 * the supplied members injector on it before returning it.
 */
package com.norrirex.fire.fireui.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionDetailsAdapter_Factory implements Factory<QuestionDetailsAdapter> {
  private final MembersInjector<QuestionDetailsAdapter> questionDetailsAdapterMembersInjector;

  public QuestionDetailsAdapter_Factory(
      MembersInjector<QuestionDetailsAdapter> questionDetailsAdapterMembersInjector) {
    this.questionDetailsAdapterMembersInjector = questionDetailsAdapterMembersInjector;
  }

  @Override
  public QuestionDetailsAdapter get() {
    // A fresh adapter is made on every call, so each injection target gets its own unless a scope
    // wraps this factory.
    return MembersInjectors.injectMembers(
        questionDetailsAdapterMembersInjector, new QuestionDetailsAdapter());
  }

  public static Factory<QuestionDetailsAdapter> create(
      MembersInjector<QuestionDetailsAdapter> questionDetailsAdapterMembersInjector) {
    return new QuestionDetailsAdapter_Factory(questionDetailsAdapterMembersInjector);
  }
}
