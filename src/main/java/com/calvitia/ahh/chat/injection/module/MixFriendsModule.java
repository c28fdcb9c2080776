/*
 * Binds MixFriendsService to MixFriendsServiceImpl via provideFriendsService, so a request for the
 * interface is served by the injected implementation.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;

import dagger.Provides;

@dagger.Module
public class MixFriendsModule {
    @Provides
    public MixFriendsService provideFriendsService(MixFriendsServiceImpl friendsServiceImpl) {
        return friendsServiceImpl;
    }

}
