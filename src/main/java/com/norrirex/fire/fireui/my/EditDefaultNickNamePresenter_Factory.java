/*
 * Supplies EditDefaultNickNamePresenter instances: each get builds a presenter with its
 * no-argument constructor and runs the held members injector on it before returning it. create is
 * a static shorthand for the constructor.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditDefaultNickNamePresenter_Factory implements Factory<EditDefaultNickNamePresenter> {
  private final MembersInjector<EditDefaultNickNamePresenter> editDefaultNickNamePresenterMembersInjector;

  public EditDefaultNickNamePresenter_Factory(MembersInjector<EditDefaultNickNamePresenter> editDefaultNickNamePresenterMembersInjector) {
    this.editDefaultNickNamePresenterMembersInjector = editDefaultNickNamePresenterMembersInjector;
  }

  @Override
  public EditDefaultNickNamePresenter get() {
    // Nothing is cached, so two get calls return two distinct presenters.
    return MembersInjectors.injectMembers(editDefaultNickNamePresenterMembersInjector, new EditDefaultNickNamePresenter());
  }

  public static Factory<EditDefaultNickNamePresenter> create(MembersInjector<EditDefaultNickNamePresenter> editDefaultNickNamePresenterMembersInjector) {
    return new EditDefaultNickNamePresenter_Factory(editDefaultNickNamePresenterMembersInjector);
  }
}
