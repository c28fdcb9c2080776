/*
 * A mention picker page: it builds its view binding by hand, shows users in a list, and passes the
 * tapped user to onUserSelectedListener. onPageCreate chooses the data source from the
 * activity-scoped chat event view model. With club info present, the fragment-scoped mention view
 * model loads club mentions. Otherwise the ids from the shared user list are fetched on the IO
 * dispatcher, and the results are handed to the adapter on the main thread. The adapter is only
 * created in onViewCreated, so results that arrive before then are dropped by the null-safe
 * adapter calls.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.widget.SlideBackLayout
import com.calvitia.ahh.chat.ui.adapter.MixMentionAdapter
import com.calvitia.ahh.databinding.FragmentMixMentionBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.wrap.SwitchPageData
import com.calvitia.ahh.utils.DataConvertUtils
import com.calvitia.ahh.viewmodel.MixMentionViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView
import com.calvitia.ahh.model.page.PageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository

class MixMentionFragment : BasePageFragment(), MixMentionAdapter.OnUserClickListener {

    // Inflates the layout and binds the views the fragment requires
    val binding: FragmentMixMentionBinding by lazy {
        // Inflated with no parent; the root must be a SlideBackLayout or the cast below throws.
        val view = layoutInflater.inflate(R.layout.fragment_mix_mention, null, false)
        // missingId always names the next required view still unchecked, so the exception reports
        // the first absent one. For example, if btn_cancel is found but ll_search is not, the
        // message names ll_search.
        var missingId = R.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_cancel)
        if (btnCancel != null) {
            missingId = R.id.ll_search
            // ll_search and page_title are only checked for presence; the binding stores just the
            // root, cancel button and list.
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_search) != null) {
                missingId = R.id.page_title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.page_title) != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<SwipeRecyclerView>(view, R.id.recycler_view)
                    if (recyclerView != null) {
                        val root = view as SlideBackLayout
                        val viewBinding = FragmentMixMentionBinding(root, btnCancel, recyclerView)
                        // Attached once, on first access to binding, because the lazy block runs a
                        // single time.
                        root.onSlideBackCallback = { chatEventViewModel.switchPage(PageType.MENTION, false) }
                        return@lazy viewBinding
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    /**
     * Called from onUserClick; while it is null, taps on users do nothing.
     */
    var onUserSelectedListener: Function1<UserInfo, Unit>? = null
    private val chatEventViewModel by activityViewModels<MixChatEventViewModel>()
    /**
     * Scoped to this fragment, unlike the activity-shared chat event model.
     */
    private val mentionViewModel by lazy {
        ViewModelProvider(this)[MixMentionViewModel::class.java]
    }
    internal var adapter: MixMentionAdapter? = null

    override fun onPageCreate(data: SwitchPageData) {
        // Both values are read once rather than observed, so later changes do not reload the list.
        val clubInfo = chatEventViewModel.clubInfo.value
        val userList = chatEventViewModel.userListLive.value
        if (clubInfo != null) {
            lifecycleScope.launch {
                mentionViewModel.loadClubMentions(this@MixMentionFragment, clubInfo)
            }
        } else if (userList == null || userList.size <= 1) {
            updateUserList(emptyList())
        } else {
            updateUserList(userList.map { it.id })
        }
    }

    private fun updateUserList(userIds: List<String>) {
        // Reassigned inside the coroutine; it stays empty when there are no ids or the conversion
        // returns nothing.
        var userInfoList: List<UserInfo> = ArrayList()
        lifecycleScope.launch(Dispatchers.IO) {
            if (userIds.isNotEmpty()) {
                val users = UserRepository.fetchUsers(userIds)
                userInfoList = DataConvertUtils.toUserInfoList(users)
            }
            // An empty result leaves the adapter's current list untouched
            if (userInfoList.isNotEmpty()) {
                // Adapter changes and notifications must run on the main thread.
                withContext(Dispatchers.Main) {
                    adapter?.users = userInfoList
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onUserClick(userInfo: UserInfo?) {
        onUserSelectedListener?.invoke(userInfo ?: return)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on every hide or show, so the slide-back layout always returns to its resting
        // position.
        binding.root.resetPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { chatEventViewModel.switchPage(PageType.MENTION, false) }
        val linearLayoutManager = LinearLayoutManager(requireActivity()).apply {
            // Items fill from the bottom, so a short list sits at the bottom of the screen.
            stackFromEnd = true
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        // With no item animator, the full-list refresh from updateUserList redraws without
        // animation.
        binding.recyclerView.itemAnimator = null
        adapter = MixMentionAdapter().apply {
            listener = this@MixMentionFragment
        }
        binding.recyclerView.setAdapter(adapter!!)
    }
}
