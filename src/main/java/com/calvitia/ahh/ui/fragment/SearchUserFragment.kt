/*
 * Shows a contact list screen that switches between a paged contacts view and a two-stage search,
 * first over contacts and then over strangers. loadData and searchUsers send requests through the
 * presenter's service API, ten items per page with an after cursor. The SearchUserView callbacks
 * store each response, append its users to the running lists and call refreshList. refreshList
 * rebuilds the shared groups list from whichever responses match the searching flag and hands it
 * to SearchUserAdapter. The view registers with EventBus and observes the activity-scoped
 * MixChatEventViewModel, and each page switch reloads clubs and the contacts page.
 */
package com.calvitia.ahh.ui.fragment

import a.ResponseFunc
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import prefs.Constants
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.calvitia.ahh.chat.bean.AhhMessage
import com.calvitia.ahh.databinding.ActivitySearchUserBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.ContactsResponse
import com.calvitia.ahh.model.MetaData
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.StrangerMessageListResponse
import com.calvitia.ahh.model.page.PageType
import com.calvitia.ahh.model.wrap.SwitchPageData
import com.calvitia.ahh.ui.dialog.BottomSheetListDialog
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupItemEntity
import com.calvitia.ahh.usercenter.data.protocol.GroupItem
import com.calvitia.ahh.usercenter.data.protocol.ListUserEntity
import com.calvitia.ahh.usercenter.ui.adapter.SearchUserAdapter
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.data.protocol.BaseListResp
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import g8.ActionClickListener
import g8.ActivityClickListener
import ga.SearchUserComponent
import ia.FocusManager
import ja.FetchContactsSubscriber
import ja.SearchContactsSubscriber
import ja.SearchStrangerSubscriber
import ja.SearchUserPresenter
import ka.SearchUserView
import m8.EmptyButtonClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import t9.UserListObserver
import x9.EditorActionListener
import x9.SearchAdapterListener
import x9.SheetItemClickListener
import y8.CopyMessageObserver
import b8.CountObserver
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Acts as both the MVP fragment and its own SearchUserView, so presenter results land back in the
 * override methods below.
 */
class SearchUserFragment : BaseMvpFragment<SearchUserPresenter>(), SearchUserView {
    /**
     * The binding is inflated once per fragment instance, and every listener is wired during that
     * first access. Later calls to onCreateView return the same root view.
     */
    val binding by lazy {
        ActivitySearchUserBinding.inflate(layoutInflater)
            .apply {
                this.root.setOnSlideBackCallback(SlideBackCallback(this@SearchUserFragment))
                this.root.setEventDownListener(SearchEventDownListener(this@SearchUserFragment, this))
                this.pageClose.setOnClickListener(ActionClickListener(this@SearchUserFragment, 9))
                this.qrCodeScan.setOnClickListener(EmptyButtonClickListener(this@SearchUserFragment, 17))
                this.edittextRightCloseIv.setOnClickListener(ActivityClickListener(this, 16))
                // The search field starts with its cursor hidden.
                this.searchEt.setCursorVisible(false)
                this.searchEt.setOnEditorActionListener(EditorActionListener(this@SearchUserFragment))
                this.searchEt.addTextChangedListener(SearchTextWatcher(this@SearchUserFragment))
            }
    }
    /**
     * The adapter is created in onViewCreated and stays null until then, so every use goes through
     * a safe call.
     */
    var adapter: SearchUserAdapter? = null
    /**
     * The stranger-message response is replaced on each load, not merged; its metadata.after is
     * the cursor loadData reads next.
     */
    var strangerMessageResponse: StrangerMessageListResponse? = null
    /**
     * Holds the last contacts page outside search. When it exists with a null after cursor,
     * loadData stops paging contacts.
     */
    var contactsResponse: ContactsResponse? = null
    /**
     * Holds the last contact search page. An empty or null after here means the contact search is
     * exhausted, and paging moves to the stranger search.
     */
    var searchResponse: ContactsResponse? = null
    var searchStrangerResponse: ContactsResponse? = null
    /**
     * The three user lists are null before their first page. The first response's list object is
     * adopted and later pages are appended into it with addAll.
     */
    var contacts: MutableList<UserInfo>? = null
    var searchContacts: MutableList<UserInfo>? = null
    var suggestedFriends: MutableList<UserInfo>? = null
    /**
     * Chooses which responses loadData and refreshList use: the search ones when true, the
     * contacts and stranger-message ones when false.
     */
    var searching = false
    var clubs: ArrayList<ClubInfo>? = null
    /**
     * This list object is handed to the adapter in onViewCreated.
     */
    var users = arrayListOf<UserInfo>()
    /**
     * The same list instance is given to the adapter as dataList on every refreshList, so clearing
     * it also empties the adapter's current data until it is rebuilt.
     */
    val groups = ArrayList<ExpandGroupItemEntity<GroupItem, ListUserEntity>>()
    var club: ClubInfo? = null
    val viewModel by activityViewModels<MixChatEventViewModel>()
    var searchKey = ""

