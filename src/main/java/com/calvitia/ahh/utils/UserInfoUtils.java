/*
 * Extracts user ids from message addresses of the form id@host or room/member, ranks reputation
 * into four bands, and checks the logged-in user against stored preferences.
 */
package com.calvitia.ahh.utils;

import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

public class UserInfoUtils {

    /**
     * Returns the other party of a message: the recipient when the stored user sent it, else the
     * sender; with no stored user id it returns 0. From u1@host to u2@host while logged in as u1
     * gives u2.
     */
    public static String getOtherId(AhhMessage msg) {
        String loginUid = AppPrefsUtils.getString("key_sp_userid");
        if (loginUid != null) {
            String uid = getFromUserId(msg);
            if (loginUid.equals(uid)) {
                return getBareId(msg.getToId());
            } else {
                return uid;
            }

        }
        return "0";
    }

    public static String getFromUserId(AhhMessage msg) {
        String from = msg.getFromId();
        if (from != null) {
            // Room senders carry the member after a slash, so room12/u7 yields u7.
            if (from.startsWith("room") || from.startsWith("official_mogu_group")) {
                return getRoomUserId(from);
            }
            return getBareId(from);
        } else {
            return "";
        }
    }

    public static String getBareId(String jid) {
        return jid.split("@")[0];
    }

    public static String getRoomJid(String roomId){
        return roomId.split("/")[0];
    }

    public static String getRoomUserId(String roomId) {
        String[] parts = roomId.split("/");
        // An address with no slash yields 0.
        if (parts.length >= 2) {
            return parts[1];
        } else {
            return "0";
        }
    }

    public static String getCreditLevelStr(UserInfo user) {
        float credit = user.getReputation();
        // Bands: below 50, 50 to under 130, 130 to under 180, and 180 or more; 130 falls in the
        // third.
        if (credit < 50) {
            return "信誉极差";
        } else if (credit < 130) {
            return "信誉一般";
        } else if (credit < 180) {
            return "信誉优秀";
        } else {
            return "信誉极好";
        }
    }

    /** The same bands for the profile pages' user model. */
    public static String getCreditLevelStr(com.calvitia.ahh.model.UserInfo user) {
        // Only reputation is copied, which is enough to reuse the bands above.
        UserInfo entity = new UserInfo();
        entity.setReputation(user.getReputation());
        return getCreditLevelStr(entity);
    }

    public static boolean isSelf(UserInfo user) {
        UserInfo loginUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        return (user.getId().equalsIgnoreCase(loginUser.getId()));
    }

    public static boolean isLogin() {
        String token = AppPrefsUtils.getString("token");
        String userId = AppPrefsUtils.getString("key_sp_userid");
        UserInfo user = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        // Logged in only when the token and user id are non-empty and the user object is stored.
        return (token != null && token.length() > 0 && user != null && userId != null && userId.length() > 0);
    }
}
