/*
 * Groups three objects that Gson reads from one answer: the moment as a TrendEntity, the sender
 * from the send_user key as a UserInfo, and the tag as an InterestEntity. Any of them is null when
 * its key is missing, and the nested layout is whatever those three types define.
 */
package com.calvitia.ahh.data.protocol;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A club ("thousand faces") message the robot relays: the moment, its sender and the tag.
 */
public class ThousandFaceEntity implements Serializable {
    private TrendEntity moment;
    @SerializedName("send_user")
    private UserInfo sendUser;
    private InterestEntity tag;

    public TrendEntity getMoment() {
        return moment;
    }

    public void setMoment(TrendEntity moment) {
        this.moment = moment;
    }

    public UserInfo getSendUser() {
        return sendUser;
    }

    public void setSendUser(UserInfo sendUser) {
        this.sendUser = sendUser;
    }

    public InterestEntity getTag() {
        return tag;
    }

    public void setTag(InterestEntity tag) {
        this.tag = tag;
    }

}
