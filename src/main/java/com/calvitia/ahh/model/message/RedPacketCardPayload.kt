/*
 * Holds a red packet card's id, title and status, all nullable strings defaulting to null.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class RedPacketCardPayload(
    var id: String? = null,
    var title: String? = null,
    var status: String? = null,
) : Serializable
