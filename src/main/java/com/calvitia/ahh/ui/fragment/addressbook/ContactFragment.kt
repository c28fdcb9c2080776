/*
 * Shows the contact screen as one RecyclerView list of typed ChatListItem rows: a new-friend title
 * (type 1) with stranger-message rows (type 2), a count title (type 3), a club strip (type 4),
 * user rows (type 5) and, once a selected club's members are fully loaded, a trailing club row
 * (type 6). ContactViewModel does the loading, and its LiveData observers send results into
 * applyClubList, applyUserList and applyNewFriendList, which edit the adapter's items in place.
 * Refresh and drag-to-load-more page through the view model by cursor, and the adapter's selected
 * club decides whether club members or all contacts are paged. Selections go out through
 * MixChatEventViewModel.memberListLive and come back from its userListLive.
 */
package com.calvitia.ahh.ui.fragment.addressbook

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.calvitia.ahh.databinding.FragmentContactBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.contact.ContactTitleData
import com.calvitia.ahh.model.message.StrangerMessageModel
import com.calvitia.ahh.ui.adapter.ContactAdapter
import com.calvitia.ahh.ui.viewholder.addressbook.ContactClubViewItem
import com.calvitia.ahh.utils.NetUtils
import com.calvitia.ahh.viewmodel.ContactViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import prefs.Constants
import kotlinx.coroutines.launch
import multiitem.ChatListItem
import manager.FocusManager

class ContactFragment : BasePageFragment() {

    private var highlightRect: Rect? = null
    /**
     * The callbacks read viewModel and viewBinding only when they run, which is after the view
     * exists. Choosing a club restarts paging from the first page for that club, and clearing the
     * choice (null) restarts the full contact list.
     */
    val adapter = ContactAdapter(groupMode = false).apply {
        // 选择社团项
        onClubSelected = { club ->
            viewBinding.refreshLayout.setEnableLoadMore(true)
            if (club != null) {
                // 加载该社团的用户列表
                viewModel.loadClubContacts(club.clubId.toString(),true)
            } else {
                // 返回全部联系人
                viewModel.loadContacts(true)
            }
        }
        // 选择联系人变化时同步到聊天事件
        onSelectionChanged = { users ->
            chatEventViewModelLazy.value.memberListLive.value = users as ArrayList<UserInfo>
        }
        // 点击用户，有网络时获取社团信息
        onUserClicked = { user ->
            val model = viewModel
            if (!NetUtils.hasNetwork()) {
                // With no network, posting null makes the matchClubInfo observer call
                // applyClubList with a null list, which returns without touching the items.
                model.matchClubInfo.postValue(null)
            }
            NetUtils.hasNetwork { model.getClubInfo(user) }
        }
    }

    /**
     * Scoped to the activity, so the same selection state is seen by every fragment of that
     * activity.
     */
    private val chatEventViewModelLazy = activityViewModels<MixChatEventViewModel>()

