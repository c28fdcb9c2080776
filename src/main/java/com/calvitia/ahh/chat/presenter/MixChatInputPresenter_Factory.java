/*
 * Creates MixChatInputPresenter instances. get() passes a ChatServiceImpl from the first provider
 * to the constructor, then sets the lifecycle provider, the Context and the chatServiceImpl field
 * by member injection. The constructor and the field injection both write chatServiceImpl, so the
 * presenter ends up holding the value from chatServiceImplProvider. Each call to get() reads every
 * provider once.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixChatInputPresenter_Factory implements Factory<MixChatInputPresenter> {
  /**
   * Feeds only the constructor argument, which get() then replaces.
   */
  private final Provider<ChatServiceImpl> chatServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Its value is the one that finally remains in the presenter's chatServiceImpl field.
   */
  private final Provider<ChatService> chatServiceImplProvider;

  public MixChatInputPresenter_Factory(Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  @Override
  public MixChatInputPresenter get() {
    MixChatInputPresenter instance = newInstance(chatServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Must follow newInstance, because it overwrites the constructor-set service on the new
    // instance.
    MixChatInputPresenter_MembersInjector.injectChatServiceImpl(instance, chatServiceImplProvider.get());
    return instance;
  }

  public static MixChatInputPresenter_Factory create(Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    return new MixChatInputPresenter_Factory(chatServiceProvider, lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  /**
   * The presenter returned here has its service set but no lifecycle provider or Context yet.
   */
  public static MixChatInputPresenter newInstance(ChatServiceImpl chatService) {
    return new MixChatInputPresenter(chatService);
  }
}
