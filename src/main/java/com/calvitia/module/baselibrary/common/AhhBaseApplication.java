package com.calvitia.module.baselibrary.common;

import android.app.Application;
import android.content.Context;

import com.calvitia.module.baselibrary.injection.component.AppComponent;
import com.calvitia.module.baselibrary.injection.component.DaggerAppComponent;
import com.calvitia.module.baselibrary.injection.module.AppModule;

/**
 * Base Application: holds the process-wide instance and context (set as early as the base context
 * is attached, since AppPrefsUtils reads it in its static block) and the app-level Dagger component.
 */
public class AhhBaseApplication extends Application {
    private static AhhBaseApplication instance;
    private static Context context;

    private AppComponent appComponent;

    public AhhBaseApplication() {
        instance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        initAppInjection();
    }

    private void initAppInjection() {
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            initAppInjection();
        }
        return appComponent;
    }

    public static AhhBaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }
}
