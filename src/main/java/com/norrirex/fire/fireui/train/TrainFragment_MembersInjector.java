/*
 * Fills the @Inject fields of TrainFragment. Its only injected member is the NullMethodPresenter,
 * which is set through the base fragment's injector when the component calls injectMembers.
 */
package com.norrirex.fire.fireui.train;

import com.norrirex.fire.base.BaseFragment_MembersInjector;
import com.norrirex.fire.fireui.common.NullMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainFragment_MembersInjector implements MembersInjector<TrainFragment> {
  private final Provider<NullMethodPresenter> mPresenterProvider;

  public TrainFragment_MembersInjector(Provider<NullMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainFragment> create(
      Provider<NullMethodPresenter> mPresenterProvider) {
    return new TrainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned through the BaseFragment helper, which owns the mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
