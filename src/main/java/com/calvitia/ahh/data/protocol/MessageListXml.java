/*
 * Simple XML root for a data element that collects its inline message children into messageList;
 * since the list is not required, it stays null when none appear.
 */
package com.calvitia.ahh.data.protocol;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
public class MessageListXml {
    @ElementList(entry = "message", inline = true, required = false)
    public List<MessageXml> messageList;

    public List<MessageXml> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageXml> messageList) {
        this.messageList = messageList;
    }
}
