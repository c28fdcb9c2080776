/*
 * Builds display text from a message's ref JSON, which Gson parses into a plain Map.
 * fetchRefMessage returns the "message" text of a status-type ref. buildLastMessage makes a
 * conversation-preview line: it picks a sender label from the gender field and from whether the
 * sender is the current user, then adds either a placeholder for a status action or the message
 * body.
 */
package com.calvitia.ahh.utils;

import com.google.gson.Gson;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;

import java.util.Map;

public class AhhMessageUtil {

    /**
     * Returns null unless the ref exists, its "type" equals "status" and it has a "message" key.
     */
    public static String fetchRefMessage(AhhMessage message) {
        if (message.getRef() != null) {

            Gson gson = new Gson();
            java.util.Map jsonRef = gson.fromJson(message.getRef(), Map.class);

            if (jsonRef.containsKey("type") && "status".equals((String) jsonRef.get("type"))) {

                if (jsonRef.containsKey("message")) {
                    return (String) jsonRef.get("message");
                }
            }
        }

        return null;
    }

    /**
     * Gender 0 gives "她", 1 gives "他" and any other value gives "Ta". If the ref is null, the
     * result is the label plus the body. If a ref exists but does not match a known status action,
     * the result is "". For example, a message from someone else with gender 1 and action "invite"
     * gives "他：[邀请你发动态]", and the same message from me gives "我：[邀请他发动态]".
     */
    public static String buildLastMessage(UserInfo userInfo, AhhMessage message) {
        int gender = userInfo.getGender();
        String genderStr;

        if (gender == 0) {
            genderStr = "她";
        } else if (gender == 1) {
            genderStr = "他";
        } else {
            genderStr = "Ta";
        }

        boolean isFromMe = StringUtils.isFromMe(message.getFromId());

        String lastMsg = "";
        if (message.getRef() != null) {

            Gson gson = new Gson();
            java.util.Map jsonRef = gson.fromJson(message.getRef(), Map.class);

            if (jsonRef.containsKey("type") && "status".equals((String) jsonRef.get("type"))) {
                if (jsonRef.containsKey("data")) {

                    java.util.Map data = (java.util.Map) jsonRef.get("data");

                    if (data.containsKey("action")) {

                        String action = (String) data.get("action");
                        if ("reply".equals(action)) {
                            lastMsg = isFromMe ? "我" : genderStr;
                            lastMsg += "：[评论动态]";
                        } else if ("forward".equals(action)) {
                            lastMsg = isFromMe ? "我" : genderStr;
                            lastMsg += "：[转发动态]";
                        } else if ("invite".equals(action)) {
                            lastMsg = isFromMe ? "我：[邀请" + genderStr + "发动态]" : genderStr + "：[邀请你发动态]";
                        }

                    }
                }
            }

        } else {
            lastMsg = (isFromMe ? "我：" : genderStr + "：") + message.getBody();
        }

        return lastMsg;
    }
}