    companion object {
        /**
         * This view type is compared against getItemViewType in the scroll listener to pick out
         * title rows.
         */
        const val DEFAULT_ANCHOR = 0
    }

    // Builds the presenter and its dependencies from the activity component.
    override fun initPresenter() {
        // The presenter gets its lifecycle provider, context and service from the parent activity
        // component, and the view is assigned last so the presenter is fully set up before it can
        // call back.
        val activityComponent = this.activityComponent
        val module = androidx.camera.camera2.internal.compat.o_2.g(activityComponent)
        val component = SearchUserComponent(module, activityComponent)
        val searchUserPresenter = SearchUserPresenter(SearchUserComponent.newService())
        val parentComponent = component.activityComponent
        val lifecycleProvider = parentComponent.lifecycleProvider()
        bg.f_2.l(lifecycleProvider)
        searchUserPresenter.lifecycleProvider = lifecycleProvider
        val context = parentComponent.context()
        bg.f_2.l(context)
        searchUserPresenter.context = context
        searchUserPresenter.service = SearchUserComponent.newService()
        presenter = searchUserPresenter
        searchUserPresenter.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call runs for its side effects only; the cached binding root is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated. EventBus throws if the same
        // subscriber is registered twice, so a new view after a destroyed one can register again
        // only because of this call.
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The root's slide position is reset on every hide and every show.
        binding.root.resetPosition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        when (eventMessage.code) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view lifecycle, not the fragment's.
        EventBus.getDefault().register(this)
        adapter = SearchUserAdapter(requireActivity()).apply {
            // The adapter receives the fragment's users list object itself, not a copy.
            this.users = this@SearchUserFragment.users
            this.listener = SearchAdapterListener(this@SearchUserFragment)
        }
        binding.recyclerView.run {
            adapter = this@SearchUserFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, the refreshData calls in refreshList redraw rows without
            // change animations.
            itemAnimator = null
        }
        binding.refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(androidx.activity.result.b(this@SearchUserFragment, 11))
            val footer = ClassicsFooter(requireContext())
            footer.setFinishDuration(0)
            setRefreshFooter(footer)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs only when scrolling settles. It checks the title rows between the first visible
            // position and the last one, both included. A title holder
            // whose notiLabel is visible gets a runnable posted on that label. If no such holder
            // is found, adapter.notiTip is cleared. For example, if positions 2 to 7 are visible
            // and no title label shows, notiTip becomes null.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val layoutManager = (binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                var hasSuccess = false
                for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                    if (adapter?.getItemViewType(position) != DEFAULT_ANCHOR) continue
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? SearchUserAdapter.TitleItemHolder ?: continue
                    val notiLabel = viewHolder.notiLabel ?: continue
                    if (notiLabel.visibility != View.VISIBLE) continue
                    viewHolder.notiLabel?.post(androidx.camera.camera2.interop.a_2(6, viewHolder, this@SearchUserFragment))
                    hasSuccess = true
                }
                if (!hasSuccess) {
                    adapter?.notiTip = null
                }
            }
        })
        // Clubs and the first contacts page are requested in parallel. Their callbacks each
        // refresh the adapter on their own.
        presenter?.loadClubs()
        loadData(true)
        viewModel.run {
            // The observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed, together with the EventBus registration.
            copyMessage.observe(viewLifecycleOwner, CopyMessageObserver(this@SearchUserFragment, 5))
            userListLive.observe(viewLifecycleOwner, UserListObserver(this@SearchUserFragment, 2))
            countLive.observe(viewLifecycleOwner, CountObserver(this@SearchUserFragment, 6))
        }
    }

    fun fetchPage(isForce: Boolean) {
        // currTime is 0L only while pageState is "pause" and null otherwise. isForce is passed
        // through unchanged; onOperationSucceeded calls this with true.
        viewModel.loadPage(PageType.SEARCH_USER, false, isForce, currTime = if (pageState == "pause") 0L else null)
    }

    override fun onPageSwitched(data: SwitchPageData) {
        val userList = viewModel.userListLive.value
        // Takes the view model's current user list, or a fresh empty list when it has none yet.
        users = userList ?: arrayListOf()
        presenter?.loadClubs()
        loadData(true)
    }

    override fun onPageLeave(data: SwitchPageData) {
    }

    /**
     * A refresh drops the stored responses and lists, so paging starts again from the first page.
     * Otherwise paging resumes from the saved cursors.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.setNoMoreData(false)
            strangerMessageResponse = null
            contactsResponse = null
            contacts = null
            searchResponse = null
            searchContacts = null
            searchStrangerResponse = null
            suggestedFriends = null
        }
        if (!searching) {
            val after = strangerMessageResponse?.metadata?.after ?: ""
            // Stranger messages are fetched only for the first page, when after is empty, or when
            // the CONTACT_NEW_FRIEND_EXPAND preference is on.
            if (after.isEmpty() || Constants.getBoolean("CONTACT_NEW_FRIEND_EXPAND", false)) {
                presenter?.loadStrangerMessages(after)
            }
            val clubId = club?.id ?: ""
            // With no response yet, the offset is "" and the first page is requested. A response
            // whose after is null means the last page has arrived, so the method returns before
            // any contacts request.
            val offset = contactsResponse?.let {
                if (it.metadata?.after == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                contactsResponse?.metadata?.after
            } ?: ""
            val presenter = this.presenter
            if (presenter != null && presenter.checkNetwork()) {
                // The query always sends limit 10, adds club_id only when a club is selected, and
                // adds after only for later pages. A first page with no club selected sends just
                // limit.
                val params = HashMap<String, Any?>()
                params["limit"] = 10
                if (clubId.isNotEmpty()) {
                    params["club_id"] = clubId
                }
                if (offset.isNotEmpty()) {
                    params["after"] = offset
                }
                presenter.service.repository.api.getContacts(params)
                    .a(ResponseFunc())
                    .b(rf.a_2.a())
                    .e(cg.a_2.a())
                    .c(FetchContactsSubscriber(presenter, presenter.view))
            }
        } else {
            // Search paging has three stages. Once a stranger search response exists, every load
            // goes to searchUsers. A finished contact search, meaning a response with an empty
            // after, also goes there. Otherwise the next contact page is requested with
            // nickname_like. On the first search both responses are null, so the query carries
            // only limit and nickname_like.
            val searchKey = this.searchKey
            val after = if (searchStrangerResponse != null) {
                searchUsers(searchKey)
                return
            } else {
                searchResponse?.metadata?.after
            }
            if (searchResponse != null && (after.isNullOrEmpty())) {
                searchUsers(searchKey)
                return
            }
            val presenter = this.presenter
            if (presenter != null && presenter.checkNetwork()) {
                val params = HashMap<String, Any?>()
                params["limit"] = 10
                if (searchKey.isNotEmpty()) {
                    params["nickname_like"] = searchKey
                }
                if (!TextUtils.isEmpty(after)) {
                    params["after"] = after
                }
                presenter.service.repository.api.getContacts(params)
                    .a(ResponseFunc())
                    .b(rf.a_2.a())
                    .e(cg.a_2.a())
                    .c(SearchContactsSubscriber(presenter, presenter.view, searchKey))
            }
        }
    }

    fun refreshList() {
        // Nothing is rebuilt until the current mode has at least one response. Outside search that
        // means the stranger messages or the contacts; in search it means the contact search.
        if (!searching) {
            if (strangerMessageResponse == null && contactsResponse == null) {
                return
            }
        } else {
            if (searchResponse == null) {
                return
            }
        }
        groups.clear()

        // 子项目顺序 俱乐部 》 新朋友 》 全部朋友
        var clubs: ArrayList<ClubInfo>? = if (searching) ArrayList() else this.clubs
        adapter?.run {
            this.searching = this@SearchUserFragment.searching
            refreshData()
        }
        adapter?.run {
            this.clubs = clubs
            refreshData()
        }

        strangerMessageResponse?.run {
            // The stranger group appears only outside search and only when messages exist. Its
            // expanded state follows the same preference that loadData checks, and its count text
            // uses the message count, for example 3 messages gives a count of 3.
            if (!searching && !strangerMessage.isNullOrEmpty()) {
                val expandGroupItemEntity = ExpandGroupItemEntity<GroupItem, ListUserEntity>()
                expandGroupItemEntity.setExpand(Constants.getBoolean("CONTACT_NEW_FRIEND_EXPAND", false))
                val newFriendLabel = GroupItem().apply {
                    this.setTitle("新朋友")
                    this.setShowCollapseMark(true)
                    this.setShowNotiLabel(false)
                    this.setShowIndexLabel(false)
                    this.setMemberCountText("（" + this@run.strangerMessage.size + "人）")
                }
                expandGroupItemEntity.setParent(newFriendLabel)
                val strangerFriends = ArrayList<ListUserEntity>()
                val mixMessages = ArrayList<AhhMessage>()
                this@run.strangerMessage.forEach {
                    val u = ListUserEntity(it.payload).apply {
                        // The message timestamp is turned into the entity's creation date so the
                        // row can show when the message arrived.
                        this.ahhMessage.setCreateAt(Date(it.timestamp))
                        this.setUserInfo(it.senderUser)
                        this.setGroupItem(newFriendLabel)
                    }
                    strangerFriends.add(u)
                    mixMessages.add(u.ahhMessage)
                }
                // The group's unread count comes from FocusManager, not from the messages
                // themselves.
                newFriendLabel.setUnreadCount(FocusManager.getInstance().getUnreadCount())
                expandGroupItemEntity.setChildList(strangerFriends)
                groups.add(expandGroupItemEntity)
            }
        }
        // The empty view is shown only while searching, and only when both the contact results and
        // the suggested strangers are null or empty.
        binding.emptyView.visibility = View.GONE
        var contactList = contacts
        var contactsResponse = this.contactsResponse
        if (searching) {
            contactList = searchContacts
            searchContacts.let {
                if (it.isNullOrEmpty()) {
                    if (suggestedFriends.isNullOrEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
            }
        }
        contactList?.let {
            // 联系人 和 俱乐部 合并为同一数据源
            val contactLabel = GroupItem().apply {
                this.setTitle("关注 & 俱乐部好友")
                this.setUnreadCount(0)
                this.setShowCollapseMark(false)
                this.setShowNotiLabel(true)
                this.setShowIndexLabel(false)
            }
            val userGroup = ExpandGroupItemEntity<GroupItem, ListUserEntity>().apply {
                this.setExpand(true)
                this.setParent(contactLabel)
                val contacts: List<ListUserEntity> = it.map {
                    ListUserEntity(it).apply {
                        this.setGroupItem(contactLabel)
                    }
                }
                // 添加俱乐部
                val concatContacts = contacts.toMutableList()
                val club = this@SearchUserFragment.club
                // A selected club is added as an extra child. The -1 id belongs to the entry that
                // onClubsLoaded appends, so that entry is never added as a row.
                club?.let { club ->
                    if (club.clubId != -1L) {
                        concatContacts.add(ListUserEntity(club))
                    }
                }
                // When the contact search is exhausted and the stranger search has not started, a
                // bare entity with itemType 3 is appended as the last child.
                if (searching) {
                    val after = searchResponse?.metadata?.after
                    if (searchResponse != null && (after.isNullOrEmpty()) && searchStrangerResponse == null) {
                        val e = ListUserEntity()
                        e.itemType = 3
                        concatContacts.add(e)
                    }
                }

                // The member count always comes from the non-search contacts response held in the
                // local contactsResponse, even while searching.
                contactsResponse?.let { response ->
                    val metadata: MetaData? = response.metadata
                    metadata?.let { m ->
                        contactLabel.setMemberCountText("（" + m.totalCount + "人）")
                    }
                }
                this.setChildList(concatContacts)
            }
            groups.add(userGroup)
        }

        // Suggested strangers form a third group, only in search mode, with an empty count text.
        if (searching) {
            suggestedFriends.let {
                if (!it.isNullOrEmpty()) {
                    val userGroup = ExpandGroupItemEntity<GroupItem, ListUserEntity>().apply {
                        this.setExpand(true)

                        val contactLabel = GroupItem()
                        contactLabel.setTitle("可能的新朋友")
                        contactLabel.setUnreadCount(0)
                        contactLabel.setShowCollapseMark(false)
                        contactLabel.setShowNotiLabel(false)
                        contactLabel.setShowIndexLabel(false)

                        this.setParent(contactLabel)
                        val contacts = mutableListOf<ListUserEntity>()
                        it.forEach {
                            contacts.add(ListUserEntity(it).apply {
                                this.setGroupItem(contactLabel)
                            })
                        }
                        contactLabel.setMemberCountText("")

                        this.setChildList(contacts)
                    }
                    groups.add(userGroup)
                }
            }
        }
        adapter?.run {
            // Assigning the same groups list each time means the adapter always renders what this
            // method just built.
            dataList = groups
            refreshData()
        }
    }

    override fun setLoadingState(loading: Boolean) {
        // The flag is stored first, then the loading UI is shown or hidden to match it.
        this.isLoading = loading
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun onContactsLoaded(resp: ContactsResponse) {
        contactsResponse = resp
        // The first page adopts resp.contacts as the list. Later pages append to it, so the list
        // keeps growing across pages until it is reset elsewhere.
        contacts?.run {
            addAll(resp.contacts)
        } ?: run {
            contacts = resp.contacts
        }
        // A null after here is the same end-of-paging signal that makes loadData return early.
        val after = contactsResponse?.metadata?.after
        if (after == null) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore(0, true, false)
        }
        refreshList()
    }

    override fun onStrangerMessagesLoaded(resp: BaseResp<StrangerMessageListResponse>) {
        // Only the latest page is kept; earlier stranger pages are dropped before the list is
        // rebuilt.
        strangerMessageResponse = resp.data
        refreshList()
    }

    override fun onClubsLoaded(resp: BaseResp<ArrayList<ClubInfo>>) {
        resp.data.let { data ->
            data.add(ClubInfo(-1L, "4", "其他"))
            this.clubs = data
            adapter?.run {
                this.clubs = data
                refreshData()
            }
        }
    }

    /**
     * The option order fixes the indices. When fromFollowing is true, index 0 is the unfollow
     * entry and club k sits at k+1; otherwise club k sits at k. A followed user in two clubs gets
     * three options, and with no options no sheet is shown.
     */
    override fun showFriendActions(resp: BaseListResp<ClubInfo>, userInfo: UserInfo) {
        val clubs = resp.data
        val options = arrayListOf<String>()
        val fromFollowing = userInfo.isFromFollowing

        if (fromFollowing) {
            options.add("不再关注")
        }

        clubs.forEach { (_, clubName) ->
            options.add("解除与其在${clubName}的好友关系")
        }
        if (options.isNotEmpty()) {
            val bottomSheetListDialog = BottomSheetListDialog(requireContext()).apply {
                setItems(SheetItemClickListener(fromFollowing, this@SearchUserFragment, userInfo, clubs), options)
            }
            bottomSheetListDialog.show("BottomSheetListDialog")
        }
    }

    override fun onOperationSucceeded(resp: CommonResponse) {
        // A successful friend operation forces a page reload through the view model.
        fetchPage(true)
    }

    /**
     * Runs the stranger stage of a search. It returns early once a stranger response exists with
     * an empty after. It shows loading only for the first stranger page, when after is empty, and
     * passes searchKey through so the result can be tied to the query.
     */
    fun searchUsers(searchKey: String) {
        val after = searchStrangerResponse?.metadata?.after

        if (searchStrangerResponse != null && (after.isNullOrEmpty())) {
            binding.refreshLayout.finishLoadMore(0, true, false)
            return
        } else {
            binding.refreshLayout.setNoMoreData(false)
        }
        val presenter = this.presenter
        if (presenter != null && presenter.checkNetwork()) {
            val params = HashMap<String, Any?>()
            params["limit"] = 10
            if (searchKey.isNotEmpty()) {
                params["nickname_like"] = searchKey
            }
            if (!TextUtils.isEmpty(after)) {
                params["after"] = after
            }
            if (TextUtils.isEmpty(after)) {
                presenter.view.setLoadingState(true)
            }
            presenter.service.repository.api.searchStrangers(params)
                .a(ResponseFunc())
                .b(rf.a_2.a())
                .e(cg.a_2.a())
                .c(SearchStrangerSubscriber(presenter, presenter.view, searchKey))
        }
    }

    override fun onSearchResult(resp: ContactsResponse, searchKey: String) {
        this.searchResponse = resp
        // Contact search pages accumulate like onContactsLoaded, with the first page's list object
        // adopted and later pages appended.
        searchContacts?.run {
            addAll(resp.contacts)
        } ?: run {
            searchContacts = resp.contacts
        }

        resp.contacts.let {
            // An empty page jumps straight to the stranger search without rebuilding the list. The
            // rebuild then waits for onStrangerSearchResult.
            if (it.isNullOrEmpty()) {
                searchUsers(searchKey)
                return
            }
        }
        binding.refreshLayout.finishLoadMore(0, true, false)
        // A short page means there is nothing more. For example, 7 results set after to "", so the
        // next loadData sends the search to searchUsers.
        if (resp.contacts.size < 10) {
            searchResponse?.metadata?.after = ""
        }
        refreshList()
    }

    override fun onStrangerSearchResult(resp: ContactsResponse, searchKey: String) {
        // Stranger pages accumulate into suggestedFriends the same way.
        this.searchStrangerResponse = resp
        suggestedFriends?.run {
            addAll(resp.contacts)
        } ?: run {
            suggestedFriends = resp.contacts
        }
        binding.refreshLayout.finishLoadMore(0, true, false)
        // A short page, fewer than 10, sets after to "". The next searchUsers call then returns at
        // its exhaustion check without sending a request.
        if (resp.contacts.size < 10) {
            searchStrangerResponse?.metadata?.after = ""
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        refreshList()
    }
}
