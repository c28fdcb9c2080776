/*
 * Holds one feed post: author, text, images, audio, link, timestamps and watch data, plus a tree
 * of related posts through origin and reposts. It also carries display flags such as isExpanded,
 * canExpand, isOverFlow, isSameDayFirst and isDifferentYear, which start false or null and change
 * only through their setters. Gson maps the snake_case JSON keys onto the camelCase fields marked
 * with SerializedName.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;

import java.io.Serializable;
import java.util.List;

public class TrendEntity implements Serializable {

    private UserInfoDetail user;
    private List<String> rule;
    /**
     * sequence is a primitive long and reads 0 when never set, unlike repostSequence below, which
     * is a Long and can be null.
     */
    private long sequence;
    private String content;
    private List<String> images;
    private String audio;
    private LinkEntity link;
    /**
     * isExpanded and canExpand are independent flags; nothing here stops isExpanded being true
     * while canExpand is false.
     */
    private boolean isExpanded = false;
    private boolean canExpand = false;
    /**
     * isOverFlow is a boxed Boolean, so it has a third state, null, until setOverFlow is called.
     */
    private Boolean isOverFlow;
    private boolean isSameDayFirst = false;
    /**
     * Gson reads the JSON key repost_sequence into this field; it stays null when that key is
     * absent or null.
     */
    @SerializedName("repost_sequence")
    private Long repostSequence;

    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * origin and reposts make the type recursive: a post can hold another TrendEntity as origin
     * and a list of TrendEntity reposts, each with its own nested origin and reposts.
     */
    private TrendEntity origin;
    private List<TrendEntity> reposts;

    private boolean isDifferentYear = false;

    /**
     * watchedUserList (JSON watched_users) and watchedNum (JSON watched_num) are stored apart;
     * watchedNum is not derived from the list size, so the two can differ.
     */
    @SerializedName("watched_users")
    private List<UserInfoDetail> watchedUserList;
    @SerializedName("watched_num")
    private int watchedNum;
    private InterestEntity tag;

    public UserInfoDetail getUser() {
        return user;
    }

    public void setUser(UserInfoDetail user) {
        this.user = user;
    }

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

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

    public boolean isDifferentYear() {
        return isDifferentYear;
    }

    /**
     * The property name drops the is prefix: setDifferentYear and isDifferentYear write and read
     * the isDifferentYear field.
     */
    public void setDifferentYear(boolean differentYear) {
        isDifferentYear = differentYear;
    }

    public Long getRepostSequence() {
        return repostSequence;
    }

    public void setRepostSequence(Long repostSequence) {
        this.repostSequence = repostSequence;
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

    public List<TrendEntity> getReposts() {
        return reposts;
    }

    public void setReposts(List<TrendEntity> reposts) {
        this.reposts = reposts;
    }

    public TrendEntity getOrigin() {
        return origin;
    }

    public void setOrigin(TrendEntity origin) {
        this.origin = origin;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Returns the boxed value as is; assigning it to a boolean while it is null throws
     * NullPointerException.
     */
    public Boolean getOverFlow() {
        return isOverFlow;
    }

    public void setOverFlow(Boolean overFlow) {
        isOverFlow = overFlow;
    }

    public boolean isCanExpand() {
        return canExpand;
    }

    public void setCanExpand(boolean canExpand) {
        this.canExpand = canExpand;
    }

    public boolean isSameDayFirst() {
        return isSameDayFirst;
    }

    public void setSameDayFirst(boolean sameDayFirst) {
        isSameDayFirst = sameDayFirst;
    }

    public List<UserInfoDetail> getWatchedUserList() {
        return watchedUserList;
    }

    public void setWatchedUserList(List<UserInfoDetail> watchedUserList) {
        this.watchedUserList = watchedUserList;
    }

    public int getWatchedNum() {
        return watchedNum;
    }

    public void setWatchedNum(int watchedNum) {
        this.watchedNum = watchedNum;
    }

    public InterestEntity getTag() {
        return tag;
    }

    public void setTag(InterestEntity tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Prints every field except isDifferentYear and tag; origin and reposts print through
        // their own toString, so a nested chain prints in full, one level inside the next.
        return "TrendEntity{" +
                "user=" + user +
                ", rule=" + rule +
                ", sequence=" + sequence +
                ", content='" + content + '\'' +
                ", images=" + images +
                ", audio='" + audio + '\'' +
                ", link=" + link +
                ", isExpanded=" + isExpanded +
                ", canExpand=" + canExpand +
                ", isOverFlow=" + isOverFlow +
                ", isSameDayFirst=" + isSameDayFirst +
                ", repostSequence=" + repostSequence +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", origin=" + origin +
                ", reposts=" + reposts +
                ", watchedUserList=" + watchedUserList +
                ", watchedNum=" + watchedNum +
                '}';
    }
}
