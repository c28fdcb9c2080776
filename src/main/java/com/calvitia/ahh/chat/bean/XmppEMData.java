/*
 * A plain wrapper that carries a list of AhhMessage objects; the list is stored by reference, not
 * copied.
 */
package com.calvitia.ahh.chat.bean;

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
