/*
 * Holds form content: role, purpose, template_seq, share_to and the three ControlEntity lists that
 * ControlFormEntity also groups, plus an isExpand display flag. readFromDraft loads a saved
 * instance through DiskCacheManager by a key built from serviceId.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.io.Serializable;
import java.util.List;

public class SubmitFormMatchingExtraEntitiy implements Serializable{
    private String role;
    private List<ControlEntity> requirements;
    private List<ControlEntity> extra;
    /**
     * Gson fills this from the JSON key user_info, the same key used in ControlFormEntity and
     * MatchRequestEntity.
     */
    @SerializedName("user_info")
    private List<ControlEntity> userInfoControlList;
    private String purpose;
    // 标记是否展开
    private boolean isExpand;
    @SerializedName("template_seq")
    private String templateSeq;
    @SerializedName("share_to")
    private String shareTo;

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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<ControlEntity> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<ControlEntity> requirements) {
        this.requirements = requirements;
    }

    public List<ControlEntity> getExtra() {
        return extra;
    }

    public void setExtra(List<ControlEntity> extra) {
        this.extra = extra;
    }

    public List<ControlEntity> getUserInfoControlList() {
        return userInfoControlList;
    }

    public void setUserInfoControlList(List<ControlEntity> userInfoControlList) {
        this.userInfoControlList = userInfoControlList;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * The key is serviceId, a dash and this class's simple name, e.g.
     * "42-SubmitFormMatchingExtraEntitiy"; it differs from PurposeResponseEntity's key only by the
     * class name, so the two drafts for one serviceId use separate keys. The cast throws
     * ClassCastException if the entry is another type.
     */
    public static SubmitFormMatchingExtraEntitiy readFromDraft(String serviceId) {
        return (SubmitFormMatchingExtraEntitiy)
                DiskCacheManager.getInstance().getSerializable(serviceId + "-" +
                        SubmitFormMatchingExtraEntitiy.class.getSimpleName());
    }
}
