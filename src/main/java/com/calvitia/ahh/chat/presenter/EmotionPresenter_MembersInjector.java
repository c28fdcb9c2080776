/*
 * Injects the fields of an EmotionPresenter that already exists, without constructing it.
 * injectMembers queries each of its three providers once. It sets the base presenter's lifecycle
 * provider and context before the presenter's own emotionService field. The static
 * injectEmotionService is also called by EmotionPresenter_Factory, so both creation paths assign
 * that field through the same method.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.EmotionService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionPresenter_MembersInjector implements MembersInjector<EmotionPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmotionService> emotionServiceProvider;

  public EmotionPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<EmotionService> emotionServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.emotionServiceProvider = emotionServiceProvider;
  }

  public static MembersInjector<EmotionPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<EmotionService> emotionServiceProvider) {
    return new EmotionPresenter_MembersInjector(
        lifecycleProvider,
        mContextProvider,
        emotionServiceProvider);
  }

  /**
   * Overwrites whatever these fields held before. Calling it twice queries every provider again
   * and may swap in new instances.
   */
  @Override
  public void injectMembers(EmotionPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectEmotionService(instance, emotionServiceProvider.get());
  }

  /**
   * Plain field write with no check, so a null service is stored as given.
   */
  public static void injectEmotionService(
      EmotionPresenter instance, EmotionService emotionService) {
    instance.emotionService = emotionService;
  }
}
