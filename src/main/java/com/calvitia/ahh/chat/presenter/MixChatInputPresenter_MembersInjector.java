/*
 * Assigns the injectable fields of an existing MixChatInputPresenter. injectMembers reads one
 * value from each provider, sets the lifecycle provider and Context through
 * BasePresenter_MembersInjector, then sets chatServiceImpl through its own static helper. The
 * factory uses that same helper as well. Applying this to a constructed presenter replaces the
 * ChatServiceImpl it was built with.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixChatInputPresenter_MembersInjector implements MembersInjector<MixChatInputPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ChatService> chatServiceImplProvider;

  public MixChatInputPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  public static MembersInjector<MixChatInputPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    return new MixChatInputPresenter_MembersInjector(lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  @Override
  public void injectMembers(MixChatInputPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after the base-presenter fields and accepts any ChatService binding, not only
    // ChatServiceImpl.
    injectChatServiceImpl(instance, chatServiceImplProvider.get());
  }

  public static void injectChatServiceImpl(MixChatInputPresenter instance,
      ChatService chatService) {
    // A direct field write that works because the protected field is visible within this package;
    // a null service is not rejected.
    instance.chatServiceImpl = chatService;
  }
}
