/*
 * Retrofit service for chat features: message history, group sends, hot buzz words, saved phrases,
 * app config, version reporting, status polling, matching-service state and a find-people retry.
 * Paths begin with "/", so Retrofit resolves them against the base URL's host and drops any path
 * segment the base URL carries. Some calls wrap payloads in BaseResp while others return bare maps
 * or objects, so callers must unwrap each method's result differently.
 */
package com.calvitia.ahh.chat.data;

import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity;
import com.calvitia.ahh.data.protocol.MessageListXml;
import com.calvitia.ahh.data.protocol.SendGroupMsgBodyEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.bradetix.retrofit.converter.composite.ResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ChatApi {

    @GET("/api/v1/messages")
    @ResponseConverter(SimpleXmlConverterFactory.class)
    Observable<MessageListXml> requestHistroyMessage(@QueryMap HashMap<String, String> options);

    /**
     * Two PUT endpoints take the same body type, and each answers a string-to-boolean map, so only
     * the route chosen by the caller differs.
     */
    @PUT("/api/v1/dialog/is_send_group_msg")
    Observable<Map<String,Boolean>> sendMultiMessage(@Body SendGroupMsgBodyEntity body);

    @PUT("/api/v1/dialog/thousand_faces_group_chat")
    Observable<Map<String,Boolean>> sendThousandFacesGroupChat(@Body SendGroupMsgBodyEntity body);

    @GET("/api/buzz")
    Observable<BaseResp<ArrayList<String>>> requestHotBuzz();

    @POST("/api/v1/phrases")
    Observable<BaseResp<CommonPharseEntity>> addCommonPharse(@Body Map<String, String> content);

    @GET("/api/v1/phrases")
    Observable<BaseResp<ArrayList<CommonPharseEntity>>> requestCommonPharse();

    @DELETE("/api/v1/phrases/{pharseId}")
    Observable<BaseResp<Boolean>> deleteCommonPharse(@Path("pharseId") String pharseId);

    @GET("/api/config")
    Observable<BaseResp<ConfigEntity>> requestConfig();

    /**
     * The response type is Object, so whatever the converter produces is handed back without a
     * typed model.
     */
    @GET("/api/v1/versions/report")
    Observable<Object> requestWelcome(@QueryMap HashMap<String, String> params);

    @GET("/api/v1/status/pull_new_status")
    Observable<Map<String,Boolean>> pullNewStatus();

    @GET("/api/v1/service/status")
    Observable<BaseResp<List<MatchingServiceStatusEntity>>> requestMatchingServiceStatus();

    @GET("/api/v1/service/relationship")
    Observable<BaseResp<Map<String,String>>> requestMatchingServiceRelationShip();

    @POST("/api/findpeople/again")
    Observable<CommonResponse> findPeopleAgain(@Body Map<String, String> find);
}
