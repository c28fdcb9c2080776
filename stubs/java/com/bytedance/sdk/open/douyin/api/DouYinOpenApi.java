/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by the registry).
 * No Douyin client here: no authorization is ever started, and an intent handed to
 * handleIntent that carries no SDK response is reported through onErrorIntent.
 * Only the members the app calls.
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /** Returns true when the intent carried an SDK request or response. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);

    /** Starts an authorization in the Douyin client; false when none can be started. */
    boolean authorize(Authorization.Request request);
}
