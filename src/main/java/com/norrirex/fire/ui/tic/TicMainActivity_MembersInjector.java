/*
 * Fills the injected fields of a TicMainActivity from four providers: the presenter field is
 * handed to BaseActivity_MembersInjector together with its provider, and the three adapter fields
 * are assigned from get() on their own providers. create and the constructor only store the
 * providers, so nothing is fetched until injectMembers runs. The static inject methods each set
 * one adapter field on their own and leave the rest untouched.
 */
package com.norrirex.fire.ui.tic;

import com.norrirex.fire.base.BaseActivity_MembersInjector;
import com.norrirex.fire.ui.tic.adapter.ClassesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicMainActivity_MembersInjector implements MembersInjector<TicMainActivity> {
  private final Provider<TicMainPresenter> mPresenterProvider;

  private final Provider<ClassUserAdapter> classUserAdapterProvider;

  private final Provider<MessageAdapter> messageAdapterProvider;

  private final Provider<ClassesAdapter> classesAdapterProvider;

  public TicMainActivity_MembersInjector(
      Provider<TicMainPresenter> mPresenterProvider,
      Provider<ClassUserAdapter> classUserAdapterProvider,
      Provider<MessageAdapter> messageAdapterProvider,
      Provider<ClassesAdapter> classesAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.classUserAdapterProvider = classUserAdapterProvider;
    this.messageAdapterProvider = messageAdapterProvider;
    this.classesAdapterProvider = classesAdapterProvider;
  }

  public static MembersInjector<TicMainActivity> create(
      Provider<TicMainPresenter> mPresenterProvider,
      Provider<ClassUserAdapter> classUserAdapterProvider,
      Provider<MessageAdapter> messageAdapterProvider,
      Provider<ClassesAdapter> classesAdapterProvider) {
    return new TicMainActivity_MembersInjector(
        mPresenterProvider, classUserAdapterProvider, messageAdapterProvider, classesAdapterProvider);
  }

  @Override
  public void injectMembers(TicMainActivity instance) {
    // A null activity is refused before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first, then the adapters; each assignment calls get() once, so a provider
    // that builds a new object per call gives every injection its own adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.classUserAdapter = classUserAdapterProvider.get();
    instance.messageAdapter = messageAdapterProvider.get();
    instance.classesAdapter = classesAdapterProvider.get();
  }

  /**
   * Sets only classUserAdapter; the instance must not be null, as it is dereferenced without a
   * check.
   */
  public static void injectClassUserAdapter(
      TicMainActivity instance, Provider<ClassUserAdapter> classUserAdapterProvider) {
    instance.classUserAdapter = classUserAdapterProvider.get();
  }

  public static void injectMessageAdapter(
      TicMainActivity instance, Provider<MessageAdapter> messageAdapterProvider) {
    instance.messageAdapter = messageAdapterProvider.get();
  }

  public static void injectClassesAdapter(
      TicMainActivity instance, Provider<ClassesAdapter> classesAdapterProvider) {
    instance.classesAdapter = classesAdapterProvider.get();
  }
}
