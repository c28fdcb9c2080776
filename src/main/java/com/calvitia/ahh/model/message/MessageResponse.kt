/*
 * Wraps one non-null MessageResponseData, which has no default and must always be supplied.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

data class MessageResponse  (
    @field:b("data") var data: MessageResponseData,
) : Serializable
