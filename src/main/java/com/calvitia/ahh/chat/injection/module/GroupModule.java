/*
 * Binds GroupService to GroupServiceImpl, so anything asking for GroupService receives the
 * injected implementation object.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;

import dagger.Provides;

@dagger.Module
public class GroupModule {
    @Provides
    public GroupService provideGroupService(GroupServiceImpl groupServiceImpl) {
        return groupServiceImpl;
    }
}
