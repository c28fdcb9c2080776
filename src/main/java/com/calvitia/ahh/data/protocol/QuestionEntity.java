/*
 * Gson fills each question from the answer, nesting the reply as an AnswerEntity and reading
 * to_user_id, created_at and updated_at from snake_case keys. toUserId is a String here, while
 * AnswerEntity keeps its userId as a long, so comparing the two needs a conversion. The timestamps
 * stay as raw strings, and nothing here parses them.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One anonymous question of the question box and its answer.
 */
public class QuestionEntity implements Serializable {
    private long id;
    private String content;
    /**
     * Stays null when the answer carries no answer object.
     */
    private AnswerEntity answer;
    @SerializedName("to_user_id")
    private String toUserId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AnswerEntity getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerEntity answer) {
        this.answer = answer;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
