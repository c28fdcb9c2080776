/*
 * Wires PrivateChatActivity to a PrivateChatPresenter, building a new repository, service and
 * presenter on every inject call. The Builder defaults the PrivateChatModule and requires an
 * ActivityComponent. The presenter's constructor and its service field each receive a separate
 * result of the module's provideGroupService, and each result wraps its own new
 * PrivateChatServiceImpl.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.PrivateChatModule;
import com.calvitia.ahh.chat.injection.module.PrivateChatModule_ProvideGroupServiceFactory;
import com.calvitia.ahh.chat.presenter.PrivateChatPresenter;
import com.calvitia.ahh.chat.presenter.PrivateChatPresenter_Factory;
import com.calvitia.ahh.chat.presenter.PrivateChatPresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.PrivateChatRepository;
import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.ahh.chat.service.impl.PrivateChatServiceImpl;
import com.calvitia.ahh.chat.service.impl.PrivateChatServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.PrivateChatServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.PrivateChatActivity;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPrivateChatComponent {
  private DaggerPrivateChatComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class PrivateChatComponentImpl implements PrivateChatComponent {
    private final PrivateChatModule privateChatModule;

    private final ActivityComponent activityComponent;

    private final PrivateChatComponentImpl privateChatComponentImpl = this;

    private PrivateChatComponentImpl(PrivateChatModule privateChatModuleParam,
        ActivityComponent activityComponentParam) {
      this.privateChatModule = privateChatModuleParam;
      this.activityComponent = activityComponentParam;
    }

    /**
     * Each call makes two repositories: one for the constructor and one assigned afterward by the
     * field injector.
     */
    private PrivateChatServiceImpl privateChatServiceImpl() {
      return injectPrivateChatServiceImpl(PrivateChatServiceImpl_Factory.newInstance(new PrivateChatRepository()));
    }

    /**
     * Only reader of privateChatModule; the module decides what comes back for the fresh impl.
     */
    private PrivateChatService privateChatService() {
      return PrivateChatModule_ProvideGroupServiceFactory.provideGroupService(privateChatModule, privateChatServiceImpl());
    }

    /**
     * privateChatService() runs here for the constructor and again inside
     * injectPrivateChatPresenter, so building one presenter constructs two service impls and four
     * repositories.
     */
    private PrivateChatPresenter privateChatPresenter() {
      return injectPrivateChatPresenter(PrivateChatPresenter_Factory.newInstance(privateChatService()));
    }

    /**
     * Every call replaces the activity's presenter with a freshly built one.
     */
    @Override
    public void inject(PrivateChatActivity privateChatActivity) {
      injectPrivateChatActivity(privateChatActivity);
    }

    private PrivateChatServiceImpl injectPrivateChatServiceImpl(PrivateChatServiceImpl instance) {
      PrivateChatServiceImpl_MembersInjector.injectPrivateChatRepository(instance, new PrivateChatRepository());
      return instance;
    }

    /**
     * Throws NullPointerException if the ActivityComponent yields a null lifecycle provider or
     * context; the base fields are set before the service field.
     */
    private PrivateChatPresenter injectPrivateChatPresenter(PrivateChatPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      PrivateChatPresenter_MembersInjector.injectPrivateChatService(instance, privateChatService());
      return instance;
    }

    private PrivateChatActivity injectPrivateChatActivity(PrivateChatActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, privateChatPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private PrivateChatModule privateChatModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder privateChatModule(PrivateChatModule privateChatModule) {
      this.privateChatModule = Preconditions.checkNotNull(privateChatModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * A missing module is defaulted, but an ActivityComponent is required: without one,
     * checkBuilderRequirement throws IllegalStateException.
     */
    public PrivateChatComponent build() {
      if (privateChatModule == null) {
        this.privateChatModule = new PrivateChatModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new PrivateChatComponentImpl(privateChatModule, activityComponent);
    }
  }
}
