package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to an anonymous question: its text, who answered and when (yyyy-MM-dd'T'HH:mm:ss).
 */
public class AnswerEntity implements Serializable {
    private String content;
    @SerializedName("user_id")
    private long userId;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getContent() {
        return content;
    }

    public long getUserId() {
        return userId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
