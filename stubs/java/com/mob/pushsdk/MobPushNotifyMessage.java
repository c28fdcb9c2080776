/*
 * Stand-in for MobSDK / MobPush (com.mob, not served by the registry). No push server here:
 * consent and aliases are recorded, no registration id is ever issued, receivers are kept but
 * nothing is delivered. Only the members the app calls.
 */
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {
    private String title;
    private String content;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
