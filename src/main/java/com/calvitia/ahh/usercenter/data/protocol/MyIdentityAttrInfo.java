/*
 * Pairs an identity attribute name with an integer level. Gson maps it from identity_attr and
 * attr_level, or it can be built directly through the constructor, and it implements Serializable.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyIdentityAttrInfo  implements Serializable {
    @SerializedName("identity_attr")
    private String identityAttr;

    @SerializedName("attr_level")
    private int attrLevel;

    public MyIdentityAttrInfo(String identityAttr, int attrLevel) {
        this.identityAttr = identityAttr;
        this.attrLevel = attrLevel;
    }

    public String getIdentityAttr() {
        return identityAttr;
    }

    public void setIdentityAttr(String identityAttr) {
        this.identityAttr = identityAttr;
    }

    public int getAttrLevel() {
        return attrLevel;
    }

    public void setAttrLevel(int attrLevel) {
        this.attrLevel = attrLevel;
    }
}
