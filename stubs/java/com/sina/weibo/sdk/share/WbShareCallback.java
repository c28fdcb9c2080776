/*
 * Stand-in for the Sina Weibo SDK (old 4.x API and the new openapi, not served by the
 * registry as the code uses them). No Weibo client and no network here: registration succeeds
 * locally, shares report failure ("not available"). Only the members the app calls.
 */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

/**
 * Share outcome. The old API reports onWbShareSuccess/Cancel/Fail, the new one
 * onComplete/onCancel/onError; the app implements one set or the other, so all are defaults.
 */
public interface WbShareCallback {
    default void onWbShareSuccess() {
    }

    default void onWbShareCancel() {
    }

    default void onWbShareFail() {
    }

    default void onComplete() {
    }

    default void onCancel() {
    }

    default void onError(UiError error) {
    }
}
