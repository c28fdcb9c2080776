/*
 * Serializable, Gson-mapped page of match questions. It holds the question list, a has_more flag
 * read from JSON and a numeric cursor.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 匹配题目列表数据
 */
public class QuestionListEntity implements Serializable {
    /**
     * Stays null if the JSON has no questions key.
     */
    private List<QuestionEntity> questions;
    @SerializedName("has_more")
    private boolean hasMore;
    /**
     * Read from the JSON key "cursor" by field name and kept as a long.
     */
    private long cursor;

    /**
     * The constructor copies its three values as given; Gson fills the same fields directly when
     * it parses JSON.
     */
    public QuestionListEntity(List<QuestionEntity> questions, boolean hasMore, long cursor) {
        this.questions = questions;
        this.hasMore = hasMore;
        this.cursor = cursor;
    }

    public List<QuestionEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionEntity> questions) {
        this.questions = questions;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }
}
