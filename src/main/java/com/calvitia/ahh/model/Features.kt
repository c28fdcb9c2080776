/*
 * Holds the smsLogin setting as a string, nested inside ConfigData.
 */
package com.calvitia.ahh.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

data class Features(
    @b("sms_login")
    val smsLogin: String,
) : Serializable
