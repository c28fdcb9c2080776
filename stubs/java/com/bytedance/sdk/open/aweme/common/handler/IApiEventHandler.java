/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by the registry).
 * No Douyin client here: no authorization is ever started, and an intent handed to
 * handleIntent that carries no SDK response is reported through onErrorIntent.
 * Only the members the app calls.
 */
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
