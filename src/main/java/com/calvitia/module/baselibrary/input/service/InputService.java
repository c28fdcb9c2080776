/*
 * Contract for obtaining an Observable string map from an origin text.
 */
package com.calvitia.module.baselibrary.input.service;

import java.util.Map;

import rx.Observable;

public interface InputService {
    Observable<Map<String, String>> requestEmoji(String origin);
}
