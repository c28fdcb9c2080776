/*
 * Shows the user's not-interested list in a RecyclerView and lets them open a listed user's
 * profile or remove that user from the list. onCreate sets up the adapter over mDataList and asks
 * the presenter for the list. The presenter answers in onRequestNoInterestList, which replaces the
 * list contents. A remove tap goes to the presenter's cancelNoInterest, and its answer in
 * onCancelNoInterest deletes the matching row. After each data change, refreshEmptyView shows the
 * empty image exactly when mDataList has no rows.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.NoInterestListPresenter
import com.calvitia.ahh.usercenter.presenter.view.NoInterestListView
import com.calvitia.ahh.usercenter.ui.adapter.NoInterestListAdapter
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.TitleBar

import java.util.ArrayList

class NoInterestListActivity : BaseMvpActivity<NoInterestListPresenter>(), NoInterestListView {

    /**
     * initAdapter assigns this in onCreate before the list is requested, so the presenter
     * callbacks can safely touch it.
     */
    private lateinit var mAdapter : NoInterestListAdapter

    /**
     * The click handler reads rows from this list by adapter position, so every change to it is
     * followed by an adapter notification to keep the two in step.
     */
    private val mDataList = ArrayList<BlockUserInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this,R.color.transparent)
        setContentView(R.layout.activity_no_interest_list)

        findViewById<TitleBar>(R.id.mTitleBar).setTitle("不感兴趣")
        findViewById<TitleBar>(R.id.mTitleBar).setLeftClickListener {
            finish()
        }

        initAdapter()
        mPresenter.requestNoInterestList()
        // The list is still empty at this point, so the empty image shows until the requested data
        // arrives.
        refreshEmptyView()
    }

    private fun initAdapter() {
        mAdapter = NoInterestListAdapter()
        mAdapter.setNewData(mDataList)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val blockUserInfo = mDataList[position]

            when(view.id) {

                R.id.mAvatarIv -> {
                    // 查看档案
                    RouterUtils.gotoProfile(this,blockUserInfo.blockUserInfo.id)
                }

                R.id.mRemoveTv -> {
                    // 取消不感兴趣
                    val userId = blockUserInfo.blockUserInfo.id
                    // The position goes with the request; onCancelNoInterest finds the row again by
                    // userId.
                    mPresenter.cancelNoInterest(userId,position)
                }
            }
        }
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().
                activityComponent(activityComponent).
                userModule(UserModule()).
                build().inject(this)
        mPresenter.setView(this)
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }

    /**
     * @param noInterestList 请求到的不感兴趣列表数据
     */
    override fun onRequestNoInterestList(noInterestList: List<BlockUserInfo>?) {
        mDataList.clear()
        // A null list from the presenter is treated as empty, which clears the screen and shows
        // the empty image.
        mDataList.addAll(noInterestList.orEmpty())
        mAdapter.notifyDataSetChanged()
        refreshEmptyView()
    }

    override fun onCancelNoInterest(userId: String, position: Int,success : Boolean) {
        if (success) {
            // A row is removed only on success, so a failed cancel leaves the row shown. The
            // row is looked up by userId, since the list may have changed since the click.
            val index = mDataList.indexOfFirst { it.blockUserInfo.id == userId }
            // If no row has this userId, for example because a new list arrived meanwhile, nothing
            // is removed or notified.
            if (index < 0) return
            mDataList.removeAt(index)
            // The notification uses the index just removed, so the adapter positions match
            // mDataList for later clicks.
            mAdapter.notifyItemRemoved(index)
            refreshEmptyView()
        }
    }

    private fun refreshEmptyView() {
        // An empty list shows the image, and one or more rows hide it with GONE, so it takes no
        // layout space.
        if (mDataList.isEmpty()) {
            findViewById<ImageView>(R.id.mEmptyView).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.mEmptyView).visibility = View.GONE
        }
    }
}
