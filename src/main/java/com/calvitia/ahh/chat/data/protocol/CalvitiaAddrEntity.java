package com.calvitia.ahh.chat.data.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * The subscription site's address from the system config (GET /api/v1/sys_config).
 */
public class CalvitiaAddrEntity {
    @SerializedName(value = "calvitia_addr", alternate = {"url"})
    private String calvitiaAddr;

    public String getCalvitiaAddr() {
        return calvitiaAddr;
    }

    public void setCalvitiaAddr(String calvitiaAddr) {
        this.calvitiaAddr = calvitiaAddr;
    }
}
