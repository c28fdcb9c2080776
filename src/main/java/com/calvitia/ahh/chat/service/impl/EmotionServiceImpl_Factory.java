/*
 * Builds EmotionServiceImpl instances for Dagger. get() constructs the service with the repository
 * from the first provider. It then replaces the field with the repository from the second provider
 * through the members injector. The returned instance keeps the second value.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.EmotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionServiceImpl_Factory implements Factory<EmotionServiceImpl> {
  private final Provider<EmotionRepository> emotionRepositoryProvider;

  private final Provider<EmotionRepository> emotionRepositoryMembersProvider;

  public EmotionServiceImpl_Factory(
      Provider<EmotionRepository> emotionRepositoryProvider,
      Provider<EmotionRepository> emotionRepositoryMembersProvider) {
    this.emotionRepositoryProvider = emotionRepositoryProvider;
    this.emotionRepositoryMembersProvider = emotionRepositoryMembersProvider;
  }

  @Override
  public EmotionServiceImpl get() {
    // A new service is created on every get(). Both providers are queried each time, and the
    // constructor's value is kept only until the next statement.
    EmotionServiceImpl instance = newInstance(emotionRepositoryProvider.get());
    // Runs after construction, so this provider's repository is the one the service ends up
    // holding.
    EmotionServiceImpl_MembersInjector.injectEmotionRepository(
        instance, emotionRepositoryMembersProvider.get());
    return instance;
  }

  public static EmotionServiceImpl_Factory create(
      Provider<EmotionRepository> emotionRepositoryProvider,
      Provider<EmotionRepository> emotionRepositoryMembersProvider) {
    return new EmotionServiceImpl_Factory(emotionRepositoryProvider, emotionRepositoryMembersProvider);
  }

  /**
   * Calls the constructor alone, with no field injection afterwards.
   */
  public static EmotionServiceImpl newInstance(EmotionRepository emotionRepository) {
    return new EmotionServiceImpl(emotionRepository);
  }
}
