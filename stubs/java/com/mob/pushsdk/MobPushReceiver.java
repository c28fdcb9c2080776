/*
 * Stand-in for MobSDK / MobPush (com.mob, not served by the registry). No push server here:
 * consent and aliases are recorded, no registration id is ever issued, receivers are kept but
 * nothing is delivered. Only the members the app calls.
 */
package com.mob.pushsdk;

import android.content.Context;

/** Push callbacks; all default to doing nothing. */
public interface MobPushReceiver {
    default void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
    }

    default void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
    }

    default void onAliasCallback(Context context, String alias, int operation, int errorCode) {
    }
}
