/*
 * Fetches the remote configuration. Each call creates a ConfigApi from RetrofitFactory.shared for
 * the base URL in AppConfig.Network and returns its Observable, leaving subscription and threading
 * to the caller.
 */
package com.calvitia.module.baselibrary.repository;

import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.ConfigApi;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;

import javax.inject.Inject;

import rx.Observable;

public class ConfigRepository {

    @Inject
    public ConfigRepository() {
    }

    /**
     * 配置
     *
     * @return Observable
     */
    public Observable<BaseResp<ConfigEntity>> requestConfig(){

        ConfigApi config = RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ConfigApi.class);

        return config.requestConfig();
    }


}
