/*
 * Holds the ids of friend-circle members read from friend_circle_members. The list starts empty,
 * so a response without that key still gives an empty list instead of null.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatusReceiverMemberResponse  {
    @SerializedName("friend_circle_members")
    private List<Long> friendCircleMemberList=new ArrayList<>();

    public List<Long> getFriendCircleMemberList() {
        return friendCircleMemberList;
    }

    public void setFriendCircleMemberList(List<Long> friendCircleMemberList) {
        this.friendCircleMemberList = friendCircleMemberList;
    }
}
