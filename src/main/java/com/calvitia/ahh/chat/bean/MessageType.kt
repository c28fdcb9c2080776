/*
 * String values that MessageTransformModel.type is compared against.
 */
package com.calvitia.ahh.chat.bean

object MessageType {
    const val PRIVATE = "private"
    const val CLUB = "club"
    const val SYSTEM = "system"
    const val MULTICAST = "multicast"
    const val UNKNOWN = "unknown"

}
