/*
 * Dagger factory for the chat adapter. get() makes a new MessageAdapter on each call and runs the
 * stored members injector on it before returning it.
 */
package com.norrirex.fire.ui.tic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private final MembersInjector<MessageAdapter> messageAdapterMembersInjector;

  public MessageAdapter_Factory(
      MembersInjector<MessageAdapter> messageAdapterMembersInjector) {
    this.messageAdapterMembersInjector = messageAdapterMembersInjector;
  }

  @Override
  public MessageAdapter get() {
    return MembersInjectors.injectMembers(
        messageAdapterMembersInjector, new MessageAdapter());
  }

  /**
   * Builds the factory around the members injector it will apply.
   */
  public static Factory<MessageAdapter> create(
      MembersInjector<MessageAdapter> messageAdapterMembersInjector) {
    return new MessageAdapter_Factory(messageAdapterMembersInjector);
  }
}
