/*
 * Generic Serializable wrapper whose single field is read and written by Gson under the JSON key
 * data.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class MessageAndFeedReplyModel<T : Serializable>(
    @field:SerializedName("data") var data: T? = null
) : Serializable {
}
