/*
 * Sets the emotionRepository field on an existing EmotionServiceImpl from a provider. It relies on
 * the field being package-private within this package.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.EmotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionServiceImpl_MembersInjector
    implements MembersInjector<EmotionServiceImpl> {
  private final Provider<EmotionRepository> emotionRepositoryProvider;

  public EmotionServiceImpl_MembersInjector(
      Provider<EmotionRepository> emotionRepositoryProvider) {
    this.emotionRepositoryProvider = emotionRepositoryProvider;
  }

  public static MembersInjector<EmotionServiceImpl> create(
      Provider<EmotionRepository> emotionRepositoryProvider) {
    return new EmotionServiceImpl_MembersInjector(emotionRepositoryProvider);
  }

  @Override
  public void injectMembers(EmotionServiceImpl instance) {
    // Takes one value from the provider per call and delegates to the static setter, so both paths
    // assign the field the same way.
    injectEmotionRepository(instance, emotionRepositoryProvider.get());
  }

  /**
   * Static so the factory can reuse it. It overwrites whatever the constructor stored, and it does
   * not check the instance for null.
   */
  public static void injectEmotionRepository(
      EmotionServiceImpl instance, EmotionRepository emotionRepository) {
    instance.emotionRepository = emotionRepository;
  }
}
