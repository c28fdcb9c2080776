/*
 * Int codes that choose which popup menu to show for a message, feed or profile context.
 */
package com.calvitia.ahh.model.constant

object PopupMenuType {
    const val NONE = 0
    const val MESSAGE_SENDER = 1
    const val MESSAGE_RECEIVER = 2
    const val MESSAGE_RECEIVER_CLUB = 3
    const val FEED_SENDER = 4
    const val FEED_RECEIVER = 5
    const val FRIEND_PROFILE = 6
    const val MY_PROFILE = 7
    const val ADDRESS_BOOK = 8
    const val PRIVATE_MESSAGE_SENDER = 9
    const val PRIVATE_MESSAGE_RECEIVER = 10
    /**
     * The codes run from 0 to 10, then jump to 12.
     */
    const val MESSAGE_SENDER_QA = 12
}
