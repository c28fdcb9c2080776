/*
 * Builds the object graph behind CalvitiaComponent. A Builder collects a CalvitiaModule and an
 * ActivityComponent, and build() wraps both in a CalvitiaComponentImpl. Each inject call sets the
 * target activity's presenter through BaseMvpActivity_MembersInjector. That presenter is
 * constructed with a new CalvitiaServiceImpl, then given a lifecycle provider and a context from
 * the ActivityComponent and a CalvitiaService from the module. Nothing is cached, so every
 * injection builds new presenters, services and repositories, and injected activities share no
 * state.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.CalvitiaModule;
import com.calvitia.ahh.chat.injection.module.CalvitiaModule_ProvideChatServiceFactory;
import com.calvitia.ahh.chat.presenter.CalvitiaPersonalPresenter;
import com.calvitia.ahh.chat.presenter.CalvitiaPersonalPresenter_Factory;
import com.calvitia.ahh.chat.presenter.CalvitiaPersonalPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.CalvitiaSearchUserPresenter;
import com.calvitia.ahh.chat.presenter.CalvitiaSearchUserPresenter_Factory;
import com.calvitia.ahh.chat.presenter.CalvitiaSearchUserPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.CalvitiaSubscribePresenter;
import com.calvitia.ahh.chat.presenter.CalvitiaSubscribePresenter_Factory;
import com.calvitia.ahh.chat.presenter.CalvitiaSubscribePresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.CalvitiaUpdatePresenter;
import com.calvitia.ahh.chat.presenter.CalvitiaUpdatePresenter_Factory;
import com.calvitia.ahh.chat.presenter.CalvitiaUpdatePresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.CalvitiaRepository;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.CalvitiaPersonalActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaSearchAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaUpdateAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewDialogActivity;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Entry point for CalvitiaComponent. The constructor is private, so instances come only from
 * builder().
 */
public final class DaggerCalvitiaComponent {
  private DaggerCalvitiaComponent() {}

  /**
   * Each call returns a fresh Builder, so settings from one builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until calvitiaModule(...) is called; build() substitutes a default instead of
     * failing.
     */
    private CalvitiaModule calvitiaModule;

