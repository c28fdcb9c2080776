/*
 * Wires the matching screens: a Builder collects a MatchingModule and an ActivityComponent, and
 * build() returns a MatchingComponent whose inject methods fill the presenter field of each
 * screen. Each inject call walks a fixed chain: a repository goes into a service, the service into
 * a presenter, and the presenter into the activity or fragment. Every object in that chain is
 * created anew on each call, because nothing here is cached or scoped. A presenter gets its
 * lifecycle provider and context from the shared ActivityComponent, and its service field through
 * the module's provider method.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.MatchingModule;
import com.calvitia.ahh.chat.injection.module.MatchingModule_ProvideMatchingServiceFactory;
import com.calvitia.ahh.chat.presenter.ControlPickerPresenter;
import com.calvitia.ahh.chat.presenter.ControlPickerPresenter_Factory;
import com.calvitia.ahh.chat.presenter.ControlPickerPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.EditMatchingRequestPresenter;
import com.calvitia.ahh.chat.presenter.EditMatchingRequestPresenter_Factory;
import com.calvitia.ahh.chat.presenter.EditMatchingRequestPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.HistroyRecordPresenter;
import com.calvitia.ahh.chat.presenter.HistroyRecordPresenter_Factory;
import com.calvitia.ahh.chat.presenter.HistroyRecordPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.MatchingDetailPresenter;
import com.calvitia.ahh.chat.presenter.MatchingDetailPresenter_Factory;
import com.calvitia.ahh.chat.presenter.MatchingDetailPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.SearchPurposePresenter;
import com.calvitia.ahh.chat.presenter.SearchPurposePresenter_Factory;
import com.calvitia.ahh.chat.presenter.SearchPurposePresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.MatchingRepository;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.EditMatchingRequestActivity;
import com.calvitia.ahh.chat.ui.activity.HistoryRecordActivity;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.chat.ui.activity.SearchPurposeActivity;
import com.calvitia.ahh.chat.ui.fragment.ControlPickerFragment;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Exposes only the static builder(); the private constructor blocks instantiation, so components
 * come only from builder().build().
 */
public final class DaggerMatchingComponent {
  private DaggerMatchingComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two inputs from the Builder for its whole life, but every provider method below
   * creates fresh service, repository and presenter objects on each call, so no two injections
   * share any of them.
   */
  private static final class MatchingComponentImpl implements MatchingComponent {
    private final MatchingModule matchingModule;

    private final ActivityComponent activityComponent;

    private final MatchingComponentImpl matchingComponentImpl = this;

    private MatchingComponentImpl(MatchingModule matchingModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.matchingModule = matchingModuleParam;
    }

    /**
     * Builds the service in two steps: the factory passes one new MatchingRepository to the
     * constructor, then injectMatchingServiceImpl sets the repository field to a second new
     * MatchingRepository, so the constructor argument and the later field value are separate
     * objects.
     */
    private MatchingServiceImpl matchingServiceImpl() {
      return injectMatchingServiceImpl(MatchingServiceImpl_Factory.newInstance(new MatchingRepository()));
    }

    /**
     * Only reader of matchingModule; a freshly built impl goes through the module's provider
     * method, and the module decides which MatchingService comes back.
     */
    private MatchingService matchingService() {
      return MatchingModule_ProvideMatchingServiceFactory.provideMatchingService(matchingModule, matchingServiceImpl());
    }

    /**
     * Constructs the presenter with one fresh MatchingServiceImpl, then field injection adds
     * lifecycle, context and a service from a separate matchingService() call; the other four
     * presenter methods follow the same shape.
     */
    private ControlPickerPresenter controlPickerPresenter() {
      return injectControlPickerPresenter(ControlPickerPresenter_Factory.newInstance(matchingServiceImpl()));
    }

    private SearchPurposePresenter searchPurposePresenter() {
      return injectSearchPurposePresenter(SearchPurposePresenter_Factory.newInstance(matchingServiceImpl()));
    }

    private EditMatchingRequestPresenter editMatchingRequestPresenter() {
      return injectEditMatchingRequestPresenter(EditMatchingRequestPresenter_Factory.newInstance(matchingServiceImpl()));
    }

    private HistroyRecordPresenter histroyRecordPresenter() {
      return injectHistroyRecordPresenter(HistroyRecordPresenter_Factory.newInstance(matchingServiceImpl()));
    }

