/*
 * Dagger factory for the start-of-class presenter. Each get() builds a new
 * InitiateHaveClassPresent and passes it through the stored members injector before returning it,
 * so every call yields a separate instance.
 */
package com.norrirex.fire.ui.tic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InitiateHaveClassPresent_Factory implements Factory<InitiateHaveClassPresent> {
  private final MembersInjector<InitiateHaveClassPresent> initiateHaveClassPresentMembersInjector;

  public InitiateHaveClassPresent_Factory(
      MembersInjector<InitiateHaveClassPresent> initiateHaveClassPresentMembersInjector) {
    this.initiateHaveClassPresentMembersInjector = initiateHaveClassPresentMembersInjector;
  }

  @Override
  public InitiateHaveClassPresent get() {
    return MembersInjectors.injectMembers(
        initiateHaveClassPresentMembersInjector, new InitiateHaveClassPresent());
  }

  /**
   * Static creator that wires the factory with the members injector it will apply.
   */
  public static Factory<InitiateHaveClassPresent> create(
      MembersInjector<InitiateHaveClassPresent> initiateHaveClassPresentMembersInjector) {
    return new InitiateHaveClassPresent_Factory(initiateHaveClassPresentMembersInjector);
  }
}
