package com.calvitia.ahh.model.message

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * version defaults to 1 unless a value is given.
 */
data class MessageCardModel(
    @field:SerializedName("card_type") var cardType: String? = null,
    var version: Int? = 1,
    var todo: TodoCardPayload? = null,
    var map: MapCardPayload? = null,
    @field:SerializedName("red_packet") var redPacket: RedPacketCardPayload? = null
) : Serializable {
}
