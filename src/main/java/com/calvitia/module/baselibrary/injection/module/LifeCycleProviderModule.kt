/*
 * Dagger module that binds the LifecycleProvider given at construction, so injected code can reach
 * it.
 */
package com.calvitia.module.baselibrary.injection.module

import com.trello.rxlifecycle3.LifecycleProvider
import dagger.Module
import dagger.Provides

/**
 * 提供当前Activity中的LifecycleProvider
 */
@Module
class LifeCycleProviderModule(private val lifeCycleProvider: LifecycleProvider<*>) {

    /**
     * Always returns the stored provider.
     */
    @Provides
    fun providesLifecycleProvider(): LifecycleProvider<*> = lifeCycleProvider

}
