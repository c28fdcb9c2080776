/*
 * Builds the input component, whose only job is to fill in an EmotionChatInputFragment. Build
 * needs an ActivityComponent; the InputModule setter only null-checks its argument. Each inject
 * call creates a new presenter, which receives one new InputServiceImpl through its constructor
 * and another through field injection. Each InputServiceImpl gets one new InputRepository through
 * its constructor and another through its repository field. The presenter's lifecycle provider and
 * Context are fetched from the ActivityComponent at injection time.
 */
package com.calvitia.module.baselibrary.input.injection.component;

import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.input.injection.module.InputModule;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter_Factory;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter_MembersInjector;
import com.calvitia.module.baselibrary.input.repository.InputRepository;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl_Factory;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl_MembersInjector;
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInputComponent {
  private DaggerInputComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    @Deprecated
    public Builder inputModule(InputModule inputModule) {
      // The module is only null-checked and not stored, so passing it has no effect on the built
      // component.
      Preconditions.checkNotNull(inputModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public InputComponent build() {
      // Throws if activityComponent was never set.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new InputComponentImpl(activityComponent);
    }
  }

  private static final class InputComponentImpl implements InputComponent {
    private final ActivityComponent activityComponent;

    private final InputComponentImpl inputComponentImpl = this;

    private InputComponentImpl(ActivityComponent activityComponentParam) {
      activityComponent = activityComponentParam;

    }

    private InputServiceImpl inputServiceImpl() {
      // Each call builds a new service with a new repository; nothing here is cached or scoped.
      return injectInputServiceImpl(InputServiceImpl_Factory.newInstance(new InputRepository()));
    }

    private EmotionChatInputPresenter emotionChatInputPresenter() {
      return injectEmotionChatInputPresenter(EmotionChatInputPresenter_Factory.newInstance(inputServiceImpl()));
    }

    @Override
    public void inject(EmotionChatInputFragment emotionChatInputFragment) {
      injectEmotionChatInputFragment(emotionChatInputFragment);
    }

    private InputServiceImpl injectInputServiceImpl(InputServiceImpl instance) {
      // Sets the repository field with another new InputRepository, separate from the one passed
      // to the constructor.
      InputServiceImpl_MembersInjector.injectRepository(instance, new InputRepository());
      return instance;
    }

    private EmotionChatInputPresenter injectEmotionChatInputPresenter(
        EmotionChatInputPresenter instance) {
      // Base presenter fields are set first, then the service field; the lifecycle provider and
      // Context are both fetched anew on each injection and rejected if null.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // A second InputServiceImpl is built here, distinct from the one passed to the presenter
      // constructor.
      EmotionChatInputPresenter_MembersInjector.injectInputServiceImpl(instance, inputServiceImpl());
      return instance;
    }

    private EmotionChatInputFragment injectEmotionChatInputFragment(
        EmotionChatInputFragment instance) {
      // The fragment's presenter field receives a newly built presenter every time inject is
      // called.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, emotionChatInputPresenter());
      return instance;
    }
  }
}
