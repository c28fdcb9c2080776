/*
 * Holds one match request: role, purpose, a templates map of ControlFormEntity, the filled control
 * lists, state, sharing and matched user ids. state takes one of the three MATCHING_STATE values
 * declared below, though the setter accepts any int. Gson maps user_info, share_to, template_seq
 * and matched_users onto the camelCase fields.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class MatchRequestEntity implements Serializable {
    private String role;
    // 匹配目的
    private String purpose;
    // 匹配目的字典
    private LinkedHashMap<String, ControlFormEntity> templates;
    @SerializedName("user_info")
    private List<ControlEntity> userInfoControlList;

    /**
     * requirements, extra and userInfoControlList repeat the three lists of ControlFormEntity at
     * top level, apart from those inside templates; nothing here copies between them.
     */
    private List<ControlEntity> requirements;
    private List<ControlEntity> extra;
    private String id;
    /**
     * An int that defaults to 0, which equals MATCHING_STATE_RUNNING, so an unset state reads as
     * running.
     */
    private int state;
    /**
     * createdAt carries no SerializedName, so it is not bound to an explicit created_at key the
     * way TrendEntity's field is.
     */
    private String createdAt;
    @SerializedName("share_to")
    private String shareTo;
    private List<String> roles;
    @SerializedName("template_seq")
    private String templateSeq;

    // 匹配到的用户id
    @SerializedName("matched_users")
    private List<String> matchedUserList;

    /**
     * Values for state: 0 running, 1 pause, 2 stop; setState does not check that a value is one of
     * these.
     */
    public static final int MATCHING_STATE_RUNNING = 0;
    public static final int MATCHING_STATE_PAUSE = 1;
    public static final int MATCHING_STATE_STOP = 2;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<ControlEntity> getExtra() {
        return extra;
    }

    public void setExtra(List<ControlEntity> extra) {
        this.extra = extra;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public LinkedHashMap<String, ControlFormEntity> getTemplates() {
        return templates;
    }

    public void setTemplates(LinkedHashMap<String, ControlFormEntity> templates) {
        this.templates = templates;
    }

    public List<ControlEntity> getUserInfoControlList() {
        return userInfoControlList;
    }

    public void setUserInfoControlList(List<ControlEntity> userInfoControlList) {
        this.userInfoControlList = userInfoControlList;
    }

    public List<ControlEntity> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<ControlEntity> requirements) {
        this.requirements = requirements;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getShareTo() {
        return shareTo;
    }

    public void setShareTo(String shareTo) {
        this.shareTo = shareTo;
    }

    public String getTemplateSeq() {
        return templateSeq;
    }

    public void setTemplateSeq(String templateSeq) {
        this.templateSeq = templateSeq;
    }

    public List<String> getMatchedUserList() {
        return matchedUserList;
    }

    public void setMatchedUserList(List<String> matchedUserList) {
        this.matchedUserList = matchedUserList;
    }
}
