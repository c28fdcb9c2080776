/*
 * Builds a new SessionListPresenter on each get() call. The presenter is constructed from a
 * ChatServiceImpl, given the base presenter's lifecycle provider and context, and then has
 * chatServiceImpl set again from a provider typed to ChatService. The constructor assigns that
 * field first, so the value from chatServiceProvider2 is the one kept. Each get() call asks every
 * provider again.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListPresenter_Factory implements Factory<SessionListPresenter> {
  /**
   * Typed to the concrete class because the SessionListPresenter constructor parameter is
   * ChatServiceImpl.
   */
  private final Provider<ChatServiceImpl> chatServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ChatService> chatServiceProvider2;

  public SessionListPresenter_Factory(Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceProvider2) {
    this.chatServiceProvider = chatServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceProvider2 = chatServiceProvider2;
  }

  @Override
  public SessionListPresenter get() {
    // The constructor runs first and also creates the presenter's own GroupRepository and
    // UserRepository; the injections that follow touch only the service and base fields.
    SessionListPresenter instance = newInstance(chatServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SessionListPresenter_MembersInjector.injectChatServiceImpl(instance, chatServiceProvider2.get());
    return instance;
  }

  public static SessionListPresenter_Factory create(
      Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceProvider2) {
    return new SessionListPresenter_Factory(chatServiceProvider, lifecycleProvider, mContextProvider, chatServiceProvider2);
  }

  /**
   * Only runs the constructor: the presenter gets its service and repositories but no lifecycle
   * provider or context.
   */
  public static SessionListPresenter newInstance(ChatServiceImpl chatServiceImpl) {
    return new SessionListPresenter(chatServiceImpl);
  }
}
