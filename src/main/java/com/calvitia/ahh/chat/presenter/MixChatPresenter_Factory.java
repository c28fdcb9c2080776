/*
 * Builds MixChatPresenter instances for Dagger. get() calls the constructor with a fresh
 * ChatServiceImpl from its provider, then sets the lifecycle provider and context through
 * BasePresenter's injector, then overwrites chatServiceImpl with the ChatService provider's value.
 * Each provider is queried anew on every get().
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MixChatPresenter_Factory implements Factory<MixChatPresenter> {
  private final Provider<ChatServiceImpl> chatServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * This is a separate provider from chatServiceProvider; its value ends up in the presenter's
   * chatServiceImpl field and replaces the constructor argument.
   */
  private final Provider<ChatService> chatServiceImplProvider;

  public MixChatPresenter_Factory(
      Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  @Override
  public MixChatPresenter get() {
    MixChatPresenter instance = newInstance(chatServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(
        instance, mContextProvider.get());
    // Runs after the constructor, so this value is the one the presenter keeps.
    MixChatPresenter_MembersInjector.injectChatServiceImpl(
        instance, chatServiceImplProvider.get());
    return instance;
  }

  public static MixChatPresenter_Factory create(
      Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    return new MixChatPresenter_Factory(
        chatServiceProvider, lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  /**
   * Only calls the constructor. The lifecycle provider and context stay unset, and chatServiceImpl
   * keeps the constructor argument, until member injection runs.
   */
  public static MixChatPresenter newInstance(ChatServiceImpl chatService) {
    return new MixChatPresenter(chatService);
  }
}
