/*
 * Keeps one Retrofit instance per base URL string and builds each on its own OkHttp client, whose
 * interceptor chain first redirects downloads-host requests to this environment's downloads URL,
 * then adds the JSON headers and the Authorization header, and finally logs the call with the
 * token hidden. Callers get an instance through shared(baseUrl) and then call create() with an API
 * interface such as ConfigApi.
 */
package com.calvitia.module.baselibrary.data.net;

import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.bradetix.retrofit.converter.composite.CompositeConverterFactory;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    private Retrofit retrofit;
    private String baseUrl;
    private Interceptor interceptor;

    private static ConcurrentHashMap<String, RetrofitFactory> sConcurrentHashMap = new ConcurrentHashMap<>();

    /**
     * 每个域名一个实例
     *
     * @param baseUrl 请求域名
     * @return .
     */
    public static RetrofitFactory shared(String baseUrl) {
        // The unlocked get is the fast path, and the second check under the lock stops two threads
        // from both building an instance for the same URL.
        if (sConcurrentHashMap.get(baseUrl) == null) {
            synchronized (RetrofitFactory.class) {
                if (sConcurrentHashMap.get(baseUrl) == null) {
                    sConcurrentHashMap.put(baseUrl, new RetrofitFactory(baseUrl));
                }
            }
        }
        return sConcurrentHashMap.get(baseUrl);
    }

    private static volatile RetrofitFactory mSingleton = null;

    /**
     * This clears only mSingleton; instances cached in sConcurrentHashMap stay in place.
     */
    public static void resetInstance() {
        if (mSingleton != null) {
            synchronized (RetrofitFactory.class) {
                if (mSingleton != null) {
                    mSingleton = null;
                }
            }
        }
    }

    /**
     * The interceptor field must be set before initClient() runs, because initClient reads it when
     * building the client.
     */
    private RetrofitFactory(String baseUrl) {
        this.baseUrl = baseUrl;
        //请求拦截器
        interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // ConfigApi names the update JSON by the production downloads host; the
                // environment's downloads URL (the local server under LOCAL) answers in its place.
                HttpUrl url = chain.request().url();
                HttpUrl downloads = HttpUrl.parse(AppConfig.Network.getDownloadsUrl());
                if ("downloads.service.example".equals(url.host()) && downloads != null) {
                    builder.url(url.newBuilder().scheme(downloads.scheme()).host(downloads.host()).port(downloads.port()).build());
                }
                builder
                        .addHeader("Content_Type", "application/json")
                        .addHeader("charset", "UTF-8");

                //token是用户身份标示
                String token = AppPrefsUtils.getString("token");
                //JPush 设备接口不带 token
                if (!baseUrl.equalsIgnoreCase("https://device.jpush.cn")) {
                    // The token is read from prefs on each request, so a login or logout takes
                    // effect without rebuilding the client; an empty token adds no Authorization
                    // header, and the JPush check matches only that exact URL, so a trailing slash
                    // would still send it.
                    if (token != null && token.length() > 0) {
                        builder.addHeader("Authorization", "Bearer " + AppPrefsUtils.getString("token"));
                    }
                }

                return chain.proceed(builder.build());
            }
        };
        // Retrofit.Builder.baseUrl throws for a string that is not a valid HTTP URL, such as the
        // empty strings AppConfig's default branch assigns.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CompositeConverterFactory.create(GsonConverterFactory.create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(initClient())
                .build();
    }

    private OkHttpClient initClient() {
        // The request interceptor is added before the logger, so the logged request shows the
        // rewritten URL and the added headers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()

                .addInterceptor(interceptor)
                .addInterceptor(initLogInterceptor())
                .connectTimeout(AppConfig.Network.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(AppConfig.Network.READ_TIMEOUT, TimeUnit.SECONDS);


        return builder.build();
    }

    private Interceptor initLogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies; the redaction below masks the value of the
        // Authorization header in that output.
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        //日志中不输出 token
        interceptor.redactHeader("Authorization");
        return interceptor;
    }

    /**
     * 创建实现类
     *
     * @param clazz .
     * @param <T>   .
     * @return .
     */
    public <T> T create(Class<T> clazz) {
        // The service object sends its calls through this instance's client, so it carries the
        // same base URL, headers and token handling.
        return retrofit.create(clazz);
    }

}
