/*
 * Injects AuditActivity's presenter: injectMembers rejects a null activity, then hands the
 * presenter provider to BaseActivity's injector, which does the assignment.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditActivity_MembersInjector implements MembersInjector<AuditActivity> {
  private final Provider<AuditPresenter> mPresenterProvider;

  public AuditActivity_MembersInjector(Provider<AuditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuditActivity> create(Provider<AuditPresenter> mPresenterProvider) {
    return new AuditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuditActivity instance) {
    // A null target fails fast with a NullPointerException naming the cause, before the base
    // injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
