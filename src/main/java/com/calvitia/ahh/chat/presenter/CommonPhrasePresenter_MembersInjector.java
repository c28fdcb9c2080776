/*
 * Sets the injectable fields of a CommonPhrasePresenter that already exists. injectMembers reads
 * one value from each of three providers and writes the base presenter's lifecycle provider and
 * context, then chatServiceImpl. It never calls the constructor, so using it on a built presenter
 * replaces the service passed in there. The factory reuses the static injectChatServiceImpl.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPhrasePresenter_MembersInjector implements MembersInjector<CommonPhrasePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ChatServiceImpl> chatServiceImplProvider;

  public CommonPhrasePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatServiceImpl> chatServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.chatServiceImplProvider = chatServiceImplProvider;
  }

  public static MembersInjector<CommonPhrasePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<ChatServiceImpl> chatServiceImplProvider) {
    return new CommonPhrasePresenter_MembersInjector(lifecycleProvider, mContextProvider, chatServiceImplProvider);
  }

  @Override
  public void injectMembers(CommonPhrasePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Replaces whatever chatServiceImpl the constructor stored.
    injectChatServiceImpl(instance, chatServiceImplProvider.get());
  }

  /**
   * Direct write to the protected field, which is allowed because this class is in the presenter's
   * package.
   */
  public static void injectChatServiceImpl(CommonPhrasePresenter instance, ChatServiceImpl chatServiceImpl) {
    instance.chatServiceImpl = chatServiceImpl;
  }
}
