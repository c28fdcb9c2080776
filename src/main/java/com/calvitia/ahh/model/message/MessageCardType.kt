package com.calvitia.ahh.model.message

object MessageCardType {
    const val TODO = "todo"
    const val MAP = "map"
    const val RED_PACKET = "red_packet"
}
