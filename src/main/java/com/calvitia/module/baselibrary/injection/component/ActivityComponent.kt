package com.calvitia.module.baselibrary.injection.component

import android.app.Activity
import android.content.Context
import com.trello.rxlifecycle3.LifecycleProvider
import com.calvitia.module.baselibrary.injection.ActivityScope
import com.calvitia.module.baselibrary.injection.module.ActivityModule
import com.calvitia.module.baselibrary.injection.module.LifeCycleProviderModule
import dagger.Component

/**
 * 通用的Activity级别Component, 用于[ActivityModule]和[AppComponent]的依赖注入桥接
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ActivityModule::class, LifeCycleProviderModule::class))
interface ActivityComponent {

    /**
     * 获取当前Activity
     * @return an instance of current Activity
     */
    fun activity(): Activity

    /**
     * 获取Application Context
     * @return an instance of Application Context
     */
    fun context(): Context

    /**
     * 获取当前Activity的LifecycleProvider
     * @return an instance of current LifecycleProvider
     */
    fun lifecycleProvider(): LifecycleProvider<*>
}
