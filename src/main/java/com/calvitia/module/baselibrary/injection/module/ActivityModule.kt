/*
 * Dagger module that supplies the Activity given to its constructor wherever an Activity is
 * injected.
 */
package com.calvitia.module.baselibrary.injection.module

import android.app.Activity
import dagger.Module
import dagger.Provides

/**
 * 提供当前Activity的实例
 */
@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun providesActivity(): Activity = activity

}
