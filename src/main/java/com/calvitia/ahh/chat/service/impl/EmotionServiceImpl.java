/*
 * Holds an EmotionRepository received through the constructor and again through field injection.
 * It declares no methods that use it.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.EmotionRepository;
import com.calvitia.ahh.chat.service.EmotionService;

import javax.inject.Inject;

public class EmotionServiceImpl implements EmotionService {

    @Inject
    EmotionRepository emotionRepository;

    @Inject
    public EmotionServiceImpl(EmotionRepository emotionRepository) {
        this.emotionRepository = emotionRepository;
    }
}
