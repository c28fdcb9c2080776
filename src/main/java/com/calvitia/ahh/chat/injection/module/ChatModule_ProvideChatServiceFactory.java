/*
 * Yields a ChatService by taking a ChatServiceImpl from the held provider and routing it through
 * ChatModule.provideChatService, which hands it back unchanged.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final ChatModule module;

  private final Provider<ChatServiceImpl> chatServiceProvider;

  public ChatModule_ProvideChatServiceFactory(
      ChatModule module, Provider<ChatServiceImpl> chatServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatService get() {
    // Asks the provider afresh on each call; nothing is stored between calls.
    return provideChatService(module, chatServiceProvider.get());
  }

  public static ChatModule_ProvideChatServiceFactory create(
      ChatModule module, Provider<ChatServiceImpl> chatServiceProvider) {
    return new ChatModule_ProvideChatServiceFactory(module, chatServiceProvider);
  }

  /**
   * Usable without a factory instance; the null check makes a null result from the module method
   * fail with an exception.
   */
  public static ChatService provideChatService(ChatModule instance, ChatServiceImpl chatService) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(chatService));
  }
}
