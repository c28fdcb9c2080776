package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * The data of POST /api/sms/requestcode: the phone the code was sent to.
 */
public class SMSCode {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
