/*
 * Builds a fresh PrivateChatPresenter on each get() call. It first constructs the presenter with a
 * service taken from privateChatServiceProvider. Then it writes the base presenter's lifecycle
 * provider and context through BasePresenter_MembersInjector. Last, it sets the privateChatService
 * field from a second provider. The constructor and create() only store the providers; nothing is
 * resolved until get(), and every get() asks each provider again, so any sharing of instances
 * depends on the providers.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateChatPresenter_Factory implements Factory<PrivateChatPresenter> {
  private final Provider<PrivateChatService> privateChatServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the value written into the presenter's privateChatService field after construction,
   * separately from the constructor argument above.
   */
  private final Provider<PrivateChatService> privateChatServiceProvider2;

  public PrivateChatPresenter_Factory(
      Provider<PrivateChatService> privateChatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<PrivateChatService> privateChatServiceProvider2) {
    this.privateChatServiceProvider = privateChatServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.privateChatServiceProvider2 = privateChatServiceProvider2;
  }

  @Override
  public PrivateChatPresenter get() {
    // The presenter must exist before any field can be injected. The base presenter fields are
    // written before the subclass field, in the same order as
    // PrivateChatPresenter_MembersInjector.injectMembers.
    PrivateChatPresenter instance = newInstance(privateChatServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    PrivateChatPresenter_MembersInjector.injectPrivateChatService(instance, privateChatServiceProvider2.get());
    return instance;
  }

  public static PrivateChatPresenter_Factory create(
      Provider<PrivateChatService> privateChatServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<PrivateChatService> privateChatServiceProvider2) {
    return new PrivateChatPresenter_Factory(privateChatServiceProvider, lifecycleProvider, mContextProvider, privateChatServiceProvider2);
  }

  /**
   * Only runs the constructor: the returned presenter has no lifecycle provider, no context and no
   * field-injected service until a caller sets them.
   */
  public static PrivateChatPresenter newInstance(PrivateChatService privateChatService) {
    return new PrivateChatPresenter(privateChatService);
  }
}
