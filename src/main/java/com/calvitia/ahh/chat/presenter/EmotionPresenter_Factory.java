/*
 * Creates a ready-to-use EmotionPresenter for Dagger. get builds the presenter through its
 * constructor with one EmotionService. It then fills the inherited lifecycle provider and context
 * fields, and finally sets the presenter's own emotionService field from a separate provider. All
 * four providers are fixed at construction, and each get call queries every provider once, so
 * whether presenters share services depends on how those providers scope their values.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.EmotionService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionPresenter_Factory implements Factory<EmotionPresenter> {
  private final Provider<EmotionService> emotionServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Feeds the field injection step. Its value is written to emotionService after the constructor
   * has run, so it is what that field holds once get returns.
   */
  private final Provider<EmotionService> emotionServiceProvider2;

  public EmotionPresenter_Factory(
      Provider<EmotionService> emotionServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<EmotionService> emotionServiceProvider2) {
    this.emotionServiceProvider = emotionServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.emotionServiceProvider2 = emotionServiceProvider2;
  }

  @Override
  public EmotionPresenter get() {
    // Steps run in a fixed order: construct, then base-class fields, then the subclass field.
    // Anything the constructor stored in these fields is replaced by the injected values.
    EmotionPresenter instance = newInstance(emotionServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    EmotionPresenter_MembersInjector.injectEmotionService(instance, emotionServiceProvider2.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider is queried until get is called.
   */
  public static EmotionPresenter_Factory create(
      Provider<EmotionService> emotionServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<EmotionService> emotionServiceProvider2) {
    return new EmotionPresenter_Factory(
        emotionServiceProvider,
        lifecycleProvider,
        mContextProvider,
        emotionServiceProvider2);
  }

  /**
   * Runs the constructor alone, with no member injection. A caller using it directly gets a
   * presenter whose lifecycle provider and context have not been set by this method.
   */
  public static EmotionPresenter newInstance(EmotionService emotionService) {
    return new EmotionPresenter(emotionService);
  }
}
