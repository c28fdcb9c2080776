package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One identity of a user: its server id (null for one not created yet), its name and its rated
 * attributes.
 */
public class MyIdentityInfo implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("identity_name")
    private String identityName;

    @SerializedName("attrs")
    private List<MyIdentityAttrInfo> attrs;

    @SerializedName("user_count")
    private int userCount;

    @SerializedName("attr_level")
    private int attrLevel;

    public MyIdentityInfo(String identityName, List<MyIdentityAttrInfo> attrs) {
        this.identityName = identityName;
        this.attrs = attrs;
    }

    public MyIdentityInfo(String identityName, int userCount, int attrLevel) {
        this.identityName = identityName;
        this.attrs = new ArrayList<>();
        this.userCount = userCount;
        this.attrLevel = attrLevel;
    }

    public Long getId() {
        return id;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public List<MyIdentityAttrInfo> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<MyIdentityAttrInfo> attrs) {
        this.attrs = attrs;
    }

    /** The same identity by name, as the pickers tell a chosen one (ConfigIdentityActivity's list, its tiles). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyIdentityInfo)) return false;
        MyIdentityInfo other = (MyIdentityInfo) o;
        return identityName == null ? other.identityName == null : identityName.equals(other.identityName);
    }

    @Override
    public int hashCode() {
        return identityName == null ? 0 : identityName.hashCode();
    }
}
