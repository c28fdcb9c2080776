/*
 * A serializable holder for one address on a message: the jid, a type string, the linked UserInfo
 * and a delivered flag. AhhMessage keeps a list of these.
 */
package com.calvitia.ahh.database.entity;

import java.io.Serializable;

public class AhhAddress implements Serializable, Cloneable {
    private String jid;
    private String type;
    private UserInfo userInfo;
    /**
     * Boxed, so it has three states: unknown (null), true or false.
     */
    private Boolean delivered;

    public Boolean getDelivered() {
        return delivered;
    }

    public String getJid() {
        return jid;
    }

    public String getType() {
        return type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setDelivered(Boolean delivered) {
        this.delivered = delivered;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
