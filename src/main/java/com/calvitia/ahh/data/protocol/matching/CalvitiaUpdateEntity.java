package com.calvitia.ahh.data.protocol.matching;

import java.io.Serializable;

/**
 * One update in the subscriptions list: its author and the page url.
 */
public class CalvitiaUpdateEntity implements Serializable {
    private CalvitiaUser author;
    private String url;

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
