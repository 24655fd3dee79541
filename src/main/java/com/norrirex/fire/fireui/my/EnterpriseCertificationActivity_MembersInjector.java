/*
 * Fills an EnterpriseCertificationActivity's presenter field from the held provider through the
 * base activity injector; create is a static shorthand for the constructor.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseCertificationActivity_MembersInjector implements MembersInjector<EnterpriseCertificationActivity> {
  private final Provider<EnterpriseCertificationPresenter> mPresenterProvider;

  public EnterpriseCertificationActivity_MembersInjector(Provider<EnterpriseCertificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseCertificationActivity> create(Provider<EnterpriseCertificationPresenter> mPresenterProvider) {
    return new EnterpriseCertificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseCertificationActivity instance) {
    // A null activity throws a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set; the activity declares no injected fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
