/*
 * Shows contact search results and then stranger search results in one RecyclerView list, backed
 * by ContactViewModel LiveData, for the keyword its host sets. The fragment seeds the list with a
 * single type-8 title item, again for each keyword. A refresh result for contacts replaces the
 * type-5 user rows after that title. An empty contact
 * refresh instead starts a stranger search, whose rows go after a second type-8 title. Dragging
 * near the list end asks for more strangers, and selection changes are copied into the
 * activity-scoped MixChatEventViewModel.
 */
package com.calvitia.ahh.ui.fragment.addressbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calvitia.ahh.databinding.FragmentContactBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.contact.ContactTitleData
import com.calvitia.ahh.ui.adapter.ContactAdapter
import com.calvitia.ahh.viewmodel.ContactViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.common.ProgressDialogFragment
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import multiitem.ChatListItem

class SearchContactFragment : BaseFragment() {
    private val binding: FragmentContactBinding by lazy { FragmentContactBinding.inflate(layoutInflater) }
    private val chatViewModel: MixChatEventViewModel by activityViewModels()


    /**
     * Observers are attached in onViewCreated with viewLifecycleOwner, so every new view of this
     * fragment gets its own observers.
     */
    private val contactViewModel: ContactViewModel by lazy {
        ViewModelProvider(this).get(ContactViewModel::class.java)
    }

    private val adapter: ContactAdapter = ContactAdapter(true).apply {
        // Every selection change replaces the shared memberListLive value, so other screens in the
        // activity see the current picks.
        onSelectionChanged = { chatViewModel.memberListLive.value = it as ArrayList<UserInfo> }
    }

    /** The host's search text; each new one starts a contact search from the title item again. */
    var keyword = ""
        set(value) {
            field = value
            addHeaderItem()
            contactViewModel.searchContacts(value, true)
        }
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Shows the empty view only for a refresh with no strangers; an empty load-more page leaves
     * the list as it is.
     */
    private fun applySearchResults(strangers: List<UserInfo>?, isLoadMore: Boolean) {
        showProgressDialog(false)
        if (strangers.isNullOrEmpty()) {
            if (!isLoadMore) {
                binding.emptyView.isVisible = true
            }

        } else {
            binding.emptyView.isVisible = false
            adapter.apply {
                if (!isLoadMore) {
                    // Drops the first type-7 row before the stranger title is appended, so that
                    // row never sits between the two sections.
                    removeFirstOfType(7)
                    adapter.items.add(ChatListItem(8, ContactTitleData(isSearchNewFriend = true)))
                    adapter.notifyItemInserted(items.size - 1)
                }

                val strangerEntities = strangers.map { ChatListItem(5, it) }
                if (!isLoadMore) {
                    // The title just appended is the last type-8 item, so stranger rows land right
                    // after it. For example, with [title, contact, contact, new title], the index
                    // is 3 and the strangers start at index 4.
                    val lastContactIndex = indexOfLastType(8)
                    // 删除标头之后出现的所有“数据”类型项目
                    adapter.items.apply {
                        for (i in size - 1 downTo lastContactIndex + 1) {
                            if (this[i].type == 5) {
                                removeAt(i) // Remove the item
                            }
                        }
                    }
                    adapter.items.addAll(lastContactIndex + 1, strangerEntities)
                    adapter.notifyDataSetChanged()
                } else {
                    appendItems(strangerEntities)
                }

            }
            // The footer stays ready for another page only while the view model reports more
            // strangers.
            if (contactViewModel.hasMoreSearchStrangers()) {
                binding.refreshLayout.finishRefresh(0, false, null)
            } else {
                binding.refreshLayout.finishRefreshWithNoMoreData()
            }


        }

    }

    /**
     * 添加搜索头部项
     */
    private fun addHeaderItem() {
        // Replaces the whole adapter list, so every later insert is positioned relative to this
        // item at index 0.
        val items = arrayListOf<ChatListItem>()
        val headerItem = ChatListItem(
            8,
            ContactTitleData(
                isSearchContact = true
            )
        )
        items.add(headerItem)
        adapter.setItems(items)
    }


