/*
 * Builds the application-level component from an AppModule and exposes a single Context. The
 * provider is wrapped in DoubleCheck, so the module's providesContext runs at most once per
 * component and later context calls reuse that result.
 */
package com.calvitia.module.baselibrary.injection.component;

import android.content.Context;

import com.calvitia.module.baselibrary.injection.module.AppModule;
import com.calvitia.module.baselibrary.injection.module.AppModule_ProvidesContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> providesContextProvider;

    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl(AppModule appModuleParam) {

      initialize(appModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // DoubleCheck memoises the factory with double-checked locking, so every context call on
      // this component returns the same instance, even across threads.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
    }

    @Override
    public Context context() {
      return providesContextProvider.get();
    }
  }
}
