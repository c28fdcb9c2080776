/*
 * Plain data holder for one member of a group, filled by Gson from snake_case JSON keys and
 * Serializable so it can be passed whole between components. Besides the server fields, it carries
 * a local display flag (isShowMore) that toggles whether the member's intro is expanded.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupUser implements Serializable {
    /**
     * Numeric id of the member; it defaults to 0 when the key is absent from the JSON.
     */
    @SerializedName("user_id")
    private long userId;
    //自我介绍
    @SerializedName("intro_msg")
    private String introMsg;
    //是否收到通知
    @SerializedName("is_notify")
    private boolean notify;
    /**
     * Creation time kept as the raw string from the JSON, with no parsing into a date.
     */
    @SerializedName("created_at")
    private String createAt;

    /**
     * Nested profile object; it stays null when the JSON omits user_info_detail.
     */
    @SerializedName("user_info_detail")
    private UserInfoDetail userInfoDetail;


    //标识当前用户自我介绍是否为 “显示更多” 状态
    private boolean isShowMore;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIntroMsg() {
        return introMsg;
    }

    public void setIntroMsg(String introMsg) {
        this.introMsg = introMsg;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public UserInfoDetail getUserInfoDetail() {
        return userInfoDetail;
    }

    public void setUserInfoDetail(UserInfoDetail userInfoDetail) {
        this.userInfoDetail = userInfoDetail;
    }

    /**
     * Defaults to false, so every member's intro starts collapsed until the flag is set.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    @Override
    public String toString() {
        return "GroupUser{" +
                "userId=" + userId +
                ", introMsg='" + introMsg + '\'' +
                ", notify=" + notify +
                "', createAt=" + createAt +
                "', userInfoDetail=" + userInfoDetail +
                '}';
    }
}
