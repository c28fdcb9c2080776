/*
 * Supplies AnonymousMessagePresenter instances to Dagger's object graph. Each get() builds the
 * presenter through its constructor with one message service, sets the base presenter's lifecycle
 * provider and context, and then assigns messageService again from a separate provider, so that
 * later value is the one the presenter uses. create() only wraps the providers, and newInstance()
 * runs the constructor with no field injection at all.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousMessagePresenter_Factory
    implements Factory<AnonymousMessagePresenter> {
  private final Provider<MessageServiceImpl> messageServiceProvider;

  /**
   * Read only in get(), after construction.
   */
  private final Provider<MessageServiceImpl> messageServiceProvider2;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  public AnonymousMessagePresenter_Factory(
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
  public AnonymousMessagePresenter get() {
     // The constructor's service is temporary, because the assignment a few steps below replaces
     // it.
     AnonymousMessagePresenter instance = newInstance(messageServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This has to come after construction, or the constructor would overwrite the injected value.
    AnonymousMessagePresenter_MembersInjector.injectMessageService(
        instance, messageServiceProvider2.get());
    return instance;
  }

  public static AnonymousMessagePresenter_Factory create(
      Provider<MessageServiceImpl> messageServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MessageServiceImpl> messageServiceProvider2) {
    return new AnonymousMessagePresenter_Factory(
        messageServiceProvider, lifecycleProvider, mContextProvider, messageServiceProvider2);
  }

  /**
   * The inherited fields stay unset, and a caller using this alone must inject them itself.
   */
  public static AnonymousMessagePresenter newInstance(MessageServiceImpl messageService) {
    return new AnonymousMessagePresenter(messageService);
  }
}
