/*
 * Wraps a list of blocked users as UserInfo entries plus a MetaData object. The getters return the
 * stored list and metadata references unchanged, and the class is Serializable.
 */
package com.calvitia.ahh.usercenter.data.model;

import com.calvitia.ahh.model.MetaData;
import com.calvitia.ahh.model.UserInfo;

import java.io.Serializable;
import java.util.List;

public class BlackListResponse implements Serializable {
    private List<UserInfo> blacklist;
    private MetaData metadata;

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
