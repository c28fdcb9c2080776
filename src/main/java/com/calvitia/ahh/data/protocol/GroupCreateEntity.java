/*
 * Holds a new-room form as a plain mutable bean: the caller fills it through its setters, and Gson
 * turns the fields into the request body. Fields with @SerializedName go out under the snake_case
 * key given there, and the rest under their own names; for example, userNumLimit becomes
 * "user_num_limit" while title stays "title". No setter checks its argument, so bounds between
 * related fields, such as minAge against maxAge, are not enforced here.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The form of a new room (POST /rooms).
 */
public class GroupCreateEntity implements Serializable {
    private String title;
    private String desc;
    /**
     * rule and tags are lists of plain strings, sent as JSON arrays; a list that is never set
     * stays null.
     */
    private List<String> rule;
    private List<String> tags;
    private String city;
    /**
     * The count, age and limit fields are primitive ints, so one that is never set is sent as 0
     * rather than left out, and a caller must set every limit it means to apply.
     */
    @SerializedName("user_num_limit")
    private int userNumLimit;
    @SerializedName("boy_num")
    private int boyNum;
    @SerializedName("girl_num")
    private int girlNum;
    @SerializedName("min_age")
    private int minAge;
    @SerializedName("max_age")
    private int maxAge;
    /**
     * The three limit-type fields hold integer codes that this class passes through unchanged;
     * nothing here maps them to names or checks their range.
     */
    @SerializedName("sex_limit_type")
    private int sexLimitType;
    @SerializedName("age_limit_type")
    private int ageLimitType;
    @SerializedName("area_limit_type")
    private int areaLimitType;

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

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getUserNumLimit() {
        return userNumLimit;
    }

    public void setUserNumLimit(int userNumLimit) {
        this.userNumLimit = userNumLimit;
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

    public int getSexLimitType() {
        return sexLimitType;
    }

    public void setSexLimitType(int sexLimitType) {
        this.sexLimitType = sexLimitType;
    }

    public int getAgeLimitType() {
        return ageLimitType;
    }

    public void setAgeLimitType(int ageLimitType) {
        this.ageLimitType = ageLimitType;
    }

    public int getAreaLimitType() {
        return areaLimitType;
    }

    public void setAreaLimitType(int areaLimitType) {
        this.areaLimitType = areaLimitType;
    }

}