    private MatchingDetailPresenter matchingDetailPresenter() {
      return injectMatchingDetailPresenter(MatchingDetailPresenter_Factory.newInstance(matchingServiceImpl()));
    }

    /**
     * Builds a whole new presenter chain and stores it in the fragment's presenter field; calling
     * it again replaces that presenter with another new one.
     */
    @Override
    public void inject(ControlPickerFragment controlPickerFragment) {
      injectControlPickerFragment(controlPickerFragment);
    }

    @Override
    public void inject(SearchPurposeActivity searchPurposeActivity) {
      injectSearchPurposeActivity(searchPurposeActivity);
    }

    @Override
    public void inject(EditMatchingRequestActivity editMatchingRequestActivity) {
      injectEditMatchingRequestActivity(editMatchingRequestActivity);
    }

    @Override
    public void inject(HistoryRecordActivity historyRecordActivity) {
      injectHistoryRecordActivity(historyRecordActivity);
    }

    @Override
    public void inject(MatchingDetailActivity activity) {
      injectMatchingDetailActivity(activity);
    }

    /**
     * Runs after construction, so the constructor cannot see the repository assigned here; callers
     * receive the instance only once this field is set.
     */
    private MatchingServiceImpl injectMatchingServiceImpl(MatchingServiceImpl instance) {
      MatchingServiceImpl_MembersInjector.injectRepository(instance, new MatchingRepository());
      return instance;
    }

    /**
     * Sets the base fields first and the subclass's service field second, all before the presenter
     * is handed out. If the ActivityComponent returns null for lifecycleProvider() or context(),
     * checkNotNullFromComponent throws NullPointerException here, so the ActivityComponent must be
     * able to supply both before any inject call.
     */
    private ControlPickerPresenter injectControlPickerPresenter(ControlPickerPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      ControlPickerPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingService());
      return instance;
    }

    /**
     * Assigns the presenter field declared in BaseMvpFragment; the presenter is fully injected
     * before assignment.
     */
    private ControlPickerFragment injectControlPickerFragment(ControlPickerFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, controlPickerPresenter());
      return instance;
    }

    private SearchPurposePresenter injectSearchPurposePresenter(SearchPurposePresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      SearchPurposePresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingService());
      return instance;
    }

    /**
     * Activities use BaseMvpActivity's injector for the same presenter field, as do the other
     * activity helpers below.
     */
    private SearchPurposeActivity injectSearchPurposeActivity(SearchPurposeActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, searchPurposePresenter());
      return instance;
    }

    private EditMatchingRequestPresenter injectEditMatchingRequestPresenter(EditMatchingRequestPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      EditMatchingRequestPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingService());
      return instance;
    }

    private EditMatchingRequestActivity injectEditMatchingRequestActivity(
        EditMatchingRequestActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, editMatchingRequestPresenter());
      return instance;
    }

    private HistroyRecordPresenter injectHistroyRecordPresenter(HistroyRecordPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      HistroyRecordPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingService());
      return instance;
    }

    private HistoryRecordActivity injectHistoryRecordActivity(HistoryRecordActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, histroyRecordPresenter());
      return instance;
    }

    private MatchingDetailPresenter injectMatchingDetailPresenter(MatchingDetailPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      MatchingDetailPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingService());
      return instance;
    }

    private MatchingDetailActivity injectMatchingDetailActivity(MatchingDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, matchingDetailPresenter());
      return instance;
    }
  }

  /**
   * Setters reject null at once with NullPointerException instead of deferring the failure to
   * build().
   */
  public static final class Builder {
    private MatchingModule matchingModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder matchingModule(MatchingModule matchingModule) {
      this.matchingModule = Preconditions.checkNotNull(matchingModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * A missing MatchingModule is replaced by a new default one, but a missing ActivityComponent
     * makes checkBuilderRequirement throw IllegalStateException naming ActivityComponent. Example:
     * builder().build() fails, while builder().activityComponent(ac).build() succeeds with a
     * default module.
     */
    public MatchingComponent build() {
      if (matchingModule == null) {
        this.matchingModule = new MatchingModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new MatchingComponentImpl(matchingModule, activityComponent);
    }
  }
}
