/*
 * Supplies DetailPresenter to the Dagger graph. Each get() call constructs a new presenter, passes
 * it to MembersInjectors.injectMembers with the stored injector to fill any injected members, and
 * returns that same instance; create is the static way to build the factory.
 */
package com.norrirex.fire.fireui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;

  public DetailPresenter_Factory(MembersInjector<DetailPresenter> detailPresenterMembersInjector) {
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
  }

  @Override
  public DetailPresenter get() {
    return MembersInjectors.injectMembers(detailPresenterMembersInjector, new DetailPresenter());
  }

  public static Factory<DetailPresenter> create(MembersInjector<DetailPresenter> detailPresenterMembersInjector) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector);
  }
}
