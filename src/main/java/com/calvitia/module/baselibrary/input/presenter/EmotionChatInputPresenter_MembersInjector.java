/*
 * Fills the injectable fields of an EmotionChatInputPresenter that already exists: first the
 * lifecycle provider and context declared by BasePresenter, then its own inputServiceImpl. The
 * factory repeats these same steps after construction. Providers are read again on each
 * injectMembers call, so calling it twice may replace the fields with new instances.
 */
package com.calvitia.module.baselibrary.input.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class EmotionChatInputPresenter_MembersInjector implements MembersInjector<EmotionChatInputPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<InputServiceImpl> inputServiceImplProvider;

  public EmotionChatInputPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<InputServiceImpl> inputServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.inputServiceImplProvider = inputServiceImplProvider;
  }

  public static MembersInjector<EmotionChatInputPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<InputServiceImpl> inputServiceImplProvider) {
    return new EmotionChatInputPresenter_MembersInjector(lifecycleProvider, mContextProvider, inputServiceImplProvider);
  }

  @Override
  public void injectMembers(EmotionChatInputPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectInputServiceImpl(instance, inputServiceImplProvider.get());
  }

  /**
   * Assigns the protected field directly, which compiles because this class sits in the
   * presenter's package. It can also be called alone to replace only the service.
   */
  public static void injectInputServiceImpl(EmotionChatInputPresenter instance,
      InputServiceImpl inputServiceImpl) {
    instance.inputServiceImpl = inputServiceImpl;
  }
}
