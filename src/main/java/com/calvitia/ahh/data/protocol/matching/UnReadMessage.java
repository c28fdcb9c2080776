package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The latest message of a matching partner that the user has not read yet.
 */
public class UnReadMessage implements Serializable {
    private String body;
    @SerializedName("create_at")
    private String createAt;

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

}
