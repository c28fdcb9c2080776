/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by the registry).
 * No Douyin client here: no authorization is ever started, and an intent handed to
 * handleIntent that carries no SDK response is reported through onErrorIntent.
 * Only the members the app calls.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
