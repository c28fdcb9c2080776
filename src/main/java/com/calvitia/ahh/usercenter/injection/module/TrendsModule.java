/*
 * Dagger module that hands out TrendsServiceImpl whenever TrendsService is requested, adding no
 * scope of its own.
 */
package com.calvitia.ahh.usercenter.injection.module;

import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class TrendsModule {

    @Provides
    public TrendsService provideTrendsService(TrendsServiceImpl service) {
        return service;
    }
}
