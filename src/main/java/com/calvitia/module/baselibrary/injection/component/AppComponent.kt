package com.calvitia.module.baselibrary.injection.component

import android.content.Context
import com.calvitia.module.baselibrary.injection.module.AppModule
import dagger.Component
import javax.inject.Singleton

/**
 * 通用的App级别Component, 可获取由Dagger2构建的Application Context
 */
@Singleton
@Component(modules = arrayOf(AppModule::class))
interface AppComponent {

    /**
     * 获取Application Context
     * @return an instance of Application Context
     */
    fun context(): Context

}
