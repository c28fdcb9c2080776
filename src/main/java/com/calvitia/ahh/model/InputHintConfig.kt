package com.calvitia.ahh.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

/**
 * Config 接口中 input_hint 字段的数据模型
 */
data class InputHintConfig(
    val default: String? = null,
    val club: String? = null,
    @b("robot_private")
    val robotPrivate: String? = null,
    @b("private_profile")
    val privateProfile: String? = null,
    val self: String? = null,
    @b("private_prefix")
    val privatePrefix: String? = null,
    val group: String? = null,
) : Serializable
