/*
 * Builds EmotionComponent instances that inject EmotionActivity. The Builder requires an
 * ActivityComponent and defaults the EmotionModule. On each inject call, the resulting
 * EmotionComponentImpl builds an EmotionPresenter backed by EmotionService objects obtained
 * through EmotionModule's provider, then sets it as the activity's presenter. Nothing is kept
 * between calls.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.EmotionModule;
import com.calvitia.ahh.chat.injection.module.EmotionModule_ProvideGroupServiceFactory;
import com.calvitia.ahh.chat.presenter.EmotionPresenter;
import com.calvitia.ahh.chat.presenter.EmotionPresenter_Factory;
import com.calvitia.ahh.chat.presenter.EmotionPresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.EmotionRepository;
import com.calvitia.ahh.chat.service.EmotionService;
import com.calvitia.ahh.chat.service.impl.EmotionServiceImpl;
import com.calvitia.ahh.chat.service.impl.EmotionServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.EmotionServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.EmotionActivity;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEmotionComponent {
  private DaggerEmotionComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class EmotionComponentImpl implements EmotionComponent {
    private final EmotionComponentImpl emotionComponentImpl = this;

    private final EmotionModule emotionModule;

    private final ActivityComponent activityComponent;

    private EmotionComponentImpl(
        EmotionModule emotionModuleParam,
        ActivityComponent activityComponentParam) {
      this.emotionModule = emotionModuleParam;
      this.activityComponent = activityComponentParam;
    }

    /**
     * The constructor gets one EmotionRepository, and field injection then sets a second, separate
     * one.
     */
    private EmotionServiceImpl emotionServiceImpl() {
      return injectEmotionServiceImpl(EmotionServiceImpl_Factory.newInstance(new EmotionRepository()));
    }

    private EmotionService emotionService() {
      return EmotionModule_ProvideGroupServiceFactory.provideGroupService(emotionModule, emotionServiceImpl());
    }

    /**
     * emotionService() is called here and again in injectEmotionPresenter, so one presenter gets
     * two distinct services. That is two EmotionServiceImpl and four EmotionRepository objects per
     * inject call.
     */
    private EmotionPresenter emotionPresenter() {
      return injectEmotionPresenter(EmotionPresenter_Factory.newInstance(emotionService()));
    }

    @Override
    public void inject(EmotionActivity activity) {
      injectEmotionActivity(activity);
    }

    private EmotionServiceImpl injectEmotionServiceImpl(EmotionServiceImpl instance) {
      EmotionServiceImpl_MembersInjector.injectEmotionRepository(instance, new EmotionRepository());
      return instance;
    }

    private EmotionPresenter injectEmotionPresenter(EmotionPresenter instance) {
      // Lifecycle provider and context come from ActivityComponent and must be non-null; otherwise
      // NullPointerException is thrown before the activity receives a presenter.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      EmotionPresenter_MembersInjector.injectEmotionService(instance, emotionService());
      return instance;
    }

    private EmotionActivity injectEmotionActivity(EmotionActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, emotionPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private EmotionModule emotionModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Setters reject null immediately with NullPointerException and return the builder for
     * chaining.
     */
    public Builder emotionModule(EmotionModule emotionModule) {
      this.emotionModule = Preconditions.checkNotNull(emotionModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public EmotionComponent build() {
      // With no EmotionModule set a default one is created, whereas a missing ActivityComponent
      // makes the next line throw IllegalStateException.
      if (emotionModule == null) {
        this.emotionModule = new EmotionModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new EmotionComponentImpl(emotionModule, activityComponent);
    }
  }
}
