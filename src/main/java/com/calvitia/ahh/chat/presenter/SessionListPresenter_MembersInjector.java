/*
 * Fills the injectable fields of an existing SessionListPresenter. It takes one value from each
 * provider and writes the lifecycle provider and context through BasePresenter_MembersInjector,
 * then chatServiceImpl. SessionListPresenter_Factory.get also calls the static
 * injectChatServiceImpl, so both paths assign the field the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionListPresenter_MembersInjector implements MembersInjector<SessionListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ChatService> chatServiceImplProvider;

  public SessionListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<ChatService> chatServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  public static MembersInjector<SessionListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<ChatService> chatServiceImplProvider) {
    return new SessionListPresenter_MembersInjector(lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  /**
   * Replaces the service the constructor stored; the repositories created by the constructor are
   * left as they are.
   */
  @Override
  public void injectMembers(SessionListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectChatServiceImpl(instance, chatServiceImplProvider.get());
  }

  /**
   * Direct package-visible field write, storing the given value without checks.
   */
  public static void injectChatServiceImpl(SessionListPresenter instance,
      ChatService chatServiceImpl) {
    instance.chatServiceImpl = chatServiceImpl;
  }
}
