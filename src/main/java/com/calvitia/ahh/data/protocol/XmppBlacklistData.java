package com.calvitia.ahh.data.protocol;

import java.util.List;

/**
 * Payload of the XMPP blacklist events (2402 query, 2403 add, 2404 remove): the user ids the
 * privacy list "blacklist" denies.
 */
public class XmppBlacklistData {
    private List<String> userIdList;

    public XmppBlacklistData(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
