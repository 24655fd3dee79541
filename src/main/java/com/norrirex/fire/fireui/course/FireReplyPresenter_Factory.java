/*
 * Builds reply presenters for Dagger: each get() creates a new FireReplyPresenter, runs the
 * members injector on it and returns it.
 */
package com.norrirex.fire.fireui.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FireReplyPresenter_Factory implements Factory<FireReplyPresenter> {
  private final MembersInjector<FireReplyPresenter> fireReplyPresenterMembersInjector;

  public FireReplyPresenter_Factory(
      MembersInjector<FireReplyPresenter> fireReplyPresenterMembersInjector) {
    this.fireReplyPresenterMembersInjector = fireReplyPresenterMembersInjector;
  }

  @Override
  public FireReplyPresenter get() {
    // Each call returns a new instance, and nothing is cached.
    return MembersInjectors.injectMembers(
        fireReplyPresenterMembersInjector, new FireReplyPresenter());
  }

  public static Factory<FireReplyPresenter> create(
      MembersInjector<FireReplyPresenter> fireReplyPresenterMembersInjector) {
    return new FireReplyPresenter_Factory(fireReplyPresenterMembersInjector);
  }
}
