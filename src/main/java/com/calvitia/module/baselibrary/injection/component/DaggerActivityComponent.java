/*
 * Builds the activity-level component from three required pieces: an ActivityModule, a
 * LifeCycleProviderModule and an AppComponent. Callers get a Builder, set each piece in any order,
 * then call build, which rejects any piece left unset. The resulting implementation keeps the
 * three pieces and answers every request by calling into them again, with no caching of its own.
 * The Context it exposes comes from the AppComponent, not from the activity module.
 */
package com.calvitia.module.baselibrary.injection.component;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.module.baselibrary.injection.module.ActivityModule;
import com.calvitia.module.baselibrary.injection.module.ActivityModule_ProvidesActivityFactory;
import com.calvitia.module.baselibrary.injection.module.LifeCycleProviderModule;
import com.calvitia.module.baselibrary.injection.module.LifeCycleProviderModule_ProvidesLifecycleProviderFactory;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifeCycleProviderModule lifeCycleProviderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here at set time, so build only has to check that each setter was called
      // at all.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifeCycleProviderModule(LifeCycleProviderModule lifeCycleProviderModule) {
      this.lifeCycleProviderModule = Preconditions.checkNotNull(lifeCycleProviderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if any of the three setters was skipped.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(lifeCycleProviderModule, LifeCycleProviderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, lifeCycleProviderModule, appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponent appComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final ActivityModule activityModule;

    private final LifeCycleProviderModule lifeCycleProviderModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        LifeCycleProviderModule lifeCycleProviderModuleParam, AppComponent appComponentParam) {
      activityModule = activityModuleParam;
      appComponent = appComponentParam;
      lifeCycleProviderModule = lifeCycleProviderModuleParam;
    }

    @Override
    public Activity activity() {
      // Each call goes back to the module, so whether repeated calls return the same Activity
      // depends on ActivityModule.providesActivity, not on this component.
      return ActivityModule_ProvidesActivityFactory.providesActivity(activityModule);
    }

    @Override
    public LifecycleProvider<?> lifecycleProvider() {
      // Uses the factory's static method directly, so no factory object is created for this
      // binding.
      return LifeCycleProviderModule_ProvidesLifecycleProviderFactory.providesLifecycleProvider(lifeCycleProviderModule);
    }

    @Override
    public Context context() {
      // Delegates to the parent AppComponent and fails fast if it hands back null, since the
      // Context binding is declared non-null.
      return Preconditions.checkNotNullFromComponent(appComponent.context());
    }
  }
}
