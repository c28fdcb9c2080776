/*
 * Describes one message from a stranger: an identifier, the sending UserInfo, a long timestamp and
 * a string payload, all exposed through plain getters and setters.
 */
package com.calvitia.ahh.model.message;

import com.calvitia.ahh.model.UserInfo;

import com.google.gson.annotations.SerializedName;

public class StrangerMessageModel {

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("sender_user")
    private UserInfo senderUser;

    /**
     * Being a primitive long, this reads as 0 when never set rather than as null.
     */
    private long timestamp;

    private String payload;

    public String getMessageId() {
        return messageId;
    }

    public String getPayload() {
        return payload;
    }

    public UserInfo getSenderUser() {
        return senderUser;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSenderUser(UserInfo senderUser) {
        this.senderUser = senderUser;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
