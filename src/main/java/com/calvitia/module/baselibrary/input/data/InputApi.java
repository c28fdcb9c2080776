/*
 * Retrofit endpoint that sends text as a query parameter and emits the reply as a string map.
 */
package com.calvitia.module.baselibrary.input.data;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InputApi {

    @GET("/api/v1/emotion/emoji")
    Observable<Map<String,String>> requestEmoji(@Query("text") String text);

}
