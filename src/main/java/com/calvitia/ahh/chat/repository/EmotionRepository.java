/*
 * Holds no state or methods beyond its @Inject constructor, so Dagger can supply it.
 */
package com.calvitia.ahh.chat.repository;

import javax.inject.Inject;

public class EmotionRepository {

    @Inject
    public EmotionRepository() {
    }

}
