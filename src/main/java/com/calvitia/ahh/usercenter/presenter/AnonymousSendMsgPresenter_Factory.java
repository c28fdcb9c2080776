/*
 * Creates AnonymousSendMsgPresenter objects for Dagger by constructing one with a message service,
 * then injecting the base presenter's lifecycle provider and context, and finally reassigning
 * messageService from a second provider. The result is that the presenter keeps the second
 * provider's service, not the one passed to its constructor. Providers are resolved lazily on each
 * get(), so this class holds no instances of its own.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousSendMsgPresenter_Factory
    implements Factory<AnonymousSendMsgPresenter> {
  private final Provider<MessageServiceImpl> messageServiceProvider;

  /**
   * Its value is the one the presenter keeps, because it is assigned last.
   */
  private final Provider<MessageServiceImpl> messageServiceProvider2;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  public AnonymousSendMsgPresenter_Factory(
      Provider<MessageServiceImpl> messageServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider2) {
    this.messageServiceProvider = messageServiceProvider;
    this.messageServiceProvider2 = messageServiceProvider2;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AnonymousSendMsgPresenter get() {
     // Construction comes first, because the injection steps below need an existing instance.
     AnonymousSendMsgPresenter instance = newInstance(messageServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    AnonymousSendMsgPresenter_MembersInjector.injectMessageService(
        instance, messageServiceProvider2.get());
    return instance;
  }

  public static AnonymousSendMsgPresenter_Factory create(
      Provider<MessageServiceImpl> messageServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider2) {
    return new AnonymousSendMsgPresenter_Factory(
        messageServiceProvider, lifecycleProvider, mContextProvider, messageServiceProvider2);
  }

  /**
   * Runs the constructor only, leaving lifecycle provider and context unset.
   */
  public static AnonymousSendMsgPresenter newInstance(MessageServiceImpl messageService) {
    return new AnonymousSendMsgPresenter(messageService);
  }
}
