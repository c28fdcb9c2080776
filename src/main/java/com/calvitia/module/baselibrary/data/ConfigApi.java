package com.calvitia.module.baselibrary.data;

import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;

import retrofit2.http.GET;

import rx.Observable;

/**
 * 配置中心API
 */
public interface ConfigApi {

    /**
     * 获取配置
     * @return
     */
    @GET("/api/config")
    Observable<BaseResp<ConfigEntity>> requestConfig();

    /**
     * Android更新路径
     * @return
     */
    @GET("https://downloads.service.example/android_versions.json")
    Observable<UpdateJson> requestUpdateJson();

}
