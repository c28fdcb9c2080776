/*
 * Binds UpdateService to UpdateServiceImpl, so any injection of UpdateService gets the
 * implementation the injector builds.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl;

import dagger.Provides;

@dagger.Module
public class UpdateModule {
    @Provides
    public UpdateService provideUpdateService(UpdateServiceImpl updateService) {
        return updateService;
    }
}
