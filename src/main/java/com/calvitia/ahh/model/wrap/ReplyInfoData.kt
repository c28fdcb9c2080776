/*
 * Pairs a reply model, which may be null and can be replaced, with its related user list and club
 * info.
 */
package com.calvitia.ahh.model.wrap

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel

data class ReplyInfoData(
    var replyModel: MessageAndFeedReplyModel<*>? = null,
    val userInfoList: ArrayList<UserInfo>?,
    val clubInfo: ClubInfo?
)
