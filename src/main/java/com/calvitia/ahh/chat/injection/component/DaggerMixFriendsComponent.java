/*
 * Wires the friends screens: a Builder takes a MixFriendsModule and a required ActivityComponent,
 * and the resulting component injects presenters into two fragments while leaving
 * MixFriendsActivity untouched. Each fragment injection constructs a new repository,
 * MixFriendsServiceImpl and presenter, with nothing shared between calls. Presenters take their
 * lifecycle provider and context from the ActivityComponent and their service field from the
 * module's provideFriendsService method.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.MixFriendsModule;
import com.calvitia.ahh.chat.injection.module.MixFriendsModule_ProvideFriendsServiceFactory;
import com.calvitia.ahh.chat.presenter.FriendsPresenter;
import com.calvitia.ahh.chat.presenter.FriendsPresenter_Factory;
import com.calvitia.ahh.chat.presenter.FriendsPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.MixFriendsPresenter;
import com.calvitia.ahh.chat.presenter.MixFriendsPresenter_Factory;
import com.calvitia.ahh.chat.presenter.MixFriendsPresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.MixFriendsRepository;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.chat.ui.fragment.MixFriendFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMixFriendsComponent {
  private DaggerMixFriendsComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class MixFriendsComponentImpl implements MixFriendsComponent {
    private final MixFriendsModule mixFriendsModule;

    private final ActivityComponent activityComponent;

    private final MixFriendsComponentImpl mixFriendsComponentImpl = this;

    private MixFriendsComponentImpl(MixFriendsModule mixFriendsModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.mixFriendsModule = mixFriendsModuleParam;
    }

    /**
     * The constructor gets one new MixFriendsRepository and the field injector then sets a second
     * new one, so each call yields a service holding its own repositories.
     */
    private MixFriendsServiceImpl mixFriendsServiceImpl() {
      return injectMixFriendsServiceImpl(MixFriendsServiceImpl_Factory.newInstance(new MixFriendsRepository()));
    }

    /**
     * Only use of mixFriendsModule; the module decides which MixFriendsService is returned for the
     * fresh impl.
     */
    private MixFriendsService mixFriendsService() {
      return MixFriendsModule_ProvideFriendsServiceFactory.provideFriendsService(mixFriendsModule, mixFriendsServiceImpl());
    }

    /**
     * The presenter's constructor gets a raw MixFriendsServiceImpl, while its injected
     * mixFriendsService field comes separately through mixFriendsService(), so the two are built
     * independently.
     */
    private MixFriendsPresenter mixFriendsPresenter() {
      return injectMixFriendsPresenter(MixFriendsPresenter_Factory.newInstance(mixFriendsServiceImpl()));
    }

    private FriendsPresenter friendsPresenter() {
      return injectFriendsPresenter(FriendsPresenter_Factory.newInstance(mixFriendsServiceImpl()));
    }

    /**
     * Has an empty body: calling it changes nothing on the activity and never reads the
     * ActivityComponent.
     */
    @Override
    public void inject(MixFriendsActivity activity) {
    }

    /**
     * MixFriendFragment receives a MixFriendsPresenter, while MixFriendsFragment below receives a
     * FriendsPresenter.
     */
    @Override
    public void inject(MixFriendFragment mixFriendFragment) {
      injectMixFriendFragment(mixFriendFragment);
    }

    @Override
    public void inject(MixFriendsFragment mixFriendsFragment) {
      injectMixFriendsFragment(mixFriendsFragment);
    }

    private MixFriendsServiceImpl injectMixFriendsServiceImpl(MixFriendsServiceImpl instance) {
      MixFriendsServiceImpl_MembersInjector.injectMixFriendsRepository(instance, new MixFriendsRepository());
      return instance;
    }

    /**
     * Throws NullPointerException if the ActivityComponent yields a null lifecycle provider or
     * context; injectFriendsPresenter below sets the same fields in the same order.
     */
    private MixFriendsPresenter injectMixFriendsPresenter(MixFriendsPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      MixFriendsPresenter_MembersInjector.injectMixFriendsService(instance, mixFriendsService());
      return instance;
    }

    private MixFriendFragment injectMixFriendFragment(MixFriendFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, mixFriendsPresenter());
      return instance;
    }

    private FriendsPresenter injectFriendsPresenter(FriendsPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      FriendsPresenter_MembersInjector.injectMixFriendsService(instance, mixFriendsService());
      return instance;
    }

    private MixFriendsFragment injectMixFriendsFragment(MixFriendsFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, friendsPresenter());
      return instance;
    }
  }

  /**
   * Setters throw NullPointerException on null immediately.
   */
  public static final class Builder {
    private MixFriendsModule mixFriendsModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder mixFriendsModule(MixFriendsModule mixFriendsModule) {
      this.mixFriendsModule = Preconditions.checkNotNull(mixFriendsModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * A missing module defaults to a new MixFriendsModule, but without an ActivityComponent the
     * build throws IllegalStateException.
     */
    public MixFriendsComponent build() {
      if (mixFriendsModule == null) {
        this.mixFriendsModule = new MixFriendsModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new MixFriendsComponentImpl(mixFriendsModule, activityComponent);
    }
  }
}
