/*
 * Binds EmotionService to EmotionServiceImpl through a method named provideGroupService, returning
 * the injected implementation as the interface.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.EmotionService;
import com.calvitia.ahh.chat.service.impl.EmotionServiceImpl;

import dagger.Provides;

@dagger.Module
public class EmotionModule {
    @Provides
    public EmotionService provideGroupService(EmotionServiceImpl emotionService) {
        return emotionService;
    }
}
