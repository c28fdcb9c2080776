/*
 * Declares no methods, so it defines no remote operations.
 */
package com.calvitia.ahh.chat.service;

public interface EmotionService {

}
