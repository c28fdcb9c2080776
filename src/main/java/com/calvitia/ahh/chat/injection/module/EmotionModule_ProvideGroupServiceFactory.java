/*
 * Produces an EmotionService by fetching an EmotionServiceImpl from its provider and sending it
 * through EmotionModule.provideGroupService. The result is checked for null before it is returned.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.EmotionService;
import com.calvitia.ahh.chat.service.impl.EmotionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmotionModule_ProvideGroupServiceFactory implements Factory<EmotionService> {
  private final EmotionModule module;

  /**
   * Source of the implementation instance; the factory calls it once per get and holds no result
   * itself.
   */
  private final Provider<EmotionServiceImpl> emotionServiceProvider;

  public EmotionModule_ProvideGroupServiceFactory(
      EmotionModule module, Provider<EmotionServiceImpl> emotionServiceProvider) {
    this.module = module;
    this.emotionServiceProvider = emotionServiceProvider;
  }

  @Override
  public EmotionService get() {
    return provideGroupService(module, emotionServiceProvider.get());
  }

  public static EmotionModule_ProvideGroupServiceFactory create(
      EmotionModule module, Provider<EmotionServiceImpl> emotionServiceProvider) {
    return new EmotionModule_ProvideGroupServiceFactory(module, emotionServiceProvider);
  }

  public static EmotionService provideGroupService(
      EmotionModule instance, EmotionServiceImpl emotionService) {
    // Static, so it works with any module instance and implementation; a null return raises an
    // exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupService(emotionService));
  }
}
