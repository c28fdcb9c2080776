/*
 * Holds an author of the subscription site as four strings: the id, the username, a home page url
 * and an avatar path.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An author of the subscription site.
 */
public class CalvitiaUser implements Serializable {
    private String id;
    private String username;
    /**
     * The alternate names let Gson read either spelling, so both "home_url" and "homeUrl" fill
     * homeUrl, and the same holds for the avatar path; when writing, Gson uses only the value
     * name, such as home_url.
     */
    @SerializedName(value = "home_url", alternate = {"homeUrl"})
    private String homeUrl;
    @SerializedName(value = "avatar_full_path", alternate = {"avatarFullPath"})
    private String avatarFullPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public String getAvatarFullPath() {
        return avatarFullPath;
    }

    public void setAvatarFullPath(String avatarFullPath) {
        this.avatarFullPath = avatarFullPath;
    }

}
