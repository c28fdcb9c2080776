/*
 * Retrofit service for the Calvitia endpoints: system config, the activity feed, author
 * subscriptions, author search and a same-identity count. Each method returns an RxJava Observable
 * that a Retrofit-generated implementation fills.
 */
package com.calvitia.ahh.chat.data;

import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CalvitiaApi {

    @GET("/api/v1/sys_config")
    Observable<CalvitiaAddrEntity> requestCalvitiaAddr();

    /**
     * Each entry of options becomes one query parameter, so keys must match the server's names; an
     * empty map sends none.
     */
    @GET("/api/v1/activity/")
    Observable<List<CalvitiaUpdateEntity>> requestCalvitiaUpdateItems(@QueryMap Map<String, Long> options);

    @GET("/api/v1/subscription/subscription_list/")
    Observable<ArrayList<CalvitiaUser>> selectAllAuthor();

    /**
     * The same path serves DELETE, GET and POST below, so the HTTP method alone chooses
     * unsubscribe, state query or subscribe. The authorId is URL-encoded into the path segment.
     */
    @DELETE("/api/v1/subscription/{authorId}")
    Observable<Map<String,Boolean>> unSubscriptionAuthor(@Path("authorId") String authorId);

    @GET("/api/v1/subscription/{authorId}")
    Observable<Map<String, Boolean>> requestSubscriptionState(@Path("authorId") String authorId);

    @POST("/api/v1/subscription/{authorId}")
    Observable<Map<String,Boolean>> subscriptionAuthor(@Path("authorId") String authorId);

    @GET("/api/v1/search/author")
    Observable<List<CalvitiaUser>>search(@Query("name") String name);


    @GET("/api/v1/user_identity/same_identity_count")
    Observable<Map<String, Integer>> requestSameIdentityCount();
}
