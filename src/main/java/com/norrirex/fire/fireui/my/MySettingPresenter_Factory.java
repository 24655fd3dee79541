/*
 * Dagger factory for MySettingPresenter. Each get call builds a new presenter with the no-argument
 * constructor, then runs the stored members injector on it, so every call returns a separate
 * instance.
 */
package com.norrirex.fire.fireui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  private final MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector;

  public MySettingPresenter_Factory(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector) {
    this.mySettingPresenterMembersInjector = mySettingPresenterMembersInjector;
  }

  @Override
  public MySettingPresenter get() {
    return MembersInjectors.injectMembers(
        mySettingPresenterMembersInjector, new MySettingPresenter());
  }

  public static Factory<MySettingPresenter> create(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector) {
    // The static create method simply wraps the injector, and it matches the constructor.
    return new MySettingPresenter_Factory(mySettingPresenterMembersInjector);
  }
}
