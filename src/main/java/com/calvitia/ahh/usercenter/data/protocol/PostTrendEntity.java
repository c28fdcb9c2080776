package com.calvitia.ahh.usercenter.data.protocol;

import com.calvitia.ahh.data.protocol.LinkEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of a new moment or drift bottle: text, image object keys, the audio file name, a link,
 * the moment it reposts and the visibility rule.
 */
public class PostTrendEntity {
    private String content;
    private List<String> images;
    private String audio;
    private LinkEntity link;
    @SerializedName("repost_sequence")
    private Long repostSequence;
    private List<String> rule;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public LinkEntity getLink() {
        return link;
    }

    public void setLink(LinkEntity link) {
        this.link = link;
    }

    public Long getRepostSequence() {
        return repostSequence;
    }

    public void setRepostSequence(Long repostSequence) {
        this.repostSequence = repostSequence;
    }

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }
}
