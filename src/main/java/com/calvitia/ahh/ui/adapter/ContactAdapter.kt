/*
 * Drives a contact list made of ChatListItem rows of several view types, and tracks which users
 * and which club are selected. Clicks from the row view items go to onUserItemClick, which may
 * show a prompt first and then calls toggleUserSelection. That method adds or removes the user,
 * redraws the affected rows and reports a copy of the selection through onSelectionChanged. Rows
 * of type 2 can be collapsed out of items into newFriendItems and put back by replaceContactList.
 * The checkmark style depends on how many users are selected, so whenever that count crosses
 * between one and two, the other selected user's row is redrawn as well.
 */
package com.calvitia.ahh.ui.adapter

import multiitem.ChatListItem
import android.view.View
import android.widget.ImageView
import com.calvitia.ahh.R
import com.calvitia.ahh.base.multi_adapter.BaseMultiAdapter
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.StrangerMessageModel
import com.calvitia.ahh.ui.viewholder.addressbook.ClubInviteViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.ContactClubViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.ContactFocusViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.FocusAndClubTitleViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.LoadMoreTipViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.NewFriendTitleViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.NewFriendViewItem
import com.calvitia.ahh.ui.viewholder.addressbook.SearchTitleViewItem
import com.calvitia.module.baselibrary.utils.ToastUtil
import prompt.FirstSelectionPrompt
import prompt.PromptPresenter
import prompt.SecondSelectionPrompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calvitia.ahh.usercenter.data.api.UserApi
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory

/**
 * When groupMode is true, the first and second picks each show a prompt, and those picks only
 * change the selection from the prompt's callback.
 */
