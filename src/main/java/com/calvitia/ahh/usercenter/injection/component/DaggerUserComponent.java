/*
 * Wires presenters into the user-center and chat screens. A caller obtains a Builder, supplies an
 * ActivityComponent and optionally a UserModule, and build() returns a UserComponent whose inject
 * overloads set each screen's presenter field. Every inject call builds a new object graph: a
 * UserServiceImpl holding its own UserRepository, a presenter built around that service, and then
 * the presenter's lifecycle provider, context and service fields filled from the ActivityComponent
 * and from further newly built services. The component keeps only the module and the
 * ActivityComponent given at build time, so nothing is cached or shared between inject calls or
 * between screens.
 */
package com.calvitia.ahh.usercenter.injection.component;

import com.calvitia.ahh.chat.presenter.ChooseSendTargetPresenter;
import com.calvitia.ahh.chat.presenter.ChooseSendTargetPresenter_Factory;
import com.calvitia.ahh.chat.presenter.ChooseSendTargetPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.NoInterestDlgPresenter;
import com.calvitia.ahh.chat.presenter.NoInterestDlgPresenter_Factory;
import com.calvitia.ahh.chat.presenter.NoInterestDlgPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.ShareInterestPresenter;
import com.calvitia.ahh.chat.presenter.ShareInterestPresenter_Factory;
import com.calvitia.ahh.chat.presenter.ShareInterestPresenter_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.ChooseSendTargetActivity;
import com.calvitia.ahh.chat.ui.activity.NoInterestDlgActivity;
import com.calvitia.ahh.chat.ui.activity.ShareInterestActivity;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.injection.module.UserModule_ProvideUserServiceFactory;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.BlackListPresenter;
import com.calvitia.ahh.usercenter.presenter.BlackListPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.BlackListPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.ConfigIdentityPresenter;
import com.calvitia.ahh.usercenter.presenter.ConfigIdentityPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.ConfigIdentityPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.ConfigInterestPresenter;
import com.calvitia.ahh.usercenter.presenter.ConfigInterestPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.ConfigInterestPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.EULAPresenter;
import com.calvitia.ahh.usercenter.presenter.EULAPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.EULAPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.FriendProfilePresenter;
import com.calvitia.ahh.usercenter.presenter.FriendProfilePresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.FriendProfilePresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.IntroSelfPresenter;
import com.calvitia.ahh.usercenter.presenter.IntroSelfPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.IntroSelfPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.LoginVerifyMobilePresenter;
import com.calvitia.ahh.usercenter.presenter.LoginVerifyMobilePresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.NoInterestListPresenter;
import com.calvitia.ahh.usercenter.presenter.NoInterestListPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.NoInterestListPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.PickUserPresenter;
import com.calvitia.ahh.usercenter.presenter.PickUserPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.PickUserPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.ProfilePresenter;
import com.calvitia.ahh.usercenter.presenter.ProfilePresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.ProfilePresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.SearchInterestPresenter;
import com.calvitia.ahh.usercenter.presenter.SearchInterestPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.SearchInterestPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.SearchUserPresenter;
import com.calvitia.ahh.usercenter.presenter.SearchUserPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.SearchUserPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.UpgradeTagPresenter;
import com.calvitia.ahh.usercenter.presenter.UpgradeTagPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.UpgradeTagPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.UserPickerPresenter;
import com.calvitia.ahh.usercenter.presenter.UserPickerPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.UserPickerPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl_Factory;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl_MembersInjector;
import com.calvitia.ahh.usercenter.ui.activity.AvatarActivity;
import com.calvitia.ahh.usercenter.ui.activity.BasicInfoActivity;
import com.calvitia.ahh.usercenter.ui.activity.BlackListActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity2;
import com.calvitia.ahh.usercenter.ui.activity.ConfigGenderActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.EULActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditUserNameActivity;
import com.calvitia.ahh.usercenter.ui.activity.FriendProfileActivity;
import com.calvitia.ahh.usercenter.ui.activity.InputPhoneNumberActivity;
import com.calvitia.ahh.usercenter.ui.activity.IntroSelfActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginByPasswordActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginVerifyMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.NoInterestListActivity;
import com.calvitia.ahh.usercenter.ui.activity.PickUserActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.ahh.usercenter.ui.activity.UpgradeTagActivity;
import com.calvitia.ahh.usercenter.ui.activity.UserPickerActivity;
import com.calvitia.ahh.usercenter.ui.fragment.ProfileFragment;
import com.calvitia.ahh.wxapi.WXEntryActivity;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Static entry point only; the private constructor leaves builder() as the sole way to reach a
 * component.
 */