    /**
     * Has no default; it must be set before build().
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Passing null throws NullPointerException immediately rather than at build(). Calling this
     * twice keeps the last module.
     */
    public Builder calvitiaModule(CalvitiaModule calvitiaModule) {
      this.calvitiaModule = Preconditions.checkNotNull(calvitiaModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException here. Calling it twice keeps the last value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * calvitiaModule is optional and falls back to a new CalvitiaModule. activityComponent is mandatory:
     * build() throws IllegalStateException if it was never set.
     */
    public CalvitiaComponent build() {
      if (calvitiaModule == null) {
        // The default is written back into the builder, so a second build() on the same builder
        // reuses this module instance.
        this.calvitiaModule = new CalvitiaModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new CalvitiaComponentImpl(calvitiaModule, activityComponent);
    }
  }

  /**
   * Holds only the two inputs and keeps no cached instances; every private getter below constructs
   * new objects on each call.
   */
  private static final class CalvitiaComponentImpl implements CalvitiaComponent {
    private final CalvitiaModule calvitiaModule;

    private final ActivityComponent activityComponent;

    private final CalvitiaComponentImpl calvitiaComponentImpl = this;

    private CalvitiaComponentImpl(CalvitiaModule calvitiaModuleParam, ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.calvitiaModule = calvitiaModuleParam;
    }

    /**
     * The service gets one CalvitiaRepository through its constructor, then a second, separate
     * CalvitiaRepository through field injection.
     */
    private CalvitiaServiceImpl calvitiaServiceImpl() {
      return injectCalvitiaServiceImpl(CalvitiaServiceImpl_Factory.newInstance(new CalvitiaRepository()));
    }

    /**
     * The CalvitiaService handed out is whatever CalvitiaModule's provideChatService returns for a
     * freshly built CalvitiaServiceImpl.
     */
    private CalvitiaService calvitiaService() {
      return CalvitiaModule_ProvideChatServiceFactory.provideChatService(calvitiaModule, calvitiaServiceImpl());
    }

    /**
     * The presenter's constructor gets one CalvitiaServiceImpl. The member injector later sets a
     * different CalvitiaService built by calvitiaService(), so the two references are distinct objects.
     */
    private CalvitiaSearchUserPresenter calvitiaSearchUserPresenter() {
      return injectCalvitiaSearchUserPresenter(CalvitiaSearchUserPresenter_Factory.newInstance(calvitiaServiceImpl()));
    }

    /**
     * Built the same way as the search presenter. One call creates two CalvitiaServiceImpl
     * instances (one for the constructor, one inside calvitiaService()) and four
     * CalvitiaRepository instances, two per service.
     */
    private CalvitiaSubscribePresenter calvitiaSubscribePresenter() {
      return injectCalvitiaSubscribePresenter(CalvitiaSubscribePresenter_Factory.newInstance(calvitiaServiceImpl()));
    }

    /**
     * Same construction pattern: a new CalvitiaServiceImpl for the constructor and a separately
     * built CalvitiaService for the field.
     */
    private CalvitiaUpdatePresenter calvitiaUpdatePresenter() {
      return injectCalvitiaUpdatePresenter(CalvitiaUpdatePresenter_Factory.newInstance(calvitiaServiceImpl()));
    }

    /**
     * Same pattern again, but its field injector method is injectCalvitiaService rather than
     * injectCalvitiaServiceImpl.
     */
    private CalvitiaPersonalPresenter calvitiaPersonalPresenter() {
      return injectCalvitiaPersonalPresenter(CalvitiaPersonalPresenter_Factory.newInstance(calvitiaServiceImpl()));
    }

    /**
     * Each override delegates to a private helper that only sets the presenter. Calling inject
     * twice on the same activity replaces its presenter with a newly built one.
     */
    @Override
    public void inject(CalvitiaSearchAcitivity acitivity) {
      injectCalvitiaSearchAcitivity(acitivity);
    }

    @Override
    public void inject(CalvitiaWebViewDialogActivity activity) {
      injectCalvitiaWebViewDialogActivity(activity);
    }

    @Override
    public void inject(CalvitiaWebViewActivity activity) {
      injectCalvitiaWebViewActivity(activity);
    }

    @Override
    public void inject(CalvitiaUpdateAcitivity acitivity) {
      injectCalvitiaUpdateAcitivity(acitivity);
    }

    @Override
    public void inject(CalvitiaPersonalActivity activity) {
      injectCalvitiaPersonalActivity(activity);
    }

    /**
     * Returns the instance it received, so calvitiaServiceImpl() can chain construction and field
     * injection in one expression.
     */
    private CalvitiaServiceImpl injectCalvitiaServiceImpl(CalvitiaServiceImpl instance) {
      CalvitiaServiceImpl_MembersInjector.injectRepository(instance, new CalvitiaRepository());
      return instance;
    }

    private CalvitiaSearchUserPresenter injectCalvitiaSearchUserPresenter(
        CalvitiaSearchUserPresenter instance) {
      // The lifecycle provider and context are read from the parent ActivityComponent on every
      // injection. If either is null, NullPointerException is thrown here, before the later fields
      // are set.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      CalvitiaSearchUserPresenter_MembersInjector.injectCalvitiaServiceImpl(instance, calvitiaService());
      return instance;
    }

    private CalvitiaSearchAcitivity injectCalvitiaSearchAcitivity(CalvitiaSearchAcitivity instance) {
      // The presenter's fields are fully injected before it is assigned to the activity.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, calvitiaSearchUserPresenter());
      return instance;
    }

    private CalvitiaSubscribePresenter injectCalvitiaSubscribePresenter(
        CalvitiaSubscribePresenter instance) {
      // The same three steps as the search presenter, in the same order: lifecycle provider,
      // context, then service.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      CalvitiaSubscribePresenter_MembersInjector.injectCalvitiaServiceImpl(instance, calvitiaService());
      return instance;
    }

    private CalvitiaWebViewDialogActivity injectCalvitiaWebViewDialogActivity(
        CalvitiaWebViewDialogActivity instance) {
      // Both web view activities receive a CalvitiaSubscribePresenter, each its own instance.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, calvitiaSubscribePresenter());
      return instance;
    }

    private CalvitiaWebViewActivity injectCalvitiaWebViewActivity(CalvitiaWebViewActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, calvitiaSubscribePresenter());
      return instance;
    }

    private CalvitiaUpdatePresenter injectCalvitiaUpdatePresenter(CalvitiaUpdatePresenter instance) {
      // The null checks on the parent's lifecycle provider and context apply here too.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      CalvitiaUpdatePresenter_MembersInjector.injectCalvitiaServiceImpl(instance, calvitiaService());
      return instance;
    }

    private CalvitiaUpdateAcitivity injectCalvitiaUpdateAcitivity(CalvitiaUpdateAcitivity instance) {
      // Receives a new CalvitiaUpdatePresenter on each injection.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, calvitiaUpdatePresenter());
      return instance;
    }

    private CalvitiaPersonalPresenter injectCalvitiaPersonalPresenter(CalvitiaPersonalPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // The value is still the module-provided CalvitiaService, built fresh for this presenter.
      CalvitiaPersonalPresenter_MembersInjector.injectCalvitiaService(instance, calvitiaService());
      return instance;
    }

    private CalvitiaPersonalActivity injectCalvitiaPersonalActivity(CalvitiaPersonalActivity instance) {
      // Receives a new CalvitiaPersonalPresenter on each injection.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, calvitiaPersonalPresenter());
      return instance;
    }
  }
}
