/*
 * Fetches the masked form of a text from the network through Retrofit.
 */
package com.calvitia.module.baselibrary.input.repository;

import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.input.data.InputApi;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class InputRepository {

    @Inject
    public InputRepository() {}

    /**
     * Creates the InputApi client on every call from RetrofitFactory.shared with the stars URL
     * from AppConfig. The request runs only when the returned Observable is subscribed.
     */
    public Observable<Map<String, String>> requestEmoji(String origin) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(InputApi.class)
                .requestEmoji(origin);
    }
}
