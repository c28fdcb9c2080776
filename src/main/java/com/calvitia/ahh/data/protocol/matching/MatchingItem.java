/*
 * Describes one candidate, combining a numeric id, the candidate's UserInfo from user_info, and an
 * UnReadMessage from unread_message.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.calvitia.ahh.database.entity.UserInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One candidate of a matching request's results: the user, their latest unread message, and whether the user picked them.
 */
public class MatchingItem implements Serializable {
    private long id;
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("unread_message")
    private UnReadMessage unReadMessage;
    private boolean selected;

    public long getId() {
        return id;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UnReadMessage getUnReadMessage() {
        return unReadMessage;
    }

    public void setUnReadMessage(UnReadMessage unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
