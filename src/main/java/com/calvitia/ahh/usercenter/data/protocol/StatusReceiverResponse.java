/*
 * Holds two id lists, followed users and friend-circle members, read from following_list and
 * friend_circle_members. Both start as empty lists, so a response missing either key leaves an
 * empty list rather than null. A setter replaces the whole list.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatusReceiverResponse {
    @SerializedName("following_list")
    private List<Long> followingList = new ArrayList<>();;

    @SerializedName("friend_circle_members")
    private List<Long> friendCircleMemberList = new ArrayList<>();;

    public List<Long> getFollowingList() {
        return followingList;
    }

    public void setFollowingList(List<Long> followingList) {
        this.followingList = followingList;
    }

    public List<Long> getFriendCircleMemberList() {
        return friendCircleMemberList;
    }

    public void setFriendCircleMemberList(List<Long> friendCircleMemberList) {
        this.friendCircleMemberList = friendCircleMemberList;
    }
}
