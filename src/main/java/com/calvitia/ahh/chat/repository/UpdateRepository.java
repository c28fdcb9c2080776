/*
 * Fetches update data as UpdateJson from ConfigApi on the base URL, returning the Observable for
 * the caller to subscribe to.
 */
package com.calvitia.ahh.chat.repository;

import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.ConfigApi;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;

import javax.inject.Inject;

import rx.Observable;

public class UpdateRepository {

    @Inject
    public UpdateRepository() {

    }


    public Observable<UpdateJson> requestUpdateJson() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ConfigApi.class)
                .requestUpdateJson();
    }

}
