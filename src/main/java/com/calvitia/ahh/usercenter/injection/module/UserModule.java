/*
 * Dagger module that satisfies requests for UserService with the UserServiceImpl instance Dagger
 * constructs.
 */
package com.calvitia.ahh.usercenter.injection.module;

import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    @Provides
    public UserService provideUserService(UserServiceImpl service) {
        return service;
    }
}
