/*
 * Assembles presenters for the trends, identity and no-interest screens, including two activities
 * from the chat package, and injects each into its activity or fragment. builder() collects an
 * optional TrendsModule and a required ActivityComponent, and build() hands both to
 * TrendsComponentImpl. Each presenter gets a TrendsServiceImpl built over new repositories, plus
 * the lifecycle provider and context read from the ActivityComponent. Some presenters receive the
 * service as the concrete TrendsServiceImpl, others as the TrendsService returned by the module's
 * provider method. No instance is cached, so every inject call builds a new object graph.
 */
package com.calvitia.ahh.usercenter.injection.component;

import com.calvitia.ahh.chat.presenter.JudgeIdentityDlgPresenter;
import com.calvitia.ahh.chat.presenter.JudgeIdentityDlgPresenter_Factory;
import com.calvitia.ahh.chat.presenter.JudgeIdentityDlgPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.MixFriendNoInterestPresenter;
import com.calvitia.ahh.chat.presenter.MixFriendNoInterestPresenter_Factory;
import com.calvitia.ahh.chat.presenter.MixFriendNoInterestPresenter_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.JudgeIdentityDlgActivity;
import com.calvitia.ahh.chat.ui.activity.MixFriendNoInterestActivity;
import com.calvitia.ahh.usercenter.injection.module.TrendsModule;
import com.calvitia.ahh.usercenter.injection.module.TrendsModule_ProvideTrendsServiceFactory;
import com.calvitia.ahh.usercenter.presenter.ChooseIdentityPresenter;
import com.calvitia.ahh.usercenter.presenter.ChooseIdentityPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.ChooseIdentityPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.ChooseNoInterestReasonPresenter;
import com.calvitia.ahh.usercenter.presenter.ChooseNoInterestReasonPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.ChooseNoInterestReasonPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.EditIdentifyPresenter;
import com.calvitia.ahh.usercenter.presenter.EditIdentifyPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.EditIdentifyPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.EditTrendsPresenter;
import com.calvitia.ahh.usercenter.presenter.EditTrendsPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.EditTrendsPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.IdentitySettingPresenter;
import com.calvitia.ahh.usercenter.presenter.IdentitySettingPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.IdentitySettingPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.TrendsPresenter;
import com.calvitia.ahh.usercenter.presenter.TrendsPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.TrendsPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.repository.TrendsRepository_Factory;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl_Factory;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl_MembersInjector;
import com.calvitia.ahh.usercenter.ui.activity.ChooseIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseNoInterestReasonActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditIdentifyActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;
import com.calvitia.ahh.usercenter.ui.activity.IdentitySettingActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendNoInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendsActivity;
import com.calvitia.ahh.usercenter.ui.fragment.TrendsFragment;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTrendsComponent {
  /**
   * Private, so the class is reached only through builder().
   */
  private DaggerTrendsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the module and the dependency component. All other objects are created on demand in
   * the private methods and never stored.
   */
  private static final class TrendsComponentImpl implements TrendsComponent {
    /**
     * Read only by trendsService(). It is never null once build() has run, because the builder
     * substitutes a default TrendsModule.
     */
    private final TrendsModule trendsModule;

    /**
     * Queried again for lifecycleProvider() and context() each time a presenter is built.
     */
    private final ActivityComponent activityComponent;

    private final TrendsComponentImpl trendsComponentImpl = this;

    private TrendsComponentImpl(TrendsModule trendsModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.trendsModule = trendsModuleParam;
    }

    /**
     * Builds the service with one new TrendsRepository and field-injects a second, separate one
     * through injectTrendsServiceImpl. Each call yields one service and two repositories.
     */
    private TrendsServiceImpl trendsServiceImpl() {
      return injectTrendsServiceImpl(TrendsServiceImpl_Factory.newInstance(TrendsRepository_Factory.newInstance()));
    }

    /**
     * The constructor gets one service, and injectTrendsPresenter calls trendsServiceImpl() again
     * for its field. One presenter build therefore creates two services and four repositories.
     */
    private TrendsPresenter trendsPresenter() {
      return injectTrendsPresenter(TrendsPresenter_Factory.newInstance(trendsServiceImpl()));
    }

    private EditIdentifyPresenter editIdentifyPresenter() {
      return injectEditIdentifyPresenter(EditIdentifyPresenter_Factory.newInstance(trendsServiceImpl()));
    }

    /**
     * Passes a new TrendsServiceImpl through TrendsModule's provider method and returns the result
     * typed as TrendsService. This path is used by the EditTrends, IdentitySetting,
     * MixFriendNoInterest and JudgeIdentityDlg presenters.
     */
    private TrendsService trendsService() {
      return TrendsModule_ProvideTrendsServiceFactory.provideTrendsService(trendsModule, trendsServiceImpl());
    }

    private EditTrendsPresenter editTrendsPresenter() {
      return injectEditTrendsPresenter(EditTrendsPresenter_Factory.newInstance(trendsServiceImpl()));
    }

    private ChooseIdentityPresenter chooseIdentityPresenter() {
      return injectChooseIdentityPresenter(ChooseIdentityPresenter_Factory.newInstance(trendsServiceImpl()));
    }

    private ChooseNoInterestReasonPresenter chooseNoInterestReasonPresenter() {
      return injectChooseNoInterestReasonPresenter(ChooseNoInterestReasonPresenter_Factory.newInstance(trendsServiceImpl()));
    }

    private IdentitySettingPresenter identitySettingPresenter() {
      return injectIdentitySettingPresenter(IdentitySettingPresenter_Factory.newInstance());
    }

    private MixFriendNoInterestPresenter mixFriendNoInterestPresenter() {
      return injectMixFriendNoInterestPresenter(MixFriendNoInterestPresenter_Factory.newInstance());
    }

    private JudgeIdentityDlgPresenter judgeIdentityDlgPresenter() {
      return injectJudgeIdentityDlgPresenter(JudgeIdentityDlgPresenter_Factory.newInstance());
    }

    /**
     * Each inject entry point delegates to a private injector that assigns a newly built
     * presenter. Repeating the call replaces the presenter with another new one.
     */
    @Override
    public void inject(TrendsActivity trendsActivity) {
      injectTrendsActivity(trendsActivity);
    }

    @Override
    public void inject(EditIdentifyActivity editIdentifyActivity) {
      injectEditIdentifyActivity(editIdentifyActivity);
    }

    @Override
    public void inject(EditTrendsActivity editTrendsActivity) {
      injectEditTrendsActivity(editTrendsActivity);
    }

    @Override
    public void inject(ChooseIdentityActivity chooseIdentityActivity) {
      injectChooseIdentityActivity(chooseIdentityActivity);
    }

    /**
     * TrendsFragment gets the same presenter type as TrendsActivity, but as a separate instance.
     */
    @Override
    public void inject(TrendsFragment trendsFragment) {
      injectTrendsFragment(trendsFragment);
    }

    @Override
    public void inject(ChooseNoInterestReasonActivity chooseNoInterestReasonActivity) {
      injectChooseNoInterestReasonActivity(chooseNoInterestReasonActivity);
    }

    @Override
    public void inject(TrendNoInterestActivity trendNoInterestActivity) {
      injectTrendNoInterestActivity(trendNoInterestActivity);
    }

    @Override
    public void inject(IdentitySettingActivity identitySettingActivity) {
      injectIdentitySettingActivity(identitySettingActivity);
    }

    /**
     * The two chat-package activities are served by this component as well, and their presenters
     * obtain their service through trendsService().
     */
    @Override
    public void inject(MixFriendNoInterestActivity mixFriendNoInterestActivity) {
      injectMixFriendNoInterestActivity(mixFriendNoInterestActivity);
    }

    @Override
    public void inject(JudgeIdentityDlgActivity judgeIdentityDlgActivity) {
      injectJudgeIdentityDlgActivity(judgeIdentityDlgActivity);
    }

    private TrendsServiceImpl injectTrendsServiceImpl(TrendsServiceImpl instance) {
      TrendsServiceImpl_MembersInjector.injectTrendsRepository(instance, TrendsRepository_Factory.newInstance());
      return instance;
    }

    private TrendsPresenter injectTrendsPresenter(TrendsPresenter instance) {
      // Base members are set before the subclass service field. checkNotNullFromComponent throws
      // NullPointerException if the ActivityComponent returns null for lifecycleProvider() or
      // context().
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      TrendsPresenter_MembersInjector.injectTrendsServiceImpl(instance, trendsServiceImpl());
      return instance;
    }

    private TrendsActivity injectTrendsActivity(TrendsActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, trendsPresenter());
      return instance;
    }

    private EditIdentifyPresenter injectEditIdentifyPresenter(EditIdentifyPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      EditIdentifyPresenter_MembersInjector.injectTrendsServiceImpl(instance, trendsServiceImpl());
      return instance;
    }

    private EditIdentifyActivity injectEditIdentifyActivity(EditIdentifyActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, editIdentifyPresenter());
      return instance;
    }

    private EditTrendsPresenter injectEditTrendsPresenter(EditTrendsPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // Unlike the other TrendsServiceImpl-based presenters, this field goes through the module's
      // provider, so TrendsModule influences what this presenter uses.
      EditTrendsPresenter_MembersInjector.injectTrendsService(instance, trendsService());
      return instance;
    }

    private EditTrendsActivity injectEditTrendsActivity(EditTrendsActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, editTrendsPresenter());
      return instance;
    }

    private ChooseIdentityPresenter injectChooseIdentityPresenter(
        ChooseIdentityPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ChooseIdentityPresenter_MembersInjector.injectTrendsServiceImpl(instance, trendsServiceImpl());
      return instance;
    }

    private ChooseIdentityActivity injectChooseIdentityActivity(
        ChooseIdentityActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, chooseIdentityPresenter());
      return instance;
    }

    private TrendsFragment injectTrendsFragment(TrendsFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, trendsPresenter());
      return instance;
    }

    private ChooseNoInterestReasonPresenter injectChooseNoInterestReasonPresenter(
        ChooseNoInterestReasonPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ChooseNoInterestReasonPresenter_MembersInjector.injectTrendsServiceImpl(instance, trendsServiceImpl());
      return instance;
    }

    private ChooseNoInterestReasonActivity injectChooseNoInterestReasonActivity(
        ChooseNoInterestReasonActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, chooseNoInterestReasonPresenter());
      return instance;
    }

    private TrendNoInterestActivity injectTrendNoInterestActivity(
        TrendNoInterestActivity instance) {
      // Builds a new ChooseNoInterestReasonPresenter, so this activity and
      // ChooseNoInterestReasonActivity never share one.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, chooseNoInterestReasonPresenter());
      return instance;
    }

    private IdentitySettingPresenter injectIdentitySettingPresenter(
        IdentitySettingPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      IdentitySettingPresenter_MembersInjector.injectTrendsService(instance, trendsService());
      return instance;
    }

    private IdentitySettingActivity injectIdentitySettingActivity(
        IdentitySettingActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, identitySettingPresenter());
      return instance;
    }

    private MixFriendNoInterestPresenter injectMixFriendNoInterestPresenter(
        MixFriendNoInterestPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // Chat-package presenter, wired with the same base members and the module-provided service.
      MixFriendNoInterestPresenter_MembersInjector.injectTrendsService(instance, trendsService());
      return instance;
    }

    private MixFriendNoInterestActivity injectMixFriendNoInterestActivity(
        MixFriendNoInterestActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, mixFriendNoInterestPresenter());
      return instance;
    }

    private JudgeIdentityDlgPresenter injectJudgeIdentityDlgPresenter(
        JudgeIdentityDlgPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      JudgeIdentityDlgPresenter_MembersInjector.injectTrendsService(instance, trendsService());
      return instance;
    }

    private JudgeIdentityDlgActivity injectJudgeIdentityDlgActivity(
        JudgeIdentityDlgActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, judgeIdentityDlgPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private TrendsModule trendsModule;

    private Builder() {
    }

    /**
     * Optional. Null is rejected with NullPointerException, and if this is never called, build()
     * supplies a new TrendsModule().
     */
    public Builder trendsModule(TrendsModule trendsModule) {
      this.trendsModule = Preconditions.checkNotNull(trendsModule);
      return this;
    }

    /**
     * Required. Null is rejected immediately, and a later call replaces the stored value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * For example, builder().activityComponent(ac).build() yields a component that uses a new
     * default TrendsModule and ac. Without activityComponent(), checkBuilderRequirement throws
     * IllegalStateException after the module default has already been assigned.
     */
    public TrendsComponent build() {
      if (trendsModule == null) {
        // Stored on the builder, so later build() calls on the same builder reuse this one default
        // module instead of creating another.
        this.trendsModule = new TrendsModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new TrendsComponentImpl(trendsModule, activityComponent);
    }
  }
}
