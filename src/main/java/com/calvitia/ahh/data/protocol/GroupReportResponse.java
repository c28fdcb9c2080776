/*
 * Receives a room from the room endpoints: Gson fills current_users_count and user_num_limit from
 * their snake_case keys, and the other fields from keys equal to the field names. A key absent
 * from the answer leaves its field at the default, which is null for objects and 0 for numbers.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A room as the room endpoints answer it (join, report, create): id, title, content, type, members and limits.
 */
public class GroupReportResponse implements Serializable {
    private long id;
    private String title;
    private String content;
    private String type;
    private List<GroupUser> users;
    /**
     * The member count arrives as its own field and is not derived from the size of users, so
     * nothing here keeps the two in step; 5 of a limit of 8 is read straight from the two int
     * fields.
     */
    @SerializedName("current_users_count")
    private int currentUsersCount;
    @SerializedName("user_num_limit")
    private int userNumLimit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GroupUser> getUsers() {
        return users;
    }

    public void setUsers(List<GroupUser> users) {
        this.users = users;
    }

    public int getCurrentUsersCount() {
        return currentUsersCount;
    }

    public void setCurrentUsersCount(int currentUsersCount) {
        this.currentUsersCount = currentUsersCount;
    }

    public int getUserNumLimit() {
        return userNumLimit;
    }

    public void setUserNumLimit(int userNumLimit) {
        this.userNumLimit = userNumLimit;
    }

}
