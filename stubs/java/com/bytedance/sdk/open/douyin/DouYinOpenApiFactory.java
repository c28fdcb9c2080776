/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by the registry).
 * No Douyin client here: no authorization is ever started, and an intent handed to
 * handleIntent that carries no SDK response is reported through onErrorIntent.
 * Only the members the app calls.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    /** Keeps the config when it has a client key. */
    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null || TextUtils.isEmpty(openConfig.clientKey)) {
            return false;
        }
        config = openConfig;
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(android.content.Intent intent, com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler handler) {
                // No Douyin client can have answered, so any intent here is not an SDK response.
                if (handler != null) {
                    handler.onErrorIntent(intent);
                }
                return false;
            }

            @Override
            public boolean authorize(com.bytedance.sdk.open.aweme.authorize.model.Authorization.Request request) {
                // No Douyin client is installed to take the request.
                return false;
            }
        };
    }
}
