/*
 * Fills the injectable fields of an AnonymousMessageDetailPresenter that already exists.
 * injectMembers sets the lifecycle provider and context through the base presenter's injector,
 * then sets messageService from its own provider. The static injectMessageService lets the factory
 * do only that last assignment. The field is written directly, which works because it is protected
 * and this class is in the presenter's package.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnonymousMessageDetailPresenter_MembersInjector
    implements MembersInjector<AnonymousMessageDetailPresenter> {
  private final Provider<MessageServiceImpl> messageServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  public AnonymousMessageDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<AnonymousMessageDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider) {
    return new AnonymousMessageDetailPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, messageServiceProvider);
  }

  /**
   * Base fields go first and the subclass field last, and each call asks every provider for a
   * value.
   */
  @Override
  public void injectMembers( AnonymousMessageDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    instance.messageService = messageServiceProvider.get();
  }

  /**
   * Assigns the given service and leaves the base fields untouched.
   */
  public static void injectMessageService(
      AnonymousMessageDetailPresenter instance, MessageServiceImpl messageService) {
    instance.messageService = messageService;
  }
}
