/*
 * Injects fields into an AnonymousMessagePresenter that has already been constructed.
 * injectMembers delegates the lifecycle provider and context to the base presenter's injector and
 * then writes messageService from its own provider. The static injectMessageService does only that
 * final write, and the factory reuses it after calling the constructor. Direct field access
 * depends on the field staying protected, or at least visible within this package.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnonymousMessagePresenter_MembersInjector
    implements MembersInjector<AnonymousMessagePresenter> {
  private final Provider<MessageServiceImpl> messageServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  public AnonymousMessagePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<AnonymousMessagePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider) {
    return new AnonymousMessagePresenter_MembersInjector(
        lifecycleProvider, mContextProvider, messageServiceProvider);
  }

  /**
   * Asks each provider for a value on every call, base fields first.
   */
  @Override
  public void injectMembers( AnonymousMessagePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    instance.messageService = messageServiceProvider.get();
  }

  /**
   * Writes only messageService, and the base fields are left as they were.
   */
  public static void injectMessageService(
      AnonymousMessagePresenter instance, MessageServiceImpl messageService) {
    instance.messageService = messageService;
  }
}
