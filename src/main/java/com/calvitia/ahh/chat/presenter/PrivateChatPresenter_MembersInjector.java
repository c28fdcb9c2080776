/*
 * Fills the injectable fields of an already built PrivateChatPresenter. injectMembers takes one
 * value from each of the three providers. It writes the lifecycle provider and context through
 * BasePresenter_MembersInjector, then the privateChatService field. The static
 * injectPrivateChatService is also used by PrivateChatPresenter_Factory.get, so both paths assign
 * that field the same way. Providers are queried again on every injectMembers call.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateChatPresenter_MembersInjector implements MembersInjector<PrivateChatPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<PrivateChatService> privateChatServiceProvider;

  public PrivateChatPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<PrivateChatService> privateChatServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.privateChatServiceProvider = privateChatServiceProvider;
  }

  public static MembersInjector<PrivateChatPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<PrivateChatService> privateChatServiceProvider) {
    return new PrivateChatPresenter_MembersInjector(lifecycleProvider, mContextProvider, privateChatServiceProvider);
  }

  /**
   * Does not create the presenter, so instance must already be built; base presenter fields are
   * written before the subclass field.
   */
  @Override
  public void injectMembers(PrivateChatPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectPrivateChatService(instance, privateChatServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; the value is
   * stored as given, with no null check.
   */
  public static void injectPrivateChatService(PrivateChatPresenter instance,
      PrivateChatService privateChatService) {
    instance.privateChatService = privateChatService;
  }
}
