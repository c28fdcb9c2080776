/*
 * Builds an EmotionChatInputPresenter in two stages: constructor injection with one
 * InputServiceImpl, then field injection of the lifecycle provider, the context and the
 * inputServiceImpl field. Each get call asks every provider again, so the scoping of those
 * providers decides whether instances are shared between presenters.
 */
package com.calvitia.module.baselibrary.input.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked", 
  "rawtypes"
})
public final class EmotionChatInputPresenter_Factory implements Factory<EmotionChatInputPresenter> {
  private final Provider<InputServiceImpl> inputServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<InputServiceImpl> inputServiceImplProvider;

  public EmotionChatInputPresenter_Factory(Provider<InputServiceImpl> inputServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<InputServiceImpl> inputServiceImplProvider) {
    this.inputServiceProvider = inputServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.inputServiceImplProvider = inputServiceImplProvider;
  }

  @Override
  public EmotionChatInputPresenter get() {
    // The constructor takes the service from the first provider. The field injection below
    // overwrites inputServiceImpl with the value from the fourth provider, so that value is the
    // service the presenter ends up using.
    EmotionChatInputPresenter instance = newInstance(inputServiceProvider.get());
    // Base presenter fields are filled before the subclass field, in the same order the members
    // injector uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    EmotionChatInputPresenter_MembersInjector.injectInputServiceImpl(instance, inputServiceImplProvider.get());
    return instance;
  }

  public static EmotionChatInputPresenter_Factory create(
      Provider<InputServiceImpl> inputServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<InputServiceImpl> inputServiceImplProvider) {
    return new EmotionChatInputPresenter_Factory(inputServiceProvider, lifecycleProvider, mContextProvider, inputServiceImplProvider);
  }

  // Builds a presenter from its constructor argument alone; the lifecycle provider and context
  // stay unset until they are injected.
  public static EmotionChatInputPresenter newInstance(InputServiceImpl inputServiceImpl) {
    return new EmotionChatInputPresenter(inputServiceImpl);
  }
}
