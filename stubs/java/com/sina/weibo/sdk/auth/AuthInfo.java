/*
 * Stand-in for the Sina Weibo SDK (old 4.x API and the new openapi, not served by the
 * registry as the code uses them). No Weibo client and no network here: registration succeeds
 * locally, shares report failure ("not available"). Only the members the app calls.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
