/*
 * Holds a link title and url read from the link_title and link_url keys. The fields are named in
 * camelCase, so the annotations alone connect them to the JSON, and a mismatched annotation would
 * leave the field null.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The robot's guide card toward the matching service: link title and url.
 */
public class GuideMatchingEntity implements Serializable {
    @SerializedName("link_title")
    private String linkTitle;
    @SerializedName("link_url")
    private String linkUrl;

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
