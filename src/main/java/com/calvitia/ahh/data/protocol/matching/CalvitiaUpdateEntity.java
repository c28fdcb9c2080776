/*
 * Gson fills each update with a numeric id, a nested CalvitiaUser as author, the page url, the
 * content, and updated_at from its snake_case key. id, content and updatedAt have no setters, so
 * within this class only deserialization sets them.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One update in the subscriptions list: its author and the page url.
 */
public class CalvitiaUpdateEntity implements Serializable {
    private long id;
    private CalvitiaUser author;
    private String url;
    private String content;
    @SerializedName("updated_at")
    private String updatedAt;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public CalvitiaUser getAuthor() {
        return author;
    }

    public void setAuthor(CalvitiaUser author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
