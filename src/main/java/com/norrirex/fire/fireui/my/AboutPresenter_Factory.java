/*
 * Creates AboutPresenter instances for Dagger: each get() builds a new presenter and then runs the
 * stored members injector on it before returning it.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  public AboutPresenter_Factory(MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
  }

  @Override
  public AboutPresenter get() {
    // Injection follows construction, so the injected fields are unset inside the constructor.
    return MembersInjectors.injectMembers(aboutPresenterMembersInjector, new AboutPresenter());
  }

  public static Factory<AboutPresenter> create(MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector);
  }
}
