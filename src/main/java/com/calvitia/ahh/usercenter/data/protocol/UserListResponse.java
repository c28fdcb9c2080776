/*
 * Collects several user lists as UserInfo objects: following, friendCircleMembers,
 * followingAndFriendCircleList and other. It also holds new friends as plain strings and two
 * String-to-Boolean maps of notification switches. Every field stays null until a setter or a
 * deserializer fills it, so callers should check for null before iterating.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.calvitia.ahh.database.entity.UserInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserListResponse implements Serializable {

    /**
     * Values are boxed Boolean. A missing key makes get return null, and unboxing that into a
     * boolean throws NullPointerException.
     */
    private Map<String, Boolean> notificationOn;

    private List<UserInfo> following;

    private Map<String, Boolean> friendCircleNotificationOn;

    private List<UserInfo> friendCircleMembers;

    /**
     * Unlike the other lists, this one holds strings rather than UserInfo objects.
     */
    private List<String> newFriends;

    private List<UserInfo> followingAndFriendCircleList;

    private List<UserInfo> other;

    public Map<String, Boolean> getNotificationOn() {
        return notificationOn;
    }

    public void setNotificationOn(Map<String, Boolean> notificationOn) {
        this.notificationOn = notificationOn;
    }

    public List<UserInfo> getFollowing() {
        return following;
    }

    public void setFollowing(List<UserInfo> following) {
        this.following = following;
    }

    public List<String> getNewFriends() {
        return newFriends;
    }

    public void setNewFriends(List<String> newFriends) {
        this.newFriends = newFriends;
    }

    public List<UserInfo> getOther() {
        return other;
    }

    public void setOther(List<UserInfo> other) {
        this.other = other;
    }

    public Map<String, Boolean> getFriendCircleNotificationOn() {
        return friendCircleNotificationOn;
    }

    public void setFriendCircleNotificationOn(Map<String, Boolean> friendCircleNotificationOn) {
        this.friendCircleNotificationOn = friendCircleNotificationOn;
    }

    public List<UserInfo> getFriendCircleMembers() {
        return friendCircleMembers;
    }

    public void setFriendCircleMembers(List<UserInfo> friendCircleMembers) {
        this.friendCircleMembers = friendCircleMembers;
    }

    public List<UserInfo> getFollowingAndFriendCircleList() {
        return followingAndFriendCircleList;
    }

    public void setFollowingAndFriendCircleList(List<UserInfo> followingAndFriendCircleList) {
        this.followingAndFriendCircleList = followingAndFriendCircleList;
    }
}