class ContactAdapter(
    val groupMode: Boolean = false
) : BaseMultiAdapter() {

    var selectedClub: ClubInfo? = null

    var onClubSelected: ((clubInfo: ClubInfo) -> Unit)? = null

    /**
     * Holds the type 2 rows while the section is collapsed; each collapse clears and refills it,
     * and expanding hands it to replaceContactList.
     */
    val newFriendItems = ArrayList<ChatListItem>()

    var onUserClicked:((userInfo: UserInfo) -> Unit)? = null

    /**
     * Kept in pick order, since first() chooses which row to redraw; contains and remove rely on
     * UserInfo equality.
     */
    private val selectedUsers = ArrayList<UserInfo>()

    var onSelectionChanged: ((users: List<UserInfo>)->Unit)? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        val titleItem = NewFriendTitleViewItem().apply {
            onToggle = fun(expand: Boolean) {
                if (expand) {
                    replaceContactList(newFriendItems)
                } else {
                    // collapse: move the new-friend rows out of the list and keep them for re-expanding
                    newFriendItems.clear()
                    val removeItems = ArrayList<ChatListItem>()
                    var firstIndex = Int.MAX_VALUE
                    // The scan records the lowest matching index, so type 2 rows at 3, 4 and 5
                    // give firstIndex 3 and a count of 3.
                    items.forEachIndexed { index, any ->
                        if (any.type == 2) {
                            if (firstIndex > index) {
                                firstIndex = index
                            }
                            newFriendItems.add(any)
                            removeItems.add(any)
                        }
                    }
                    items.removeAll(removeItems)
                    // A single range removal is sent, starting at the first collected index with
                    // the collected count, so these rows are expected to sit next to each other.
                    notifyItemRangeRemoved(firstIndex, newFriendItems.size)
                }
            }
        }
        registerItemType(titleItem)

        val newFriendItem = NewFriendViewItem(this).apply {
            onUserClick = fun(userInfo: UserInfo, position: Int) {
                onUserItemClick(userInfo, position)
            }
        }
        registerItemType(newFriendItem)

        registerItemType(FocusAndClubTitleViewItem())

        val contactClubViewItem = ContactClubViewItem(this).apply {
            onClubClick = fun(clubInfo: ClubInfo) {
                selectedClub = clubInfo
                onClubSelected?.invoke(clubInfo)
            }
        }
        registerItemType(contactClubViewItem)

        val contactFocusViewItem = ContactFocusViewItem(this).apply {
            onItemClick = { userInfo:UserInfo,position:Int ->
                onUserItemClick(userInfo,position)
            }
            // Forwards the tap only when a listener is set, so an adapter without onUserClicked
            // ignores it.
            onUserClick = fun(userInfo: UserInfo) {
                if (onUserClicked != null) {
                    onUserClicked?.invoke(userInfo)
                }
            }
        }
        registerItemType(contactFocusViewItem)

        registerItemType(ClubInviteViewItem())

        registerItemType(LoadMoreTipViewItem())

        registerItemType(SearchTitleViewItem())
    }

    /**
     * Fetches the user's profile (GET /api/users/info) in [scope] and hands its avatar to onLoaded
     * on the main thread; a failed fetch calls nothing.
     */
    fun loadUserInfo(userId: String, onLoaded: (avatar: String?) -> Unit) {
        scope.launch {
            val resp = withContext(Dispatchers.IO) {
                runCatching {
                    RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(UserApi::class.java)
                        .getUserInfo(userId).toBlocking().first()
                }.getOrNull()
            }
            if (resp != null && resp.isSuccess && resp.data != null) onLoaded(resp.data.avatar)
        }
    }

    fun appendItems(items:List<ChatListItem>) {
        val startPosition = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(startPosition, items.size)
    }

    /**
     * Type 2 rows match on the sender id of their StrangerMessageModel, and type 5 rows match on
     * their UserInfo id. Only the first match is reported before returning, and with no match the
     * callback never runs.
     */
    fun findUserPosition(userInfo: UserInfo, onPositionFound: (position: Int) -> Unit) {
        this.items.forEachIndexed { index, any ->
            if (any.type == 2) {
                val item = (any.data as? StrangerMessageModel)
                if (item?.senderUser?.id == userInfo.id) {

                    onPositionFound.invoke(index)

                    return
                }

            } else if (any.type == 5) {
                val item = any.data as? UserInfo
                if (item?.id == userInfo.id) {
                    onPositionFound.invoke(index)

                    return
                }
            }
        }
    }


    /**
     * One selected user gets the private checkmark and two or more get the group one; unselected
     * rows hide the image.
     */
    fun bindCheckmark(imageView: ImageView, userInfo: UserInfo) {
        if (selectedUsers.contains(userInfo)) {
            imageView.visibility = View.VISIBLE
            val imageResource = when (selectedUsers.size) {
                0 -> 0
                1 -> R.drawable.private_chat_checkmark
                else -> R.drawable.group_chat_checkmark
            }
            imageView.setImageResource(imageResource)
        } else {
            imageView.visibility = View.GONE
        }
    }

     fun toggleUserSelection(userInfo: UserInfo, position: Int) {

        val oldSelectedSize = selectedUsers.size
        if (!selectedUsers.contains(userInfo)) {
            selectedUsers.add(userInfo)
        } else {
            selectedUsers.remove(userInfo)
        }


        notifyItemChanged(position)


        // the checkmark of the remaining user switches between private and group style
        if ((oldSelectedSize == 2 && selectedUsers.size == 1) ||
            (oldSelectedSize == 1 && selectedUsers.size == 2)) {

            // For example, deselecting one of two users leaves one, and that remaining user's row
            // is redrawn with the private style.
            findUserPosition(selectedUsers.first()) { position ->
                notifyItemChanged(position)
            }
        }

        // toList passes a snapshot, so later changes to selectedUsers do not show up in the list
        // the listener already holds.
        onSelectionChanged?.invoke(selectedUsers.toList())
    }


    /**
     * Deselecting is always allowed, and selecting stops at nine users with a toast. In group mode
     * with two to eight users already selected, the pick is taken without a prompt.
     */
    private fun onUserItemClick(userInfo: UserInfo, position: Int) {
        if (!selectedUsers.contains(userInfo)) {
            val requestPermission = fun() {
                toggleUserSelection(userInfo, position)
            }
            if (selectedUsers.size >= 9) {
                ToastUtil.show("您多选上限：9人")
            } else if (this.groupMode) {
                // in group mode only the first and second pick go through a prompt
                when (selectedUsers.size) {
                    0 -> {
                        PromptPresenter.show(FirstSelectionPrompt { requestPermission() })
                    }
                    1 -> {
                        PromptPresenter.show(SecondSelectionPrompt { requestPermission() })
                    }
                    else -> requestPermission()
                }
            } else {
                requestPermission.invoke()
            }

        } else {
            toggleUserSelection(userInfo, position)
        }
    }

    /**
     * startPosition is read before the removal; the new rows go right after the first type 1 row,
     * and a full refresh follows.
     */
    fun replaceContactList(dataList:ArrayList<ChatListItem>) {

        val startPosition = indexOfFirstType(1)

        this.items.removeIf {
            it.type == 2
        }
        this.items.addAll(startPosition + 1, dataList)
        notifyDataSetChanged()
    }


     /**
      * Brings the selection in line with userList and redraws only the rows that changed. For
      * example, with A and B selected and userList of B and C, C is added and redrawn, A is
      * removed and redrawn, and B stays as it is.
      */
     fun setSelectedUsers(userList: ArrayList<UserInfo>) {
        // users left in shadow afterwards were selected before but are no longer in userList
        val shadow = selectedUsers.toMutableSet()

        userList.forEach {

            if (shadow.contains(it)) {
                shadow.remove(it)
            } else {
                selectedUsers.add(it)
                findUserPosition(it) { position ->
                    notifyItemChanged(position)
                }
            }
        }

        shadow.forEach {
            selectedUsers.remove(it)
            findUserPosition(it) { position ->
                notifyItemChanged(position)
            }
        }

        // With one or two users selected, the last selected user's row is redrawn so its checkmark
        // style matches the new count.
        if (selectedUsers.size == 1 || selectedUsers.size == 2) {
            findUserPosition(selectedUsers.last()) { position ->
                notifyItemChanged(position)
            }
        }
    }
}
