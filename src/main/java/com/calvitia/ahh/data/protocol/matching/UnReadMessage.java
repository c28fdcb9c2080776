/*
 * Describes a partner's unread message as the strings body, create_at, xml, txt, kind and
 * timestamp, plus an AhhMessage object. Every time value is kept as a string, so createAt and
 * timestamp are not parsed here.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.calvitia.ahh.database.entity.AhhMessage;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The latest message of a matching partner that the user has not read yet.
 */
public class UnReadMessage implements Serializable {
    private String body;
    @SerializedName("create_at")
    private String createAt;
    /** The message as archived XML, and its text; the profile screen parses the XML. */
    private String xml;
    private String txt;
    private String kind;
    private String timestamp;
    private AhhMessage ahhMessage;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * xml has a getter but no setter, so within this class only deserialization fills it.
     */
    public String getXml() {
        return xml;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public AhhMessage getAhhMessage() {
        return ahhMessage;
    }

    public void setAhhMessage(AhhMessage ahhMessage) {
        this.ahhMessage = ahhMessage;
    }
}
