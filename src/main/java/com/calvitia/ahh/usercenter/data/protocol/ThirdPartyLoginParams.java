/*
 * Carries the request fields for a third-party sign-in: an auth type, an auth code and a force
 * flag, each tagged with @SerializedName and a snake_case key.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyLoginParams {

    /**
     * This constructor leaves force at its default of false; use the three-argument constructor or
     * setForce to send true.
     */
    public ThirdPartyLoginParams(String auth_type, String auth_code) {
        this.authType = auth_type;
        this.authCode = auth_code;
    }

    @SerializedName("auth_type")
    private String authType;


    @SerializedName("auth_code")
    private String authCode;

    @SerializedName("force")
    private boolean force;



    public String getAuthCode() {
        return authCode;
    }

    public String getAuthType() {
        return authType;
    }

    public boolean isForce() {
        return force;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public ThirdPartyLoginParams(String authType, String authCode, boolean force) {
        this.authType = authType;
        this.authCode = authCode;
        this.force = force;
    }
}
