/*
 * Stand-in for the Sina Weibo SDK (old 4.x API and the new openapi, not served by the
 * registry as the code uses them). No Weibo client and no network here: registration succeeds
 * locally, shares report failure ("not available"). Only the members the app calls.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
