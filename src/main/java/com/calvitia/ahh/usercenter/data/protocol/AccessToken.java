package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of POST /oauth/token: the token that later calls carry as "Authorization: Bearer".
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
