/*
 * Fills the injectable fields of an already built MixChatPresenter. injectMembers sets the
 * lifecycle provider and context through BasePresenter's injector and then sets chatServiceImpl.
 * The static injectChatServiceImpl is also what MixChatPresenter_Factory calls after construction.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MixChatPresenter_MembersInjector implements MembersInjector<MixChatPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ChatService> chatServiceImplProvider;

  public MixChatPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  public static MembersInjector<MixChatPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    return new MixChatPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  @Override
  public void injectMembers(MixChatPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after the base fields, and replaces whatever chatServiceImpl the constructor stored.
    injectChatServiceImpl(instance, chatServiceImplProvider.get());
  }

  public static void injectChatServiceImpl(
      MixChatPresenter instance, ChatService chatServiceImpl) {
    // A direct field write, which works because the field is protected and this class shares the
    // presenter's package.
    instance.chatServiceImpl = chatServiceImpl;
  }
}
