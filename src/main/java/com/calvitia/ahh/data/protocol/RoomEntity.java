/*
 * Serializable Gson model of a group room, with its limits, tags, member list and live counts. It
 * can also turn itself into a chat session entry. toSessionEntity stores the whole room,
 * serialized back to JSON, in the session's extra1 field, so the session holds a full copy of the
 * room. getRoomId and the session id are both derived from the numeric room id, but in different
 * ways.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class RoomEntity implements Serializable {

    private String title;

    private String desc;

    /**
     * Limit values are kept as the raw ints from the JSON, with no range checks here.
     */
    @SerializedName("user_num_limit")
    private int userNumLimit;

    /**
     * Mapped from sex_limit_type; the field and its accessors keep the name secLimitType.
     */
    @SerializedName("sex_limit_type")
    private int secLimitType;

    /**
     * boyNum and girlNum come from the configured limit keys. The current counts further down come
     * from the current_ keys.
     */
    @SerializedName("boy_num")
    private int boyNum;

    @SerializedName("girl_num")
    private int girlNum;

    @SerializedName("age_limit_type")
    private int ageLimitType;

    @SerializedName("min_age")
    private int minAge;

    @SerializedName("max_age")
    private int maxAge;

    @SerializedName("area_limit_type")
    private int areaLimitType;

    private String city;

    /**
     * Holds the JSON key "rule", a list of plain strings.
     */
    @SerializedName("rule")
    private List<String> ruleList;

    @SerializedName("id")
    private long id;

    /**
     * tags and users are read under their field names and stay null when absent.
     */
    private List<GroupTag> tags;

    private List<GroupUser> users;

    /**
     * Kept as its own server value, apart from the size of the users list.
     */
    @SerializedName("current_users_count")
    private int currentUsersCount;

    /**
     * Numeric user id taken from the JSON user_id key, kept apart from the room's own id.
     */
    @SerializedName("user_id")
    private long userId;


    /**
     * Local expand state. It has no SerializedName, but it is not transient, so Gson still reads
     * and writes it under "isExpanded".
     */
    private boolean isExpanded = false;

    /**
     * Raw status code from the JSON, kept as an int.
     */
    private int status;

    @SerializedName("current_boy_num")
    private int currentBoyNum;

    @SerializedName("current_girl_num")
    private int currentGirlNum;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getUserNumLimit() {
        return userNumLimit;
    }

    public void setUserNumLimit(int userNumLimit) {
        this.userNumLimit = userNumLimit;
    }

    public int getSecLimitType() {
        return secLimitType;
    }

    public void setSecLimitType(int secLimitType) {
        this.secLimitType = secLimitType;
    }

    public int getBoyNum() {
        return boyNum;
    }

    public void setBoyNum(int boyNum) {
        this.boyNum = boyNum;
    }

    public int getGirlNum() {
        return girlNum;
    }

    public void setGirlNum(int girlNum) {
        this.girlNum = girlNum;
    }

    public int getAgeLimitType() {
        return ageLimitType;
    }

    public void setAgeLimitType(int ageLimitType) {
        this.ageLimitType = ageLimitType;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getAreaLimitType() {
        return areaLimitType;
    }

    public void setAreaLimitType(int areaLimitType) {
        this.areaLimitType = areaLimitType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<GroupTag> getTags() {
        return tags;
    }

    public void setTags(List<GroupTag> tags) {
        this.tags = tags;
    }

    public List<GroupUser> getUsers() {
        return users;
    }

    public void setUsers(List<GroupUser> users) {
        this.users = users;
    }

    public int getCurrentUsersCount() {
        return currentUsersCount;
    }

    public void setCurrentUsersCount(int currentUsersCount) {
        this.currentUsersCount = currentUsersCount;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentBoyNum() {
        return currentBoyNum;
    }

    public void setCurrentBoyNum(int currentBoyNum) {
        this.currentBoyNum = currentBoyNum;
    }

    public int getCurrentGirlNum() {
        return currentGirlNum;
    }

    public void setCurrentGirlNum(int currentGirlNum) {
        this.currentGirlNum = currentGirlNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<String> ruleList) {
        this.ruleList = ruleList;
    }

    /**
     * Lists every field except the rule list, and prints nested tags and users through their own
     * toString.
     */
    @Override
    public String toString() {
        return "RoomEntity{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", userNumLimit=" + userNumLimit +
                ", secLimitType=" + secLimitType +
                ", boyNum=" + boyNum +
                ", girlNum=" + girlNum +
                ", ageLimitType=" + ageLimitType +
                ", minAge=" + minAge +
                ", maxAge=" + maxAge +
                ", areaLimitType=" + areaLimitType +
                ", city='" + city + '\'' +
                ", id=" + id +
                ", tags=" + tags +
                ", users=" + users +
                ", currentUsersCount=" + currentUsersCount +
                ", userId=" + userId +
                ", status=" + status +
                ", currentBoyNum=" + currentBoyNum +
                ", currentGirlNum=" + currentGirlNum +
                ", isExpanded=" + isExpanded +
                '}';
    }


    /**
     * Returns a new session of type 9 titled with the room title. Its id comes from
     * StringUtils.getRoomJid, and extra1 holds this room as JSON, including isExpanded and the
     * nested users and tags.
     */
    public SessionEntity toSessionEntity() {
        SessionEntity sessionEntity = new SessionEntity();
        sessionEntity.setType(9);
        sessionEntity.setTitle(this.getTitle());
        sessionEntity.setId(StringUtils.getRoomJid(id));
        sessionEntity.setExtra1(new Gson().toJson(this));

        return sessionEntity;
    }

    /**
     * Builds a plain key from the numeric id, so id 42 gives "room_42". It is separate from the
     * JID used as the session id.
     */
    public String getRoomId(){
        return "room_" + this.id;
    }

}
