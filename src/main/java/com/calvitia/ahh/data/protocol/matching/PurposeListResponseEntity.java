/*
 * Gson fills three parts from one answer: template as a single PurposeResponseEntity, templates as
 * a list of PurposeEntity, and the UserInfo from user_info. The singular and plural fields have
 * different types and are read from separate keys, so the chosen template is not looked up in the
 * list here.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.calvitia.ahh.database.entity.UserInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Purpose templates found for a search, with the one picked and the user it is for.
 */
public class PurposeListResponseEntity implements Serializable {
    private PurposeResponseEntity template;
    private List<PurposeEntity> templates;
    @SerializedName("user_info")
    private UserInfo userInfo;

    public PurposeResponseEntity getTemplate() {
        return template;
    }

    public void setTemplate(PurposeResponseEntity template) {
        this.template = template;
    }

    public List<PurposeEntity> getTemplates() {
        return templates;
    }

    public void setTemplates(List<PurposeEntity> templates) {
        this.templates = templates;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
