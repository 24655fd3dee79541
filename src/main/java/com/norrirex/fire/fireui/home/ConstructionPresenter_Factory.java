/*
 * Builds a new ConstructionPresenter on each get call and runs the stored members injector on it
 * before returning it; create only wraps the constructor.
 */
package com.norrirex.fire.fireui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConstructionPresenter_Factory implements Factory<ConstructionPresenter> {
  private final MembersInjector<ConstructionPresenter> constructionPresenterMembersInjector;

  public ConstructionPresenter_Factory(
      MembersInjector<ConstructionPresenter> constructionPresenterMembersInjector) {
    this.constructionPresenterMembersInjector = constructionPresenterMembersInjector;
  }

  @Override
  public ConstructionPresenter get() {
    // The members injector runs after construction, so injected fields are set before the caller
    // receives the instance.
    return MembersInjectors.injectMembers(
        constructionPresenterMembersInjector, new ConstructionPresenter());
  }

  public static Factory<ConstructionPresenter> create(
      MembersInjector<ConstructionPresenter> constructionPresenterMembersInjector) {
    return new ConstructionPresenter_Factory(constructionPresenterMembersInjector);
  }
}
