/*
 * Holds the string values naming a moment's visibility: public, private or restricted.
 */
package com.calvitia.ahh.data.protocol

object MomentVisibleType {

    const val PUBLIC = "public"
    const val PRIVATE = "private"
    const val RESTRICTED = "restricted"

}
