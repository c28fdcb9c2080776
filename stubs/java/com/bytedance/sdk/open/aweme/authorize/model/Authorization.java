/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by the registry).
 * No Douyin client here: no authorization is ever started, and an intent handed to
 * handleIntent that carries no SDK response is reported through onErrorIntent.
 * Only the members the app calls.
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    /** Type of an authorization response. */
    public static final int TYPE_AUTHORIZATION = 2;

    /** An authorization request: the scopes asked for and a state echoed back. */
    public static class Request extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        @Override
        public int getType() {
            return TYPE_AUTHORIZATION;
        }
    }
}
