/*
 * Holds one chat message as a serializable bean and derives its kind and display flags from the
 * type, ids and extension json. Question, answer, card, audio and image kinds come from the json.
 * Sender, system, robot and folding flags compare fromId and toIds with ids read through
 * Constants. shouldFold combines several of these flags, so changing isSender or isQAMsg also
 * changes folding.
 */
package com.calvitia.ahh.chat.bean

import common.Constants
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageExtensionJsonModel
import java.io.Serializable
import java.util.Date

data class MessageTransformModel(
    var type: String? = null, //消息类型，可能的类型包括:
    //private:私信 club:俱乐部 system:系统级通知 multicast:群发消息
    var originId: String? = null,
    var toIds: List<String>? = null,
    //消息目标
    var fromId: String? = null, //消息来源
    var body: String? = null, //消息主体正文
    var json: MessageExtensionJsonModel? = null,
    var timestamp: Long? = null,
    var toUserInfos: List<UserInfo>? = null,
    var fromUserInfo: UserInfo? = null,
    var clubInfo: ClubInfo? = null,
    var folded: Boolean = true, //是否需要收起
    var isBanned: Boolean = false, //是否被禁言
    var deleteAt: Date? = null, //消息删除时间
    var needAnimate: Boolean? = false, //语音播放动画
    var sendState: Int = -1  //消息发送状态
) : Serializable {
    /** Local replacement of the body (a withdrawn message shown as plain text). */
    var input: MessageInput? = null

    val isQuestionMsg: Boolean
        get() = json?.type == "question"

    val isAnswerMsg: Boolean
        get() = json?.type == "answer"

    val clientMsgId: String
        get() = json?.clientMsgId ?: ""

    val isAudioMsg: Boolean
        get() = json?.media?.any { it.type == "audio" } == true

    val isImageMsg: Boolean
        get() = json?.media?.any { it.type == "image" } == true

    /**
     * A system message with one recipient is not private, and a null toIds or two recipients also
     * gives false.
     */
    val isPrivateChat: Boolean
        get() = !isSystemMsg && toIds?.size == 1

    val isCard: Boolean
        get() = json?.card != null

    /**
     * A null fromId counts as sent by the current user.
     */
    val isSender: Boolean
        get() = Constants.getString("key_sp_userid") == fromId || fromId == null

    val isSystemMsg: Boolean
        get() = fromId == Constants.sp.getString("key_sp_admin_user_id", "42306")

    val isMessageToRobot: Boolean
        get() {
            // Only private messages can target the robot, and a null toIds returns false.
            if (type == MessageType.PRIVATE) {
                toIds?.let {
                    return toIds?.contains(Constants.getString("key_sp_ah_user_id")) == true
                }
            }
            return false
        }

    val shouldFold: Boolean
        get() {
            val userInfo = fromUserInfo

            // A null fromUserInfo gives false, because a null followStatus matches neither "none"
            // nor "follower". The match is case-sensitive, so "None" does not fold.
            return userInfo?.gender != 2 && Constants.getString("key_sp_ah_user_id") != fromId && !isSender
                    && userInfo?.isFromClub != true && (userInfo?.followStatus.equals("none", ignoreCase = false)
                    || userInfo?.followStatus.equals("follower", ignoreCase = false)) && !isQAMsg
        }

    val isQAMsg: Boolean
        get() = isQuestionMsg || isAnswerMsg
}
