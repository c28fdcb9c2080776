/*
 * Builds GroupComponent instances that inject the group square, create and detail activities.
 * After the Builder checks that an ActivityComponent was supplied and defaults the GroupModule,
 * each inject call builds a new presenter. The presenter gets the lifecycle provider and context
 * from ActivityComponent and newly built group services, and is then stored in the activity
 * through BaseMvpActivity's member injector. The three presenters differ in how they obtain
 * services: straight from groupServiceImpl(), through GroupModule's provider, or a mix of both.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.GroupModule;
import com.calvitia.ahh.chat.injection.module.GroupModule_ProvideGroupServiceFactory;
import com.calvitia.ahh.chat.presenter.GroupCreatePresenter;
import com.calvitia.ahh.chat.presenter.GroupCreatePresenter_Factory;
import com.calvitia.ahh.chat.presenter.GroupCreatePresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.GroupDetailPresenter;
import com.calvitia.ahh.chat.presenter.GroupDetailPresenter_Factory;
import com.calvitia.ahh.chat.presenter.GroupDetailPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.GroupSquarePresenter;
import com.calvitia.ahh.chat.presenter.GroupSquarePresenter_Factory;
import com.calvitia.ahh.chat.presenter.GroupSquarePresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.GroupRepository;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.activity.GroupCreateActivity;
import com.calvitia.ahh.chat.ui.activity.GroupDetailActivity;
import com.calvitia.ahh.chat.ui.activity.GroupSquareActivity;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGroupComponent {
  private DaggerGroupComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps only the build-time inputs; no service or presenter is stored, so every call below
   * builds new objects.
   */
  private static final class GroupComponentImpl implements GroupComponent {
    private final GroupComponentImpl groupComponentImpl = this;

    private final ActivityComponent activityComponent;

    private final GroupModule groupModule;

    private GroupComponentImpl(
        GroupModule groupModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.groupModule = groupModuleParam;
    }

    /**
     * The constructor takes one GroupRepository and injectGroupServiceImpl then sets a second,
     * separate one, so each service costs two repositories.
     */
    private GroupServiceImpl groupServiceImpl() {
      return injectGroupServiceImpl(GroupServiceImpl_Factory.newInstance(new GroupRepository()));
    }

    /**
     * The square presenter bypasses GroupModule: both its constructor argument and its injected
     * field come from groupServiceImpl().
     */
    private GroupSquarePresenter groupSquarePresenter() {
      return injectGroupSquarePresenter(GroupSquarePresenter_Factory.newInstance(groupServiceImpl()));
    }

    /**
     * Wraps a fresh GroupServiceImpl through GroupModule's provider method.
     */
    private GroupService groupService() {
      return GroupModule_ProvideGroupServiceFactory.provideGroupService(groupModule, groupServiceImpl());
    }

    /**
     * The create presenter uses groupService() for both constructor and field, so it goes through
     * GroupModule's provider twice.
     */
    private GroupCreatePresenter groupCreatePresenter() {
      return injectGroupCreatePresenter(GroupCreatePresenter_Factory.newInstance(groupService()));
    }

    /**
     * The detail presenter mixes the two paths: groupServiceImpl() for the constructor and
     * groupService() for the field in injectGroupDetailPresenter. Each path builds its own
     * GroupServiceImpl, so one inject(GroupDetailActivity) call creates two services and four
     * GroupRepository objects.
     */
    private GroupDetailPresenter groupDetailPresenter() {
      return injectGroupDetailPresenter(GroupDetailPresenter_Factory.newInstance(groupServiceImpl()));
    }

    @Override
    public void inject(GroupSquareActivity activity) {
      injectGroupSquareActivity(activity);
    }

    @Override
    public void inject(GroupCreateActivity activity) {
      injectGroupCreateActivity(activity);
    }

    @Override
    public void inject(GroupDetailActivity activity) {
      injectGroupDetailActivity(activity);
    }

    private GroupServiceImpl injectGroupServiceImpl(GroupServiceImpl instance) {
      GroupServiceImpl_MembersInjector.injectGroupRepository(instance, new GroupRepository());
      return instance;
    }

    private GroupSquarePresenter injectGroupSquarePresenter(GroupSquarePresenter instance) {
      // ActivityComponent must return a non-null lifecycle provider and context; a null makes
      // checkNotNullFromComponent throw NullPointerException before the activity receives a
      // presenter.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      GroupSquarePresenter_MembersInjector.injectGroupService(instance, groupServiceImpl());
      return instance;
    }

    private GroupSquareActivity injectGroupSquareActivity(GroupSquareActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, groupSquarePresenter());
      return instance;
    }

    private GroupCreatePresenter injectGroupCreatePresenter(GroupCreatePresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      GroupCreatePresenter_MembersInjector.injectGroupService(instance, groupService());
      return instance;
    }

    private GroupCreateActivity injectGroupCreateActivity(GroupCreateActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, groupCreatePresenter());
      return instance;
    }

    private GroupDetailPresenter injectGroupDetailPresenter(GroupDetailPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      GroupDetailPresenter_MembersInjector.injectGroupService(instance, groupService());
      return instance;
    }

    private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, groupDetailPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private GroupModule groupModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Setters reject null immediately; GroupModule may be skipped, since build() then creates a
     * default one.
     */
    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public GroupComponent build() {
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      // ActivityComponent has no default, so build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new GroupComponentImpl(groupModule, activityComponent);
    }
  }
}
