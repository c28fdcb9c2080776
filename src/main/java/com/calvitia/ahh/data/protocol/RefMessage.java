/*
 * Snapshot of a quoted message, built from a stored AhhMessage and given snake_case JSON keys for
 * Gson. Its constructor reads every field it needs from the entity in one pass. The creation Date
 * becomes epoch milliseconds, and the rest are plain getters and setters.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;

import java.util.ArrayList;

/**
 * 被引用的消息
 */
public class RefMessage {
    @SerializedName("sync_tag")
    private String syncTag;
    @SerializedName("archived_id")
    private String archivedId;
    private String body;
    @SerializedName("chat_type")
    private String chatType;
    @SerializedName("from_id")
    private String fromId;
    @SerializedName("to_id")
    private String toId;
    @SerializedName("media_type")
    private String mediaType;
    /**
     * Holds the extra JSON string that the entity carries, taken as it is.
     */
    private String json;
    private String channel;
    /**
     * Epoch milliseconds, left at 0 when the source message has no creation date.
     */
    @SerializedName("create_at")
    private long createAt;
    /**
     * Not annotated, so Gson writes it under the key "addresses".
     */
    private ArrayList<AhhAddress> addresses;

    /**
     * The constructor does not check its argument, so a null message throws on the first getter
     * call.
     */
    public RefMessage(AhhMessage ahhMessage) {
        syncTag = ahhMessage.getSync();
        archivedId = ahhMessage.getArchivedId();
        body = ahhMessage.getBody();
        chatType = ahhMessage.getChatType();
        fromId = ahhMessage.getFromId();
        toId = ahhMessage.getToId();
        mediaType = ahhMessage.getMediaType();
        json = ahhMessage.getJson();
        channel = ahhMessage.getChannel();
        // Without this check, getTime on a missing date would throw; the timestamp is left at 0
        // instead.
        if (ahhMessage.getCreateAt() != null) {
            createAt = ahhMessage.getCreateAt().getTime();
        }
        // Keeps the list object the entity's getter returns.
        addresses = ahhMessage.getAddresses();
    }

    public String getSyncTag() {
        return syncTag;
    }

    public void setSyncTag(String syncTag) {
        this.syncTag = syncTag;
    }

    public String getArchivedId() {
        return archivedId;
    }

    public void setArchivedId(String archivedId) {
        this.archivedId = archivedId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public ArrayList<AhhAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AhhAddress> addresses) {
        this.addresses = addresses;
    }
}
