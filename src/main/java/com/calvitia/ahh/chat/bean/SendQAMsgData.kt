package com.calvitia.ahh.chat.bean

import com.calvitia.ahh.model.UserInfo

/**
 * 问题消息
 */
data class SendQAMsgData(
    val type: String,
    val toUserInfo: UserInfo,
    val toUserId: String,
    val qaContent: String,
    val outTradeNo: String,
    val displayable: Boolean = false,
    val imageLink: String? = null,
    val replyMessage: MessageTransformModel? = null,
    val replyTag: String? = null
)
