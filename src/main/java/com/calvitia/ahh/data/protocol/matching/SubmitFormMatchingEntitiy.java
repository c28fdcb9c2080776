/*
 * Bundles channel, syncTag and mediaType strings with an extra SubmitFormMatchingExtraEntitiy that
 * holds role, purpose and control lists; every field starts null and is stored as given.
 */
package com.calvitia.ahh.data.protocol.matching;

import java.io.Serializable;

public class SubmitFormMatchingEntitiy implements Serializable {

    private String channel;
    private String syncTag;
    private String mediaType;
    private SubmitFormMatchingExtraEntitiy extra;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSyncTag() {
        return syncTag;
    }

    public void setSyncTag(String syncTag) {
        this.syncTag = syncTag;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public SubmitFormMatchingExtraEntitiy getExtra() {
        return extra;
    }

    public void setExtra(SubmitFormMatchingExtraEntitiy extra) {
        this.extra = extra;
    }
}
