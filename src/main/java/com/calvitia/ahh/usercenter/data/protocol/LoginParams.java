package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * The form fields of POST /oauth/token: the auth type (null for username and password, "SMS" for
 * mobile and code, "WxMobile" for a WeChat code), the user name (or mobile) and the password (or
 * code). Gson drops a null field, so a null auth type sends no auth_type.
 */
public class LoginParams {

    @SerializedName("auth_type")
    private String authType;

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public LoginParams(String authType, String username, String password) {
        this.authType = authType;
        this.username = username;
        this.password = password;
    }
}
