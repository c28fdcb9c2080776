/*
 * Supplies UserService by joining a UserModule with a provider of UserServiceImpl. The component
 * builds it through create. Each get call fetches from that provider anew and passes the value
 * through provideUserService, so caching, if any, happens in the provider.
 */
package com.calvitia.ahh.usercenter.injection.module;

import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserModule module;

  private final Provider<UserServiceImpl> serviceProvider;

  public UserModule_ProvideUserServiceFactory(
      UserModule module, Provider<UserServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, serviceProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(
      UserModule module, Provider<UserServiceImpl> serviceProvider) {
    return new UserModule_ProvideUserServiceFactory(module, serviceProvider);
  }

  public static UserService provideUserService(UserModule instance, UserServiceImpl service) {
    // Throws NullPointerException if provideUserService returns null, since this binding is not
    // Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(service));
  }
}