    // 创建 ViewModel 时注册所有观察者
    private val viewModel: ContactViewModel by lazy {
        // Observers are registered once, on first access of this lazy property, with the fragment
        // as owner. The refresh streams pass isMore = false, so user rows are replaced. The "More"
        // streams and matchClubInfo pass true, so rows are appended.
        ViewModelProvider(this)[ContactViewModel::class.java].apply {
            clubList.observe(this@ContactFragment, { adapter.updateFirstOfType(4, ArrayList(it.orEmpty())) })
            matchClubInfo.observe(this@ContactFragment, { it?.let { info -> adapter.updateFirstOfType(4, info.clubList) } })
            userInfo.observe(this@ContactFragment, { applyUserList(it?.let { user -> listOf(user) }, false) })
            clubContactsRefresh.observe(this@ContactFragment, { applyClubList(it, false) })
            clubContactsMore.observe(this@ContactFragment, { applyClubList(it, true)})
            strangerMessages.observe(this@ContactFragment, { applyNewFriendList(it, false) })
            strangerMessagesMore.observe(this@ContactFragment, { applyNewFriendList(it, true) })
            contactsRefresh.observe(this@ContactFragment, { applyUserList(it, false) })
            contactsMore.observe(this@ContactFragment, { applyUserList(it,true)})
        }
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root each time the
     * view is created.
     */
    private val viewBinding: FragmentContactBinding by lazy { FragmentContactBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                // Pulling up the footer asks for the next page of the current user list: the
                // selected club's members, or all contacts.
                val selectedClub = this@ContactFragment.adapter.selectedClub
                if (selectedClub != null) {
                    viewModel.loadClubContacts(selectedClub.clubId.toString(), false)
                } else {
                    viewModel.loadContacts(false)
                }
            }
            val classicsFooter = ClassicsFooter(requireContext())
            classicsFooter.setFinishDuration(0)
            setRefreshFooter(classicsFooter)
        }
        viewBinding.recyclerView.apply {
            adapter = this@ContactFragment.adapter //设置适配器
            layoutManager = LinearLayoutManager(requireContext())
            // No animator, so bulk replacements and inserts show up at once.
            itemAnimator = null
            //设置滑动监听
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Paging starts when the user begins a drag, not on each scroll offset. It
                    // needs a remaining cursor, no load already running and shouldLoadMore to
                    // agree.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (this@ContactFragment.adapter.selectedClub != null) {
                            //拖动已选择社团的成员列表时,加载更多数据
                            val clubCursor = viewModel.clubAfterCursor
                            // When a club is selected, its own cursor and loading flag gate the
                            // request instead of the contact ones.
                            if (!clubCursor.isNullOrEmpty() && !viewModel.clubLoading && shouldLoadMore()) {
                                val clubId = this@ContactFragment.adapter.selectedClub!!.clubId.toString()
                                viewModel.loadClubContacts(clubId,false)
                            }
                        } else {
                            //拖动联系人列表时,加载更多数据
                            val contactCursor = viewModel.contactAfterCursor
                            if (!contactCursor.isNullOrEmpty() && !viewModel.contactLoading && shouldLoadMore()) {
                                viewModel.loadContacts(false)
                            }
                        }
                    }
                    // 滑动停止时,如果社团列表在屏幕中，记录它的区域
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Stays true unless the club strip's inner list is found on screen and
                        // visible, in which case the stored bounds are kept.
                        var needClear = true
                        // 获取当前可见项的范围
                        val layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // The club strip is looked up by type each time, because new-friend rows
                        // inserted above it move its position.
                        val clubIndex = this@ContactFragment.adapter.indexOfFirstType(4)
                        if (clubIndex in firstVisibleItemPosition..lastVisibleItemPosition) {
                            // 获取社团列表的ViewHolder
                            val viewHolder = viewBinding.recyclerView.findViewHolderForAdapterPosition(clubIndex)
                                    as ContactClubViewItem.ContactClubViewHolder
                            val recyclerView = viewHolder.binding.recyclerView
                            if (recyclerView.visibility == View.VISIBLE) {
                                // The bounds are read in a post, after pending layout, so they
                                // match the settled position. needClear is set false at once so
                                // the old bounds are not wiped in between.
                                recyclerView.post {
                                    val rect = Rect()
                                    recyclerView.getGlobalVisibleRect(rect)
                                    this@ContactFragment.highlightRect = rect
                                }
                                needClear = false
                            }
                        }
                        // 没找到，清除记录的区域
                        if (needClear) {
                            this@ContactFragment.highlightRect = null
                        }
                    }
                }
            })
        }
        // Starting rows: new-friend title, count title and an empty club strip. applyUserList
        // later inserts user rows right after the strip.
        val items = arrayListOf<ChatListItem>()
        items.add(ChatListItem(1,ContactTitleData()))
        items.add(ChatListItem(3,ContactTitleData()))
        items.add(ChatListItem(4, arrayListOf<UserInfo>()))
        adapter.setItems(items)
        refreshData()
        // Tied to viewLifecycleOwner, so this observer goes away with the view while the
        // view-model observers stay with the fragment.
        chatEventViewModelLazy.value.userListLive.observe(viewLifecycleOwner,{
            it?.run {
                adapter.setSelectedUsers(this)
            }
        })
        // 确保 ViewModel 已创建
        viewModel
    }

    override fun onPageResume() {
        pageState = "resume"
        // With nothing posted, an empty list clears the adapter's selection rather than keeping
        // the old one.
        val userList = chatEventViewModelLazy.value.userListLive.value ?: ArrayList()
        adapter.setSelectedUsers(userList)
        // 更新新朋友标题的未读数
        val titleItem = adapter.items.firstOrNull { it.type == 1 }
        // The safe cast skips the unread update if the title row is missing or holds other data.
        val titleData = titleItem?.data as? ContactTitleData
        if (titleData != null) {
            titleData.unreadCount = FocusManager.getInstance().getUnreadCount()
            adapter.updateFirstOfType(1, titleData)
        }
    }

    /**
     * 是否到达底部时自动加载更多
     */
    private fun shouldLoadMore(): Boolean {
        // 列表上最后一个可见项的位置
        val lastIndex = (viewBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // 判断上次返回的数据是否有内容
        val hasMore = if (adapter.selectedClub!= null) {
            // hasMore looks only at the last refresh page, not the latest "more" page. Example:
            // with 100 items, a last visible index of 81 passes the check (81 > 100 - 20), but 80
            // does not.
            !viewModel.clubContactsRefresh.value.isNullOrEmpty()
        } else {
            !viewModel.contactsRefresh.value.isNullOrEmpty()
        }
        // 判断条件是返回的值是否有内容,和是否滑动到列表倒数第几个数据
        return lastIndex > (adapter.itemCount - 20) && hasMore
    }

    /**
     * Matched clubs are fetched only with a network. Stranger messages and the current user list
     * are always reloaded from the first page.
     */
    fun refreshData() {
        val model = viewModel
        // 有网络时获取匹配的社团信息
        if (NetUtils.hasNetwork()) {
            // Runs in the view model's scope, so it is cancelled only when the view model is
            // cleared, not with the view.
            model.viewModelScope.launch { model.getMatchClubInfo() }
        }
        // 新朋友数据
        model.loadStrangerMessages(true)
        // 刷新用户列表
        val selectedClub = adapter.selectedClub
        if (selectedClub != null) {
            model.loadClubContacts(selectedClub.clubId.toString(), true)
        } else {
            model.loadContacts(true)
        }
    }

    /**
     * The users go through applyUserList first. Then the count title takes clubTotalCount, which
     * overwrites the contactTotalCount that applyUserList just set.
     */
    private fun applyClubList(userList: List<UserInfo>?, isMore: Boolean) {
        applyUserList(userList, isMore)
        // A null list ends here, after applyUserList has also returned early without changes.
        if (userList == null) {
            viewBinding.refreshLayout.finishLoadMore(0, true, false)
            return
        }
        //更新总数
        val titleData = ContactTitleData(count = viewModel.clubTotalCount)
        adapter.updateFirstOfType(3, titleData)

        val clubCursor = viewModel.clubAfterCursor
        if (clubCursor.isNullOrEmpty()) {
            val selectedClub = adapter.selectedClub
            if (selectedClub != null ) {
                // 社团成员已加载完，在末尾追加社团项
                val items = adapter.items
                // applyUserList has already removed any type 6 row, so this call leaves at most
                // one trailing club row, always last.
                items.add(ChatListItem(6, selectedClub))
                adapter.notifyItemInserted(items.size - 1)
                viewBinding.refreshLayout.setEnableLoadMore(false)
                return
            }
        }
        viewBinding.refreshLayout.finishLoadMore(0, true, false)
    }

    /**
     * Rebuilds the new-friend title and rows. The expand flag decides whether rows go into the
     * visible list or only into the adapter's newFriendItems buffer.
     */
    private fun applyNewFriendList(newFriends: List<StrangerMessageModel>?, isMore: Boolean) {
        if(newFriends == null){
            viewBinding.refreshLayout.finishLoadMore(0, true, false)
            return
        }
        viewBinding.emptyView.visibility = View.GONE
        // An empty result resets the stored expand flag, so the read below gives collapsed.
        if(newFriends.isEmpty()){
            //置为默认值
            Constants.put("CONTACT_NEW_FRIEND_EXPAND", false)
        }
        val newFriendsSize: Int = newFriends.size
        val unreadCount = FocusManager.getInstance().getUnreadCount()
        val expand: Boolean = Constants.getBoolean("CONTACT_NEW_FRIEND_EXPAND", false)
        val loginUser = Constants.get("key_sp_login_user") as UserInfo?
        val notifySwitch: Boolean = loginUser != null && loginUser.newFriendNotifyState
        // The title carries the page size, the unread count, the expand flag and the login user's
        // notify switch, which is false when no user is stored.
        val titleData = ContactTitleData(newFriendsSize, unreadCount, expand, notifySwitch)
        // 更新标题数据
        adapter.updateFirstOfType(1,titleData)
        val items = arrayListOf<ChatListItem>()
        newFriends.forEach {
            items.add(ChatListItem(2,it))
        }
        val newFriendList = adapter.newFriendItems
        // On refresh, expanded rows replace the visible ones. When collapsed, rows are only
        // buffered, except an empty result, which also clears the visible rows.
        if(!isMore){
            //更新新朋友数据
            if (titleData.expand) {
                adapter.replaceContactList(items)
            } else {
                // 折叠，不覆盖UI列表
                if (items.isEmpty()) {
                    adapter.replaceContactList(items)
                } else {
                    newFriendList.clear()
                    newFriendList.addAll(items)
                }
            }
        } else {
            //更新新朋友更多数据到UI
            if (titleData.expand) {
                // Expanded "more" rows go right after the last type 2 row. Example: with rows at
                // 1..3, lastIndex is 3 and the new rows start at 4.
                val lastIndex = adapter.indexOfLastType(2)
                adapter.items.addAll(lastIndex + 1, items)
                adapter.notifyItemRangeInserted(lastIndex + 1, items.size)
            } else {
                // While collapsed, extra pages only grow the buffer, so they show when the list is
                // expanded.
                newFriendList.addAll(items)
            }
        }
    }

    /**
     * Puts contacts or club members in as type 5 rows, updates the count title and, from
     * contactAfterCursor, the footer state.
     */
    private fun applyUserList(userList: List<UserInfo>?, isMore: Boolean = false) {
        if(userList == null){
            viewBinding.refreshLayout.finishLoadMore(0, true, false)
            return
        }
        val contactMobileSize: Int = userList.size
        viewBinding.emptyView.visibility = View.GONE
        //更新联系人个数统计
        val titleData = ContactTitleData(count = viewModel.contactTotalCount)
        adapter.updateFirstOfType(3,titleData)
        val items = arrayListOf<ChatListItem>()
        userList.forEach {
            items.add(ChatListItem(5, it))
        }
        if(isMore){
            adapter.appendItems(items)
        } else {
            // 替换社团项之后的联系人
            val index = adapter.indexOfFirstType(4)
            adapter.items.removeIf{it.type == 5}
            adapter.items.addAll(index + 1,items)
            adapter.notifyDataSetChanged()
        }

        // The footer state always follows contactAfterCursor, even when club members were just
        // applied.
        val after: String? = viewModel.contactAfterCursor
        if (!after.isNullOrEmpty()) {
            viewBinding.refreshLayout.finishLoadMore(0, true, false)
        } else {
            //没有更多
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        //移除底部
        adapter.removeFirstOfType(6)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