public final class DaggerUserComponent {
  private DaggerUserComponent() {
  }

  /**
   * Each call returns an independent Builder, so configuring one never affects another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs for build(). Both setters reject null at once through
   * Preconditions.checkNotNull, which throws NullPointerException, instead of leaving the failure
   * until build().
   */
  public static final class Builder {
    private UserModule userModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Optional: if never called, build() falls back to a UserModule made with its no-argument
     * constructor. Calling it twice keeps the last value passed.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Required: build() throws when this was never called, because every presenter injection below
     * asks this component for lifecycleProvider() and context().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public UserComponent build() {
      // This default is what makes userModule optional while activityComponent is not, since a
      // module with a no-argument constructor can be created on the caller's behalf.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // Throws IllegalStateException naming ActivityComponent when its setter was never called. It
      // runs after the module default, so a missing module alone never triggers it.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // The Builder keeps its references, so a second build() yields another component holding the
      // very same module and ActivityComponent objects.
      return new UserComponentImpl(userModule, activityComponent);
    }
  }

  /**
   * Implements every UserComponent inject overload by building a new presenter per call. It stores
   * only the module and ActivityComponent, never a presenter or a service, so two screens that use
   * the same presenter type still get separate presenter objects.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final UserModule userModule;

    private final ActivityComponent activityComponent;

    private final UserComponentImpl userComponentImpl = this;

    private UserComponentImpl(UserModule userModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.userModule = userModuleParam;
    }

    /**
     * Builds a new UserServiceImpl on each call. One new UserRepository goes to its constructor,
     * and injectUserServiceImpl then sets its repository field to a second, separate
     * UserRepository. Every presenter builder and userService() calls this, so no two consumers
     * ever receive the same service object.
     */
    private UserServiceImpl userServiceImpl() {
      return injectUserServiceImpl(UserServiceImpl_Factory.newInstance(new UserRepository()));
    }

    /**
     * Passes one new service to the constructor. injectLoginVerifyMobilePresenter then calls
     * userServiceImpl() again for the field, so the presenter is handed two distinct service
     * instances, one through the constructor argument and one through the injected field.
     */
    private LoginVerifyMobilePresenter loginVerifyMobilePresenter() {
      return injectLoginVerifyMobilePresenter(LoginVerifyMobilePresenter_Factory.newInstance(userServiceImpl()));
    }

