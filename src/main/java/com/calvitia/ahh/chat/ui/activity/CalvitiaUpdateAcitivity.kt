/*
 * Shows a day-grouped list of update entries loaded in pages of 25 through the injected presenter.
 * onCreate requests the first page. Later pages come only from the swipe loader's load-more, which
 * passes the last stored entry's id as a cursor. Each page comes back through
 * onRequestCalvitiaUpdateItems, which inserts date header rows wherever the day changes. It then
 * appends to mDataList, the same list the adapter renders. Clicking a row or its avatar routes to
 * the web view screen.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.CalvitiaUpdateSectionEntity
import com.calvitia.ahh.chat.injection.component.DaggerCalvitiaComponent
import com.calvitia.ahh.chat.injection.module.CalvitiaModule
import com.calvitia.ahh.chat.presenter.CalvitiaUpdatePresenter
import com.calvitia.ahh.chat.presenter.view.CalvitiaUpdateView
import com.calvitia.ahh.chat.ui.adapter.CalvitiaUpdateAdapter
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.TitleBar
import java.util.Calendar

class CalvitiaUpdateAcitivity : BaseMvpActivity<CalvitiaUpdatePresenter>(), CalvitiaUpdateView {

    private lateinit var mAdapter: CalvitiaUpdateAdapter
    private lateinit var mSmartSwipeRefresh: SmartSwipeRefresh
    /**
     * Shared with the adapter from configAdapter, so it is changed in place and then followed by
     * notifyDataSetChanged. A non-empty page always ends in an item row, never a header.
     */
    private var mDataList = mutableListOf<CalvitiaUpdateSectionEntity>()

    private val loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader {
        override fun onRefresh(ssr: SmartSwipeRefresh) {
        }

        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            // With no rows yet, it asks from cursor 0 again. Otherwise the last row's id is the
            // cursor, so the next page continues after the newest stored item.
            if (mDataList.size > 0) {
                var entity = mDataList[mDataList.size - 1]
                entity?.let {
                    mPresenter.requestCalvitiaUpdateItems(it.t.id.toLong(), 0, 25)
                }
            } else {
                mPresenter.requestCalvitiaUpdateItems(0, 0, 25)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(R.layout.activity_calvitia_update)
        ARouter.getInstance().inject(this)
        configTitleBar()
        configAdapter()
        // The initial page is requested before the swipe wrapper exists.
        // onRequestCalvitiaUpdateItems touches mSmartSwipeRefresh, so the response must not arrive
        // synchronously.
        mPresenter.requestCalvitiaUpdateItems(0, 0, 25)
        mSmartSwipeRefresh = SmartSwipeRefresh
                .translateMode(findViewById<RecyclerView>(R.id.mRecyclerView), false)
                .setDataLoader(loader)
                .disableRefresh()
        mSmartSwipeRefresh.header.view.setBackgroundColor(resources.getColor(R.color.transparent))
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the screen returns, for example after the web view opened by
        // a click closes.
        mAdapter.notifyDataSetChanged()

    }

    override fun onDestroy() {
        SessionListManager.getInstance().updateSessionCountAndShow("calvitia")
        super.onDestroy()
    }

    override fun injectComponent() {
        DaggerCalvitiaComponent.builder().activityComponent(activityComponent).calvitiaModule(CalvitiaModule())
                .build().inject(this)
        // mPresenter is used at the end of onCreate, so injection and setView must have run by
        // then.
        mPresenter.setView(this)
    }

    override fun onRequestCalvitiaUpdateItems(calvitiaUpdateEntityList: MutableList<CalvitiaUpdateEntity>?) {
        // Stops the load-more indicator first, even when the page is null or empty.
        mSmartSwipeRefresh.finished(true)

        calvitiaUpdateEntityList?.let {

            if (it.size > 0) {

                var lastDate: Calendar? = null
                var newDate: Calendar? = null
                val updateEntityList = mutableListOf<CalvitiaUpdateSectionEntity>()
                newDate = Calendar.getInstance()

                // The first entry never gets a header here because lastDate is still null. Any
                // header needed before it is handled after the loop.
                calvitiaUpdateEntityList.forEach { updateEntity ->
                    val updateAt = DateTimeUtils.getStringToDate(updateEntity.updatedAt, "yyyy-MM-dd'T'HH:mm:ss")
                    // newDate is one Calendar reused for every entry and set from updatedAt parsed
                    // as yyyy-MM-dd'T'HH:mm:ss.
                    newDate.time = updateAt

                    if (lastDate != null && !DateTimeUtils.isSameDay(lastDate!!, newDate)) {
                        //判断是否加时间表头
                        updateEntityList.add(CalvitiaUpdateSectionEntity(true, updateEntity.updatedAt))
                    }
                    updateEntityList.add(CalvitiaUpdateSectionEntity(updateEntity))

                    // A fresh Calendar is taken instead of pointing lastDate at newDate. If both
                    // referenced the same object, the same-day check would always be true and no
                    // headers would appear.
                    lastDate = Calendar.getInstance()
                    lastDate?.time = updateAt
                }

                // If rows are already stored, the first new item (always an item, never a header)
                // is compared with the last stored item. Example: the stored list ends on the 4th
                // and the new page starts on the 3rd, so a 3rd header goes in front. If the new
                // page starts on the 4th, nothing is added.
                if (mDataList.size > 1) {
                    val lastItem = mDataList[mDataList.size - 1]
                    val newItem = updateEntityList[0]
                    val lastItemDate = DateTimeUtils.getStringToDate(lastItem.t.updatedAt, "yyyy-MM-dd'T'HH:mm:ss")
                    val newItemDate = DateTimeUtils.getStringToDate(newItem.t.updatedAt, "yyyy-MM-dd'T'HH:mm:ss")

                    val lastItemDateDay = Calendar.getInstance()
                    lastItemDateDay.time = lastItemDate

                    val newItemDateDay= Calendar.getInstance()
                    newItemDateDay.time = newItemDate

                    if (!DateTimeUtils.isSameDay(lastItemDateDay, newItemDateDay)) {
                        // the date header goes before the first new item
                        updateEntityList.add(0, CalvitiaUpdateSectionEntity(true, newItem.t.updatedAt))
                    }
                } else {
                    // First page: a header for the first entry's date is placed before all rows.
                    // Example: entries from the 5th, 5th and 4th become header 5th, item, item,
                    // header 4th, item.
                    var headerEntity = CalvitiaUpdateSectionEntity(true, calvitiaUpdateEntityList[0].updatedAt)
                    mDataList.add(headerEntity)
                }
                mDataList.addAll(updateEntityList)
                mAdapter.notifyDataSetChanged()
            }
        }

        // A page shorter than the request size of 25, including an empty one, ends paging. A null
        // list leaves paging enabled.
        if (calvitiaUpdateEntityList != null && calvitiaUpdateEntityList.size < 25) {
            mSmartSwipeRefresh.setNoMoreData(true)
        }
    }

    override fun onError() {
        // Ends the loading state as failed, leaving mDataList unchanged.
        mSmartSwipeRefresh.finished(false)
    }

    private fun configTitleBar() {
        val mStatusSpaceView = findViewById<View>(R.id.mStatusSpaceView)
        val layoutParams = mStatusSpaceView.layoutParams
        // The spacer takes the status bar height because onCreate made the status bar transparent.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this@CalvitiaUpdateAcitivity)
        mStatusSpaceView.layoutParams = layoutParams
        val mTitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        mTitleBar.setTitle("更新啦")
        mTitleBar.setLeftClickListener { finish() }
    }

    private fun configAdapter() {
        mAdapter = CalvitiaUpdateAdapter(mDataList)
        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Item animations are off, so whole-list notifications redraw rows directly.
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = mAdapter
        val emptyView = LinearLayout.inflate(this, R.layout.recycler_empty_view, null)
        emptyView.findViewById<TextView>(R.id.mEmptyTv).text = "您订阅的作者还没有新文章更新~~"
        // The empty view is shown by the adapter while mDataList has no rows.
        mAdapter.setEmptyView(emptyView)
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->

            val calvitiaUpdateEntity = mDataList[position]
            // The position indexes mDataList directly. Header rows built from a date string are
            // skipped by the null check on t.
            calvitiaUpdateEntity.t?.let { calvitiaTopicEntity ->
                ARouter.getInstance().build("/chat/webview")
                        .withSerializable("calvitiaUpdateEntity", calvitiaTopicEntity)
                        .navigation(this)
                // Records the entry as read under a key built from its id, set right after
                // navigation starts.
                AppPrefsUtils.putBoolean("calvitia_read_${calvitiaTopicEntity.id}" ,true)
            }
        }

        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val calvitiaUpdateEntity = mDataList[position]
            when (view.id) {
                // Only the avatar child click is handled; it opens the web view with the entry's
                // author instead of the entry.
                R.id.mAvatarImageView -> {
                    calvitiaUpdateEntity.t?.let { calvitiaTopicEntity ->
                        ARouter.getInstance().build("/chat/webview")
                                .withSerializable("calvitiaUser", calvitiaTopicEntity.author)
                                .navigation(this)
                    }
                }
            }
        }
    }
    /**
     * Opts this screen into the base activity's swipe-back behaviour.
     */
    override fun shouldSwipeBack() = true
}
