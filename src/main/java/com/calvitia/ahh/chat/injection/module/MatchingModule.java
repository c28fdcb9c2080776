/*
 * Binds MatchingService to MatchingServiceImpl, so injecting the interface yields the
 * implementation instance passed into the provides method.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;

import dagger.Provides;

@dagger.Module
public class MatchingModule {
    @Provides
    public MatchingService provideMatchingService(MatchingServiceImpl matchingService) {
        return matchingService;
    }
}
