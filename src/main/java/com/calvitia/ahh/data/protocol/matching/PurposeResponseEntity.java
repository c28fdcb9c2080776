/*
 * Pairs a PurposeEntity template with a UserInfo read from the JSON key user_info; readFromDraft
 * loads a saved copy through DiskCacheManager.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.io.Serializable;

public class PurposeResponseEntity implements Serializable {
    private PurposeEntity template;
    @SerializedName("user_info")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public PurposeEntity getTemplate() {
        return template;
    }

    public void setTemplate(PurposeEntity template) {
        this.template = template;
    }

    /**
     * The key is serviceId, a dash and the simple class name, e.g. "42-PurposeResponseEntity"; the
     * result is cast, so a non-null entry of another type throws ClassCastException.
     */
    public static PurposeResponseEntity readFromDraft(String serviceId) {
        return (PurposeResponseEntity) DiskCacheManager.getInstance().getSerializable(serviceId + "-" +
                PurposeResponseEntity.class.getSimpleName());
    }
}
