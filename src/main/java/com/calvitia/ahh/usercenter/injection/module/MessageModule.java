/*
 * Dagger module that answers requests for MessageService with the MessageServiceImpl instance
 * Dagger builds.
 */
package com.calvitia.ahh.usercenter.injection.module;

import com.calvitia.ahh.usercenter.service.MessageService;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    @Provides
    public MessageService provideMessageService(MessageServiceImpl service) {
        return service;
    }
}
