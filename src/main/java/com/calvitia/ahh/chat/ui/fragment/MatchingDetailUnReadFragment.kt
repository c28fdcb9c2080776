/*
 * Shows the session list for one matching, rebuilt from SessionListManager when the view is
 * created, when the manager calls onUpdate, and when the matched user ids change. The matching id
 * comes from the arguments in onCreate, and refreshData does nothing while it is empty. The
 * fragment registers as an observer in onCreateView and unregisters in onDestroyView, so updates
 * reach it only while its view exists. Tapping a row decodes the session's stored JSON and opens
 * the private chat route.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.adapter.MatchingDetailUnReadAdapter
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.database.entity.SessionEntity
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_matching_detail_unread_list.view.*

class MatchingDetailUnReadFragment : BaseFragment(), SessionListManager.SessionListObserver {
    // Built in initAdapter, so refreshData must not run before onCreateView.
    private lateinit var mAdapter: MatchingDetailUnReadAdapter
    private lateinit var mRootView: View
    // refreshData clears and refills this list in place, then calls notifyDataSetChanged, instead
    // of handing the adapter a new list.
    private val mDataList = mutableListOf<SessionEntity>()
    // An empty id turns refreshData into a no-op.
    private var mMatchingId: String = ""
    // Empty until setMatchedUserIdList is called; passed unchanged to buildMatchingSessionList.
    private var mMatchingIdList: List<String> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when the argument is absent, which leaves the list empty.
        mMatchingId = args.getString("matchingId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_matching_detail_unread_list, null)
        initAdapter()
        // Registered before the first refresh, so any onUpdate from here until onDestroyView
        // rebuilds the list.
        SessionListManager.getInstance().registerSessionListObserver(this)
        // Needs mAdapter from initAdapter above, because refreshData notifies it.
        refreshData()
        return mRootView
    }

    override fun onDestroyView() {
        SessionListManager.getInstance().unRegisterSessionListObserver(this)
        super.onDestroyView()
    }

    override fun onUpdate() {
        refreshData()
    }

    private fun initAdapter() {
        mAdapter = MatchingDetailUnReadAdapter()
        mRootView.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        // With no item animator, the full-list refreshes redraw rows without change animations.
        mRootView.mRecyclerView.itemAnimator = null
        mRootView.mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(mDataList)


        mAdapter.setOnItemClickListener { adapter, view, position ->
            var entity = mDataList[position]
            var mGson = Gson()
            // extra1 holds the message as JSON and extra2 holds the other user's info as JSON.
            var detailMessage = mGson.fromJson(entity.extra1, AhhMessage::class.java)
            var user: UserInfo? = mGson.fromJson(entity.extra2, UserInfo::class.java)
            // Open the private chat with the stored user info, or fall back to the other party's id
            if (user != null && user.id != null) {
                ARouter.getInstance().build("/chat/private")
                        .withSerializable("userInfo", user)
                        .navigation(activity)
            } else {
                // Falls back to the other party's id taken from the decoded message.
                var otherId = UserInfoUtils.getOtherId(detailMessage)
                ARouter.getInstance().build("/chat/private")
                        .withSerializable("userId", otherId)
                        .navigation(activity)
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var entity = mDataList[position]
            view.id
        }

    }

    // Replaces the id list and rebuilds right away. If the matching id is non-empty, this needs
    // the view to have been created first so that mAdapter exists.
    fun setMatchedUserIdList(userIdList: List<String>) {
        mMatchingIdList = userIdList
        refreshData()
    }

    // Each call asks the manager for a fresh list filtered by the matching id and the matched user
    // ids.
    private fun refreshData() {
        if (mMatchingId.length > 0) {
            mDataList.clear()
            val list = SessionListManager.getInstance().buildMatchingSessionList(mMatchingId, mMatchingIdList)
            mDataList.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
    }
}
