/*
 * Carries a list of UserInfo under the annotation name disinterest_list, together with MetaData.
 * The field and its accessors are named blacklist, so callers read it with getBlacklist.
 */
package com.calvitia.ahh.usercenter.data.model;

import com.calvitia.ahh.model.MetaData;
import com.calvitia.ahh.model.UserInfo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DisinterestResponse implements Serializable {

    private MetaData metadata;

    @SerializedName("disinterest_list")
    private List<UserInfo> blacklist;

    public List<UserInfo> getBlacklist() {
        return blacklist;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    public void setBlacklist(List<UserInfo> blacklist) {
        this.blacklist = blacklist;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }

}
