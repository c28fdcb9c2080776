/*
 * Serves as a shared event hub for the mixed chat screen: each MutableLiveData field carries one
 * kind of UI event or state, and callers observe them. switchPage and postReply wrap their
 * arguments into SwitchPageData and ReplyInfoData before publishing, while postSwitchPage
 * publishes a prepared SwitchPageData unchanged. Every publishing method here assigns value, so it
 * must be called on the main thread.
 */
package com.calvitia.ahh.viewmodel.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.bean.SendQAMsgData
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel
import com.calvitia.ahh.model.page.PageType
import com.calvitia.ahh.model.wrap.ReplyInfoData
import com.calvitia.ahh.model.wrap.SwitchPageData

class MixChatEventViewModel : ViewModel() {
    /**
     * Starts at PageType.NONE, and nothing in this class updates it.
     */
    var currentPage = PageType.NONE

    val showLoading = MutableLiveData<Boolean>()
    val switchPageList =  MutableLiveData<List<SwitchPageData>>()
    val userListLive = MutableLiveData<ArrayList<UserInfo>>()
    val memberListLive = MutableLiveData<ArrayList<UserInfo>>()
    val toastMessage = MutableLiveData<String>()
    val countLive = MutableLiveData<Int>()
    val unreadCount = MutableLiveData<Int>()
    val timestamp = MutableLiveData<Long>()
    val selectedMessage = MutableLiveData<MessageTransformModel>()
    val switchPage = MutableLiveData<SwitchPageData>()
    val currentUser = MutableLiveData<UserInfo>()
    val inputText = MutableLiveData<String>()
    val replyInfo = MutableLiveData<ReplyInfoData>()
    val forwardMessage = MutableLiveData<MessageTransformModel>()
    val copyMessage = MutableLiveData<MessageTransformModel>()
    val scrollPosition = MutableLiveData<Int>()
    val sendQaMsg = MutableLiveData<SendQAMsgData>()
    val isRefreshing = MutableLiveData<Boolean>()
    val messageList = MutableLiveData<List<MessageTransformModel>>()
    val clubInfo = MutableLiveData<ClubInfo>()
    /** A back step inside a page (the address book returns to its contact list). */
    val mBackLive = MutableLiveData<Any>()
    /** The kind of the next reply (1: a reply to a feed post), set before postReply. */
    val replyType = MutableLiveData<Int>()

    /** The user whose card the hub opens (a tap on a sender in the mixed chat). */
    val userCard = MutableLiveData<UserInfo>()
    val networkAvailable = MutableLiveData<Boolean>()
    /** Messages that came into the mixed chat while its list was scrolled up. */
    val newMessages = MutableLiveData<List<MessageTransformModel>>()
    /** A message to show again in the mixed chat as being sent (a resend). */
    val messageEvent = MutableLiveData<MessageTransformModel>()
    val actionEvent = MutableLiveData<Any>()
    /** true each time the mixed chat's list comes to rest. */
    val scrollState = MutableLiveData<Boolean>()
    /** Closes the menus the mixed chat's rows have open. */
    var closeMenusCallback: (() -> Unit)? = null

    // Supplies a set of user ids on demand
    var pendingUserIdsProvider: (() -> Set<String>)? = null

    /**
     * All three parts are optional, so a call with no arguments still publishes a ReplyInfoData
     * whose fields are all null.
     */
    fun postReply(
        feedInfo: MessageAndFeedReplyModel<*>? = null,
        users: ArrayList<UserInfo>? = null,
        clubInfo: ClubInfo? = null
    ) {
        val data = ReplyInfoData(feedInfo, users, clubInfo)
        this.replyInfo.value = data
    }

    /**
     * clickClose becomes the isShow flag of the published data, and needReset defaults to false.
     */
    fun switchPage(
        page: PageType,
        clickClose: Boolean,
        needReset: Boolean = false,
        params: HashMap<String, Any>? = null,
        animTime: Long? = null
    ) {
        val data = SwitchPageData(
            show = clickClose,
            type = page,
            needResetCurrentPage = needReset,
            params = params
        )
        // Only an explicit animTime overrides SwitchPageData's own animTime: passing 300 sets 300,
        // while null keeps the default.
        if (animTime != null) {
            data.animTime = animTime
        }
        switchPage.value = data
    }

    fun postSwitchPage(data: SwitchPageData) {
        switchPage.value = data
    }
}