    /**
     * Serves LoginByPasswordActivity, WXEntryActivity and the DouYin and Alipay entry activities,
     * and each of those inject calls gets its own LoginPresenter. Worked count for one call: two
     * UserServiceImpl objects (constructor and field), each built with two repositories, gives
     * four UserRepository objects.
     */
    private LoginPresenter loginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance(userServiceImpl()));
    }

    private SearchUserPresenter searchUserPresenter() {
      return injectSearchUserPresenter(SearchUserPresenter_Factory.newInstance(userServiceImpl()));
    }

    /**
     * Serves seven screens: BasicInfo, EditUserName, Avatar, InputPhoneNumber, ConfigGender,
     * ConfigBirthday and ConfigBirthdayActivity2. Each inject call gets a separate instance with
     * its own services.
     */
    private BasicInfoPresenter basicInfoPresenter() {
      return injectBasicInfoPresenter(BasicInfoPresenter_Factory.newInstance(userServiceImpl()));
    }

    /**
     * Follows the same pattern as loginPresenter(): a new service for the constructor, then
     * another new service from the field injection.
     */
    private PickUserPresenter pickUserPresenter() {
      return injectPickUserPresenter(PickUserPresenter_Factory.newInstance(userServiceImpl()));
    }

    private IntroSelfPresenter introSelfPresenter() {
      return injectIntroSelfPresenter(IntroSelfPresenter_Factory.newInstance(userServiceImpl()));
    }

    private EULAPresenter eULAPresenter() {
      return injectEULAPresenter(EULAPresenter_Factory.newInstance(userServiceImpl()));
    }

    private FriendProfilePresenter friendProfilePresenter() {
      return injectFriendProfilePresenter(FriendProfilePresenter_Factory.newInstance(userServiceImpl()));
    }

    private SearchInterestPresenter searchInterestPresenter() {
      return injectSearchInterestPresenter(SearchInterestPresenter_Factory.newInstance(userServiceImpl()));
    }

    private ConfigIdentityPresenter configIdentityPresenter() {
      return injectConfigIdentityPresenter(ConfigIdentityPresenter_Factory.newInstance(userServiceImpl()));
    }

    private UserPickerPresenter userPickerPresenter() {
      return injectUserPickerPresenter(UserPickerPresenter_Factory.newInstance(userServiceImpl()));
    }

    private ConfigInterestPresenter configInterestPresenter() {
      return injectConfigInterestPresenter(ConfigInterestPresenter_Factory.newInstance(userServiceImpl()));
    }

    /**
     * The one presenter here that is handed to a fragment instead of an activity. It is still
     * built with the activity-level lifecycle provider and context.
     */
    private ProfilePresenter profilePresenter() {
      return injectProfilePresenter(ProfilePresenter_Factory.newInstance(userServiceImpl()));
    }

    /**
     * Routes a new UserServiceImpl through the UserModule provider method, so whatever that method
     * returns, typed as UserService, is what the six presenters below receive. Their factories
     * take no arguments, so this injected field is their only service.
     */
    private UserService userService() {
      return UserModule_ProvideUserServiceFactory.provideUserService(userModule, userServiceImpl());
    }

    /**
     * The factory takes no constructor argument. The service arrives only through
     * injectBlackListPresenter, and it comes from userService() rather than userServiceImpl().
     */
    private BlackListPresenter blackListPresenter() {
      return injectBlackListPresenter(BlackListPresenter_Factory.newInstance());
    }

    private NoInterestListPresenter noInterestListPresenter() {
      return injectNoInterestListPresenter(NoInterestListPresenter_Factory.newInstance());
    }

    private ChooseSendTargetPresenter chooseSendTargetPresenter() {
      return injectChooseSendTargetPresenter(ChooseSendTargetPresenter_Factory.newInstance());
    }

    private NoInterestDlgPresenter noInterestDlgPresenter() {
      return injectNoInterestDlgPresenter(NoInterestDlgPresenter_Factory.newInstance());
    }

    /**
     * Built like the other no-argument presenters, but its field injector is named injectService
     * rather than injectUserService.
     */
    private ShareInterestPresenter shareInterestPresenter() {
      return injectShareInterestPresenter(ShareInterestPresenter_Factory.newInstance());
    }

    private UpgradeTagPresenter upgradeTagPresenter() {
      return injectUpgradeTagPresenter(UpgradeTagPresenter_Factory.newInstance());
    }

    /**
     * Each overload delegates to a private helper that sets the screen's presenter field. The
     * ActivityComponent is queried during this call, so it must yield a non-null lifecycle
     * provider and context at the moment inject runs.
     */
    @Override
    public void inject(LoginVerifyMobileActivity activity) {
      injectLoginVerifyMobileActivity(activity);
    }

    /**
     * Shares the LoginPresenter type with three other entry screens, but receives its own new
     * instance.
     */
    @Override
    public void inject(LoginByPasswordActivity activity) {
      injectLoginByPasswordActivity(activity);
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    @Override
    public void inject(SearchUserActivity activity) {
      injectSearchUserActivity(activity);
    }

    /**
     * BasicInfoActivity shares its presenter type with six other screens. Each call still builds a
     * separate presenter.
     */
    @Override
    public void inject(BasicInfoActivity activity) {
      injectBasicInfoActivity(activity);
    }

    @Override
    public void inject(EditUserNameActivity activity) {
      injectEditUserNameActivity(activity);
    }

    @Override
    public void inject(PickUserActivity activity) {
      injectPickUserActivity(activity);
    }

    @Override
    public void inject(IntroSelfActivity activity) {
      injectIntroSelfActivity(activity);
    }

    @Override
    public void inject(EULActivity activity) {
      injectEULActivity(activity);
    }

    @Override
    public void inject(AvatarActivity activity) {
      injectAvatarActivity(activity);
    }

    @Override
    public void inject(FriendProfileActivity activity) {
      injectFriendProfileActivity(activity);
    }

    @Override
    public void inject(InputPhoneNumberActivity activity) {
      injectInputPhoneNumberActivity(activity);
    }

    @Override
    public void inject(SearchInterestActivity activity) {
      injectSearchInterestActivity(activity);
    }

    @Override
    public void inject(ConfigGenderActivity activity) {
      injectConfigGenderActivity(activity);
    }

    @Override
    public void inject(ConfigBirthdayActivity activity) {
      injectConfigBirthdayActivity(activity);
    }

    @Override
    public void inject(ConfigIdentityActivity activity) {
      injectConfigIdentityActivity(activity);
    }

    @Override
    public void inject(UserPickerActivity activity) {
      injectUserPickerActivity(activity);
    }

    @Override
    public void inject(ConfigInterestActivity activity) {
      injectConfigInterestActivity(activity);
    }

    @Override
    public void inject(ConfigBirthdayActivity2 activity) {
      injectConfigBirthdayActivity2(activity);
    }

    /**
     * The only overload that takes a fragment. Its helper sets the presenter through the
     * fragment-side members injector instead of the activity one.
     */
    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(BlackListActivity activity) {
      injectBlackListActivity(activity);
    }

    @Override
    public void inject(NoInterestListActivity activity) {
      injectNoInterestListActivity(activity);
    }

    @Override
    public void inject(ChooseSendTargetActivity activity) {
      injectChooseSendTargetActivity(activity);
    }

    @Override
    public void inject(NoInterestDlgActivity activity) {
      injectNoInterestDlgActivity(activity);
    }

    @Override
    public void inject(ShareInterestActivity activity) {
      injectShareInterestActivity(activity);
    }

    @Override
    public void inject(UpgradeTagActivity activity) {
      injectUpgradeTagActivity(activity);
    }

    /**
     * Unlike the other overloads, this sets the presenter inline instead of through a private
     * helper. It uses the same loginPresenter() path as the password and WXEntryActivity screens.
     */
    @Override
    public void inject(com.calvitia.ahh.usercenter.ui.activity.DouYinEntryActivity activity) {
      BaseMvpActivity_MembersInjector.injectMPresenter(activity, loginPresenter());
    }

    /**
     * Uses the same inline LoginPresenter wiring as the DouYin entry overload.
     */
    @Override
    public void inject(com.calvitia.ahh.usercenter.ui.activity.AlipayLoginActivity activity) {
      BaseMvpActivity_MembersInjector.injectMPresenter(activity, loginPresenter());
    }

    /**
     * Runs on an instance whose constructor has already received a UserRepository. It sets the
     * repository field to another new UserRepository, independent of the one passed to the
     * constructor.
     */
    private UserServiceImpl injectUserServiceImpl(UserServiceImpl instance) {
      UserServiceImpl_MembersInjector.injectRepository(instance, new UserRepository());
      return instance;
    }

    private LoginVerifyMobilePresenter injectLoginVerifyMobilePresenter(
        LoginVerifyMobilePresenter instance) {
      // The order is fixed: the lifecycle provider is fetched and null-checked first, then the
      // context, then the service. If the ActivityComponent returns null for either value,
      // checkNotNullFromComponent throws NullPointerException, and the half-filled presenter is
      // never returned.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // Reuses LoginPresenter's field injector for this presenter. The second userServiceImpl()
      // call makes the field a different instance from the one given to the constructor.
      LoginPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private LoginVerifyMobileActivity injectLoginVerifyMobileActivity(
        LoginVerifyMobileActivity instance) {
      // Activity-side injection only sets the presenter field. Everything the presenter needs has
      // already been filled before it reaches the activity.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, loginVerifyMobilePresenter());
      return instance;
    }

    /**
     * Uses the same three-step fill as the verify-mobile presenter: lifecycle provider, then
     * context, then a newly built service.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      LoginPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private LoginByPasswordActivity injectLoginByPasswordActivity(LoginByPasswordActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * WXEntryActivity shares the login wiring with the password screen, but the two never share
     * one presenter object.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * The lifecycle provider and context are read from the ActivityComponent on every call rather
     * than captured at build time. Each injection therefore reflects whatever that
     * ActivityComponent returns at that moment.
     */
    private SearchUserPresenter injectSearchUserPresenter(SearchUserPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      SearchUserPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, searchUserPresenter());
      return instance;
    }

    /**
     * A single helper fills the presenter used by seven screens, so changing its dependencies
     * changes all of them together.
     */
    private BasicInfoPresenter injectBasicInfoPresenter(BasicInfoPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      BasicInfoPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private BasicInfoActivity injectBasicInfoActivity(BasicInfoActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    /**
     * EditUserNameActivity reuses the basic-info presenter type rather than having one of its own.
     */
    private EditUserNameActivity injectEditUserNameActivity(EditUserNameActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    private PickUserPresenter injectPickUserPresenter(PickUserPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      PickUserPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private PickUserActivity injectPickUserActivity(PickUserActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, pickUserPresenter());
      return instance;
    }

    private IntroSelfPresenter injectIntroSelfPresenter(IntroSelfPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      IntroSelfPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private IntroSelfActivity injectIntroSelfActivity(IntroSelfActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, introSelfPresenter());
      return instance;
    }

    private EULAPresenter injectEULAPresenter(EULAPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      EULAPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private EULActivity injectEULActivity(EULActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, eULAPresenter());
      return instance;
    }

    /**
     * Like EditUserName, the avatar screen goes through basicInfoPresenter().
     */
    private AvatarActivity injectAvatarActivity(AvatarActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    private FriendProfilePresenter injectFriendProfilePresenter(FriendProfilePresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      FriendProfilePresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private FriendProfileActivity injectFriendProfileActivity(FriendProfileActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, friendProfilePresenter());
      return instance;
    }

    /**
     * Phone-number entry is wired to basicInfoPresenter(), not to either login presenter.
     */
    private InputPhoneNumberActivity injectInputPhoneNumberActivity(
        InputPhoneNumberActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    private SearchInterestPresenter injectSearchInterestPresenter(SearchInterestPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      SearchInterestPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private SearchInterestActivity injectSearchInterestActivity(SearchInterestActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, searchInterestPresenter());
      return instance;
    }

    /**
     * The gender screen shares the basic-info presenter type, with a new instance per call.
     */
    private ConfigGenderActivity injectConfigGenderActivity(ConfigGenderActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    /**
     * The first birthday screen also uses basicInfoPresenter().
     */
    private ConfigBirthdayActivity injectConfigBirthdayActivity(ConfigBirthdayActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    private ConfigIdentityPresenter injectConfigIdentityPresenter(
        ConfigIdentityPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ConfigIdentityPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private ConfigIdentityActivity injectConfigIdentityActivity(ConfigIdentityActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, configIdentityPresenter());
      return instance;
    }

    private UserPickerPresenter injectUserPickerPresenter(UserPickerPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      UserPickerPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private UserPickerActivity injectUserPickerActivity(UserPickerActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, userPickerPresenter());
      return instance;
    }

    private ConfigInterestPresenter injectConfigInterestPresenter(ConfigInterestPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ConfigInterestPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    private ConfigInterestActivity injectConfigInterestActivity(ConfigInterestActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, configInterestPresenter());
      return instance;
    }

    /**
     * ConfigBirthdayActivity2 gets exactly the same presenter wiring as ConfigBirthdayActivity.
     */
    private ConfigBirthdayActivity2 injectConfigBirthdayActivity2(
        ConfigBirthdayActivity2 instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, basicInfoPresenter());
      return instance;
    }

    /**
     * Wired the same way as the activity presenters, so the ActivityComponent's context still
     * supplies mContext even though this presenter ends up in a fragment.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ProfilePresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImpl());
      return instance;
    }

    /**
     * The fragment counterpart of BaseMvpActivity_MembersInjector.injectMPresenter; it sets the
     * fragment's presenter field to a newly built ProfilePresenter.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, profilePresenter());
      return instance;
    }

    /**
     * From here on, presenters receive the service as a UserService from userService() instead of
     * a concrete UserServiceImpl. It reaches them only through this field, because their
     * constructors take none.
     */
    private BlackListPresenter injectBlackListPresenter(BlackListPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      BlackListPresenter_MembersInjector.injectUserService(instance, userService());
      return instance;
    }

    private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, blackListPresenter());
      return instance;
    }

    private NoInterestListPresenter injectNoInterestListPresenter(
        NoInterestListPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // Each call creates one new UserServiceImpl through userService(), with two repositories,
      // and hands it over by field injection only.
      NoInterestListPresenter_MembersInjector.injectUserService(instance, userService());
      return instance;
    }

    private NoInterestListActivity injectNoInterestListActivity(NoInterestListActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, noInterestListPresenter());
      return instance;
    }

    /**
     * A chat-package presenter wired by this user component. It gets the same UserService path as
     * the block-list presenter.
     */
    private ChooseSendTargetPresenter injectChooseSendTargetPresenter(
        ChooseSendTargetPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ChooseSendTargetPresenter_MembersInjector.injectUserService(instance, userService());
      return instance;
    }

    private ChooseSendTargetActivity injectChooseSendTargetActivity(
        ChooseSendTargetActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, chooseSendTargetPresenter());
      return instance;
    }

    private NoInterestDlgPresenter injectNoInterestDlgPresenter(NoInterestDlgPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      NoInterestDlgPresenter_MembersInjector.injectUserService(instance, userService());
      return instance;
    }

    private NoInterestDlgActivity injectNoInterestDlgActivity(NoInterestDlgActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, noInterestDlgPresenter());
      return instance;
    }

    private ShareInterestPresenter injectShareInterestPresenter(ShareInterestPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // Its field injector is named injectService, so the service lands in a differently named
      // field from the injectUserService presenters above.
      ShareInterestPresenter_MembersInjector.injectService(instance, userService());
      return instance;
    }

    private ShareInterestActivity injectShareInterestActivity(ShareInterestActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, shareInterestPresenter());
      return instance;
    }

    /**
     * Has the same shape as the share-interest presenter: no constructor argument, and a
     * UserService set through injectService.
     */
    private UpgradeTagPresenter injectUpgradeTagPresenter(UpgradeTagPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      UpgradeTagPresenter_MembersInjector.injectService(instance, userService());
      return instance;
    }

    /**
     * The last activity injection. Each call makes one new UpgradeTagPresenter, backed by a single
     * UserServiceImpl built through userService().
     */
    private UpgradeTagActivity injectUpgradeTagActivity(UpgradeTagActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, upgradeTagPresenter());
      return instance;
    }
  }
}
