/*
 * Stand-in for MobSDK / MobPush (com.mob, not served by the registry). No push server here:
 * consent and aliases are recorded, no registration id is ever issued, receivers are kept but
 * nothing is delivered. Only the members the app calls.
 */
package com.mob.pushsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static volatile String alias;

    /** There is no push server, so no id is issued and the callback is never called. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void setAlias(String value) {
        alias = value;
    }

    public static void deleteAlias() {
        alias = null;
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }
}
