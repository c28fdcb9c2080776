/*
 * Wraps a list of AhhMessage records; the constructor and setter keep the given list reference
 * itself, so later changes to that list show through getMessageList.
 */
package com.calvitia.ahh.data.protocol;

import com.calvitia.ahh.database.entity.AhhMessage;

import java.util.List;

public class XmppEMData {
    private List<AhhMessage> messageList;

    public XmppEMData(List<AhhMessage> messageList) {
        this.messageList = messageList;
    }

    public List<AhhMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<AhhMessage> messageList) {
        this.messageList = messageList;
    }
}
