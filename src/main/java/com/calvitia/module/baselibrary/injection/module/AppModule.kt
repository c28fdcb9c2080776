/*
 * Dagger module that exposes the AhhBaseApplication passed in as the app's Context binding.
 */
package com.calvitia.module.baselibrary.injection.module

import android.content.Context
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * 提供Application Context(User provide: AhhBaseApplication)
 */
@Module
class AppModule(private val context: AhhBaseApplication) {

    /**
     * Singleton scope has Dagger cache one Context per singleton-scoped component.
     */
    @Singleton
    @Provides
    fun providesContext(): Context = context

}
