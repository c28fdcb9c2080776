/*
 * Shows the blocked users in a list backed by mDataList, which the adapter also uses as its data
 * source. onCreate wires up the adapter, asks the presenter for the list and updates the empty
 * view. The presenter answers through onRequestBlackList, which replaces the list contents.
 * Tapping an avatar opens that user's profile, and tapping the remove card asks the presenter to
 * remove the user. onRemoveBlackList drops the row only when the removal succeeded.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.BlackListPresenter
import com.calvitia.ahh.usercenter.presenter.view.BlackListView
import com.calvitia.ahh.usercenter.ui.adapter.BlackListAdapter
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_black_list.*

class BlackListActivity : BaseMvpActivity<BlackListPresenter>(), BlackListView {

    // This is the same list instance given to the adapter in initAdapter, so every change to it
    // must be followed by an adapter notify call.
    private val mDataList: MutableList<BlockUserInfo> = ArrayList()

    lateinit var mAdapter: BlackListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent)
        setContentView(R.layout.activity_black_list)
        mTitleBar.setTitle("黑名单")
        mTitleBar.setLeftClickListener { finish() }
        initAdapter()
        // Unless the presenter answers synchronously, the list is still empty when
        // refreshEmptyView runs, so the empty view stays visible until data arrives.
        mPresenter.requestBlackList()
        refreshEmptyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        // setView follows inject so that mPresenter is already assigned when it is called.
        mPresenter.setView(this)
    }

    private fun initAdapter() {
        mAdapter = BlackListAdapter()
        mAdapter.setNewData(mDataList)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // position is the adapter position at tap time, and both actions read the user id from the
        // row at that position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val info = mDataList[position]
            when (view.id) {
                R.id.mUserIconImage -> {
                    RouterUtils.gotoProfile(this, info.blockUserInfo.id)
                }
                R.id.mRemoveCardView -> {
                    mPresenter.removeBlackList(info.blockUserInfo.id, position)
                }
            }
        }
    }

    override fun onRequestBlackList(blackUserInfoList: List<BlockUserInfo>) {
        // The contents are replaced rather than appended to, so a repeated request never
        // duplicates rows.
        mDataList.clear()
        mDataList.addAll(blackUserInfoList)
        mAdapter.notifyDataSetChanged()
        refreshEmptyView()
    }

    override fun onRemoveBlackList(userId: String, position: Int, success: Boolean) {
        // The row stays when removal fails; the row is looked up by user id, as the list may have shifted.
        if (success) {
            val index = mDataList.indexOfFirst { it.blockUserInfo.id == userId }
            if (index >= 0) {
                mDataList.removeAt(index)
                mAdapter.notifyItemRemoved(index)
            }
            // If the id is no longer in the list, nothing is removed, but the empty view is still
            // refreshed.
            refreshEmptyView()
        }
    }

    private fun refreshEmptyView() {
        if (mDataList.isEmpty()) {
            mEmptyView.visibility = View.VISIBLE
        } else {
            mEmptyView.visibility = View.GONE
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }

}
