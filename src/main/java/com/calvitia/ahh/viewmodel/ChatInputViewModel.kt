/*
 * Holds the chat input state for one screen: the current user list, an optional club and reply
 * target, and LiveData for status text and messages. List changes go through updateUsers. It keeps
 * currentUser and hadUsers in step, so a list that goes from non-empty to empty fires
 * onEmptyCallback once, unless the last single user was the logged-in account. awaitValue requests
 * data through MessageRepository and returns it only on success.
 */
package com.calvitia.ahh.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.Constants
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel
import repository.MessageRepository
import result.ApiResult
import sa.ChatInputRequest

class ChatInputViewModel : ViewModel() {

    val statusMessage = MutableLiveData<String>()

    /** 当前用户列表 */
    var users: ArrayList<UserInfo> = arrayListOf()

    /** 用户列表是否曾经非空 */
    var hadUsers: Boolean = false

    var selectedUserState: Pair<Int, Any>? = null

    /** 设置用户列表时更新（仅一个用户时生效） */
    var currentUser: UserInfo? = null

    // 当前群信息（可能会有）
    var currentClub: ClubInfo? = null

    var replyTarget : MessageAndFeedReplyModel<*>? = null

    /** 用户列表由非空变为空且当前用户不是自己时触发 */
    var onEmptyCallback: () -> Unit = {}

    val messages = MutableLiveData<List<Any>>()

    /** 用户列表是否只有当前登录用户自己 */
    fun isSingleSelfUser(): Boolean =
        users.size == 1 && Constants.getString(Constants.KEY_SP_USERID)
            .equals(users.first().id, ignoreCase = true)

    /** 更新用户列表；由非空变为空时视情况触发回调 */
    fun updateUsers(list: ArrayList<UserInfo>) {
        users = list
        if (list.size == 1) {
            currentUser = list.firstOrNull()
        }
        if (list.isNotEmpty()) {
            hadUsers = true
        }
        // hadUsers is reset here, so repeated empty lists fire at most once. For example, [A] then
        // [] fires the callback, and a further [] does nothing.
        if (list.isEmpty() && hadUsers) {
            hadUsers = false
            // 当前用户是自己时不触发回调
            val meId = Constants.getString(Constants.KEY_SP_USERID)
            // currentUser still holds the last single user, because an empty list does not clear
            // it.
            val onlySelf = meId.equals(currentUser?.id, true)
            if (!onlySelf) onEmptyCallback()
        }
    }


    companion object {

        // --------- 工具：非空取值 ----------
        fun firstNonBlank(a: String?, b: String?): String? =
            a?.takeIf { it.isNotBlank() } ?: b
    }

    // 请求数据，成功时返回结果，否则返回 null
    suspend fun awaitValue(): Any? {
        val result = MessageRepository.request(ChatInputRequest(null))
        // Any result that is not a success, including an error, comes back as null.
        return if (result is ApiResult.ApiResultSuccess<*>) result.data else null
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("SSEManager", "SSE连接已断开")
    }
}
