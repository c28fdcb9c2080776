/*
 * Supplies MessageService to a component by pairing a MessageModule with a provider of
 * MessageServiceImpl. The component makes one factory through create. Each get call pulls a value
 * from that provider and passes it through the module's provides method, so this class itself
 * caches nothing.
 */
package com.calvitia.ahh.usercenter.injection.module;

import com.calvitia.ahh.usercenter.service.MessageService;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  private final MessageModule module;

  private final Provider<MessageServiceImpl> serviceProvider;

  public MessageModule_ProvideMessageServiceFactory(
      MessageModule module, Provider<MessageServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageService get() {
    return provideMessageService(module, serviceProvider.get());
  }

  public static MessageModule_ProvideMessageServiceFactory create(
      MessageModule module, Provider<MessageServiceImpl> serviceProvider) {
    return new MessageModule_ProvideMessageServiceFactory(module, serviceProvider);
  }

  public static MessageService provideMessageService(MessageModule instance,
      MessageServiceImpl service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageService(service));
  }
}
