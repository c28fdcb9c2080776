/*
 * Wires MixChatActivity to an UpdatePresenter: the Builder supplies an UpdateModule, defaulted if
 * absent, and a required ActivityComponent. Each inject call builds a new UpdateRepository,
 * UpdateServiceImpl and presenter. The presenter is constructed with a raw UpdateServiceImpl, then
 * gets its lifecycle provider and context from the ActivityComponent and an UpdateService field
 * through the module's provideUpdateService.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.UpdateModule;
import com.calvitia.ahh.chat.injection.module.UpdateModule_ProvideUpdateServiceFactory;
import com.calvitia.ahh.chat.presenter.UpdatePresenter;
import com.calvitia.ahh.chat.presenter.UpdatePresenter_Factory;
import com.calvitia.ahh.chat.presenter.UpdatePresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.UpdateRepository;
import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUpdateComponent {
  private DaggerUpdateComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class UpdateComponentImpl implements UpdateComponent {
    private final UpdateModule updateModule;

    private final ActivityComponent activityComponent;

    private final UpdateComponentImpl updateComponentImpl = this;

    private UpdateComponentImpl(UpdateModule updateModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.updateModule = updateModuleParam;
    }

    /**
     * Two new UpdateRepository objects per call: one passed to the constructor, one set by the
     * field injector after it.
     */
    private UpdateServiceImpl updateServiceImpl() {
      return injectUpdateServiceImpl(UpdateServiceImpl_Factory.newInstance(new UpdateRepository()));
    }

    /**
     * Only use of updateModule; the module chooses which UpdateService to return for the fresh
     * impl.
     */
    private UpdateService updateService() {
      return UpdateModule_ProvideUpdateServiceFactory.provideUpdateService(updateModule, updateServiceImpl());
    }

    /**
     * The constructor argument and the later injected updateService field come from separate
     * calls, each building its own UpdateServiceImpl.
     */
    private UpdatePresenter updatePresenter() {
      return injectUpdatePresenter(UpdatePresenter_Factory.newInstance(updateServiceImpl()));
    }

    /**
     * Repeated calls swap in a new presenter each time.
     */
    @Override
    public void inject(MixChatActivity mixChatActivity) {
      injectMixChatActivity(mixChatActivity);
    }

    private UpdateServiceImpl injectUpdateServiceImpl(UpdateServiceImpl instance) {
      UpdateServiceImpl_MembersInjector.injectUpdateRepository(instance, new UpdateRepository());
      return instance;
    }

    /**
     * Throws NullPointerException if the ActivityComponent returns null for either
     * lifecycleProvider() or context().
     */
    private UpdatePresenter injectUpdatePresenter(UpdatePresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      UpdatePresenter_MembersInjector.injectUpdateService(instance, updateService());
      return instance;
    }

    private MixChatActivity injectMixChatActivity(MixChatActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, updatePresenter());
      return instance;
    }
  }

  public static final class Builder {
    private UpdateModule updateModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * builder().build() without activityComponent(...) throws IllegalStateException, while a
     * missing module is simply created.
     */
    public UpdateComponent build() {
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new UpdateComponentImpl(updateModule, activityComponent);
    }
  }
}
