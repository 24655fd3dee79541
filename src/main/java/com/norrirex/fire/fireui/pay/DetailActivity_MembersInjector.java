/*
 * Fills both of DetailActivity's injected members. The presenter is set through the base activity
 * injector, and the detailAdapter field gets a value from its own provider. create is a static
 * shorthand for the constructor, and injectDetailAdapter sets only the adapter.
 */
package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> mPresenterProvider;

  private final Provider<DetailAdapter> detailAdapterProvider;

  public DetailActivity_MembersInjector(Provider<DetailPresenter> mPresenterProvider, Provider<DetailAdapter> detailAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.detailAdapterProvider = detailAdapterProvider;
  }

  public static MembersInjector<DetailActivity> create(Provider<DetailPresenter> mPresenterProvider, Provider<DetailAdapter> detailAdapterProvider) {
    return new DetailActivity_MembersInjector(mPresenterProvider, detailAdapterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Set right after the presenter, so both members are in place before the activity's initView
    // uses them; the provider is asked again on each injection.
    instance.detailAdapter = detailAdapterProvider.get();
  }

  public static void injectDetailAdapter(DetailActivity instance, Provider<DetailAdapter> detailAdapterProvider) {
    instance.detailAdapter = detailAdapterProvider.get();
  }
}
