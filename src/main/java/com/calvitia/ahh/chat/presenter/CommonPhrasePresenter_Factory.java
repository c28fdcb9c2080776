/*
 * Builds a CommonPhrasePresenter. get passes a ChatServiceImpl from chatServiceProvider to the
 * constructor, then sets the lifecycle provider and context on the base presenter. Last, it
 * overwrites chatServiceImpl with a value from chatServiceImplProvider. The two service providers
 * are separate, so the presenter keeps the second value, which can differ from the one it was
 * built with unless both providers return the same instance.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPhrasePresenter_Factory implements Factory<CommonPhrasePresenter> {
  /**
   * Supplies only the constructor argument.
   */
  private final Provider<ChatServiceImpl> chatServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the field injection that runs after construction; its value is the one the presenter
   * keeps.
   */
  private final Provider<ChatServiceImpl> chatServiceImplProvider;

  public CommonPhrasePresenter_Factory(
      Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatServiceImpl> chatServiceImplProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  @Override
  public CommonPhrasePresenter get() {
    CommonPhrasePresenter instance = newInstance(chatServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs last, so it replaces the reference the constructor stored.
    CommonPhrasePresenter_MembersInjector.injectChatServiceImpl(instance, chatServiceImplProvider.get());
    return instance;
  }

  public static CommonPhrasePresenter_Factory create(
      Provider<ChatServiceImpl> chatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatServiceImpl> chatServiceImplProvider) {
    return new CommonPhrasePresenter_Factory(chatServiceProvider, lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  /**
   * The lifecycle provider and context stay unset on the returned presenter until they are
   * injected.
   */
  public static CommonPhrasePresenter newInstance(ChatServiceImpl chatServiceImpl) {
    return new CommonPhrasePresenter(chatServiceImpl);
  }
}