    private fun applyContactList(it: List<UserInfo>?, isLoadMore: Boolean) {
        // An empty refresh falls through to a stranger search with the refresh flag set, and the
        // progress dialog is left for applySearchResults to close.
        if (!isLoadMore && it.isNullOrEmpty()) {
            contactViewModel.searchStrangers(keyword, true)
            return
        }

        if (!it.isNullOrEmpty()) {
            showProgressDialog(false)
            binding.emptyView.isVisible = false
            adapter.apply {
                val finalList: List<ChatListItem> = it.map { ChatListItem(5, it) }
                if (!isLoadMore) {
                    val lastHeaderIndex = indexOfFirstType(8)
                    // Removes every type-5 row, stranger rows included, before the new contacts
                    // are inserted right after the first title.
                    adapter.items.removeIf { it.type == 5 }
                    adapter.items.addAll(lastHeaderIndex + 1, finalList)
                    adapter.notifyDataSetChanged()
                } else {
                    appendItems(finalList) // 加载更多，默认新联系人在下面
                }

                // When contacts are exhausted, a type-7 row is appended; otherwise any earlier one
                // is removed.
                if (!contactViewModel.hasMoreSearchContacts()) {
                    items.add(ChatListItem(7, true))
                    notifyItemInserted(items.size - 1)
                } else {
                    removeFirstOfType(7)
                }

                // 将数据更新到 RefreshLayout
                binding.refreshLayout.setNoMoreData(!contactViewModel.hasMoreSearchContacts())
                binding.refreshLayout.finishLoadMore()
                // Passing a zero delay and false closes the refresh indicator at once and marks
                // the refresh as failed.
                binding.refreshLayout.finishRefresh(0, false, null)
                // 应用选择
                setSelectedUsers(chatViewModel.userListLive.value ?: arrayListOf())
            }
        }
    }

    private fun showProgressDialog(show: Boolean) {
        // Does nothing while the activity is not alive. A dialog that is not yet added is not
        // dismissed, and its reference is kept.
        if (ScreenUtils.isActivityAlive(requireActivity())) {
            if (show) {
                progressDialog = ProgressDialogFragment().apply {
                    isCancelable = false
                }
                progressDialog?.show(childFragmentManager, "ProgressDialog")
            } else {
                progressDialog?.let {
                    if (it.isAdded) {
                        it.dismissAllowingStateLoss()
                        progressDialog = null
                    }
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Pull-to-refresh is off, so new pages come only through load-more. The footer's zero
         // finish duration closes it with no delay.
         binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) = contactViewModel.searchContacts(keyword, true)
                override fun onLoadMore(refreshLayout: RefreshLayout) = contactViewModel.searchContacts(keyword, false)
            })
            val footer = ClassicsFooter(requireContext()).apply {
                setFinishDuration(0)
            }
            setRefreshFooter(footer)
        }
        binding.recyclerView.apply {
            adapter = this@SearchContactFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no animator, the notifyDataSetChanged calls redraw at once instead of
            // cross-fading rows.
            itemAnimator = null  // 禁用动画
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // The check runs only when a drag starts, and the loading flag keeps a
                            // request in flight from being repeated.
                            if (contactViewModel.hasMoreSearchStrangers() && !contactViewModel.searchStrangerLoading) {
                                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                                // A load-more request needs a non-empty stranger refresh first; a
                                // search that found no strangers never pages.
                                val hasData = contactViewModel.searchStrangersRefresh.value.isNullOrEmpty() == false
                                // The list counts as near its end when the last visible position
                                // is within 20 of itemCount. For example, with 50 items, a last
                                // visible position of 31 is past 30 and triggers a request.
                                val isNearEnd = lastVisibleItem > this@SearchContactFragment.adapter.itemCount - 20

                                if (isNearEnd && hasData) {
                                    contactViewModel.searchStrangers(keyword, false)
                                }
                            }
                        }
                    }
                }

            })
        }
        // The title item must be in place before any result arrives, since both apply methods
        // insert relative to type-8 items.
        addHeaderItem()
        contactViewModel.apply {
            searchContactsRefresh.observe(viewLifecycleOwner) { applyContactList(it, false) }
            searchContactsMore.observe(viewLifecycleOwner) { applyContactList(it, true) }
            searchStrangersRefresh.observe(viewLifecycleOwner) { applySearchResults(it, false) }
            searchStrangersMore.observe(viewLifecycleOwner) { applySearchResults(it, true) }
        }
        chatViewModel.userListLive.observe(viewLifecycleOwner, this@SearchContactFragment::logicJoinAction)
    }

    private fun logicJoinAction(it: List<UserInfo>) {
        return
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
