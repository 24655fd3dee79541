/*
 * Fills PatrolReportActivity's injected members from two providers: the presenter through the base
 * activity's injector and the photo adapter directly. injectMembers rejects a null instance with a
 * NullPointerException before touching any field.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseActivity_MembersInjector;
import com.norrirex.fire.fireui.common.PublishPicsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolReportActivity_MembersInjector implements MembersInjector<PatrolReportActivity> {
  private final Provider<PatrolReportPresenter> mPresenterProvider;

  private final Provider<PublishPicsAdapter> publishPicsAdapterProvider;

  public PatrolReportActivity_MembersInjector(Provider<PatrolReportPresenter> mPresenterProvider, Provider<PublishPicsAdapter> publishPicsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.publishPicsAdapterProvider = publishPicsAdapterProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched from them until
   * injection.
   */
  public static MembersInjector<PatrolReportActivity> create(Provider<PatrolReportPresenter> mPresenterProvider, Provider<PublishPicsAdapter> publishPicsAdapterProvider) {
    return new PatrolReportActivity_MembersInjector(mPresenterProvider, publishPicsAdapterProvider);
  }

  @Override
  public void injectMembers(PatrolReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call runs get on the providers again and overwrites both fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.publishPicsAdapter = publishPicsAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the presenter untouched.
   */
  public static void injectPublishPicsAdapter(PatrolReportActivity instance, Provider<PublishPicsAdapter> publishPicsAdapterProvider) {
    instance.publishPicsAdapter = publishPicsAdapterProvider.get();
  }
}
