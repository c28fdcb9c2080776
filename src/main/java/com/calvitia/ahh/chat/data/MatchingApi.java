/*
 * Retrofit service for the matching flow: past requests, template and component search, one
 * template by sequence, the current request and its details, paged and newer result lists, request
 * state changes, and the latest message for a user. Most calls wrap data in BaseResp, while
 * changeMatchingState answers a CommonResponse.
 */
package com.calvitia.ahh.chat.data;

import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse;
import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.ahh.data.protocol.matching.UnReadMessage;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MatchingApi {
    @GET("/api/v1/match/request/history")
    Observable<BaseResp<ArrayList<MatchRequestEntity>>> requestHistroyMatching();

    @GET("/api/v1/match/templates")
    Observable<BaseResp<PurposeListResponseEntity>> searchPurpose(@Query("keyword") String keyword);

    @GET("/api/v1/match/components")
    Observable<BaseResp<List<ControlEntity>>> searchControl(@Query("keyword") String keyword);

    /**
     * The seq is a String placed into the path, so it is URL-encoded as text rather than sent as a
     * number.
     */
    @GET("/api/v1/match/templates/{templateSeq}")
    Observable<BaseResp<PurposeResponseEntity>> requestTemplateBySeq(@Path("templateSeq") String seq);

    @GET("/api/v1/match/request")
    Observable<BaseResp<MatchRequestResponseEntity>> requestMatching();

    @GET("/api/v1/match/request/{matchingId}")
    Observable<BaseResp<MatchRequestEntity>> requestMatchingDetails(@Path("matchingId") String matchingId);

    /**
     * Result pages take the request id in the path and any paging keys in options. The newer
     * variant below sends a single ref query parameter in place of the map.
     */
    @GET("/api/v1/match/result/{matchingId}")
    Observable<BaseResp<MatchingItemsResponse>> requestMatchingItems(
            @Path("matchingId") String matchingId,
            @QueryMap Map<String, Long> options);


    @GET("/api/v1/match/result/{matchingId}/newer")
    Observable<BaseResp<MatchingItemsResponse>> requestNewerMatchingItems(
            @Path("matchingId") String matchingId,
            @Query("ref") long ref);


    /**
     * The state change is a POST to the same path the details GET reads, with the new state in an
     * integer map body.
     */
    @POST("/api/v1/match/request/{matchingId}")
    Observable<CommonResponse> changeMatchingState(@Path("matchingId") String matchingId, @Body Map<String, Integer> content);

    @GET("/api/v1/messages/latest1")
    Observable<BaseResp<UnReadMessage>> requestLatestMessage(@Query("user") String userId);

}
