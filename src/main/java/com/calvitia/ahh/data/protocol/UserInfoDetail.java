/*
 * Carries a user profile that Gson fills from JSON, taking area_code, hide_gender, hide_age,
 * hide_area and rule_list from snake_case keys and the rest from keys equal to the field names.
 * Besides the plain getters and setters, displayName picks the label to show, preferring a
 * non-empty remark over the nickname. The three hide flags are stored next to the values they
 * concern, but this class does not apply them, so a caller that shows gender, age or area must
 * check them itself.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile as room members and recommendations carry it.
 */
public class UserInfoDetail implements Serializable {
    private long id;
    private String username;
    private String nickname;
    private String avatar;
    /**
     * gender is an int code read as sent; with no key in the answer it is 0, which a caller cannot
     * tell apart from an explicit 0.
     */
    private int gender;
    private String birthday;
    @SerializedName("area_code")
    private String areaCode;
    private float reputation;
    private String slogan;
    private String remark;
    @SerializedName("hide_gender")
    private boolean hideGender;
    @SerializedName("hide_age")
    private boolean hideAge;
    @SerializedName("hide_area")
    private boolean hideArea;
    /**
     * location nests a whole LocationEntity and is null when the answer has no location object.
     */
    private LocationEntity location;
    private List<String> tags;
    @SerializedName("rule_list")
    private List<String> ruleList;

    /**
     * The remark, else the nickname ("" when both are empty).
     */
    public String displayName() {
        // The remark wins only when it is neither null nor empty: remark "A" with nickname "B"
        // gives "A", while remark "" with nickname "B" gives "B".
        if (remark != null && !remark.isEmpty()) {
            return remark;
        }
        // A null nickname turns into "", so displayName never returns null.
        return nickname == null ? "" : nickname;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public float getReputation() {
        return reputation;
    }

    public void setReputation(float reputation) {
        this.reputation = reputation;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isHideGender() {
        return hideGender;
    }

    public void setHideGender(boolean hideGender) {
        this.hideGender = hideGender;
    }

    public boolean isHideAge() {
        return hideAge;
    }

    public void setHideAge(boolean hideAge) {
        this.hideAge = hideAge;
    }

    public boolean isHideArea() {
        return hideArea;
    }

    public void setHideArea(boolean hideArea) {
        this.hideArea = hideArea;
    }

    public LocationEntity getLocation() {
        return location;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<String> ruleList) {
        this.ruleList = ruleList;
    }

}
