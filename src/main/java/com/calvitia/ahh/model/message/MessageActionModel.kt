/*
 * An action on a message: a type, display label and optional target.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class MessageActionModel(
    var type: String? = null,
    var label: String? = null,
    var target: MessageActionModelTarget? = null,
    /** The message an action carries (a withdraw's text). */
    @com.google.gson.annotations.SerializedName("msg_payload")
    var msgPayload: MessageMediaModel? = null
) : Serializable {
}
