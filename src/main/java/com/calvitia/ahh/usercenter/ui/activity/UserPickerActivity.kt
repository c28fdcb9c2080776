/*
 * Shows a bottom-anchored picker that lists the users the current user follows and returns the
 * tapped one to the caller. mContactList keeps the full following list, and mDataList is what the
 * adapter shows. Typing swaps mDataList for presenter search results, and clearing the text
 * restores it from mContactList. onCreate wires the views and the adapter before asking the
 * presenter for the following list, so that reply always finds a bound adapter.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.Button
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.UserPickerPresenter
import com.calvitia.ahh.usercenter.presenter.view.UserPickerView
import com.calvitia.ahh.usercenter.ui.adapter.UserPickerAdapter
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.widgets.RecyclerViewCornerRadius

/**
 * 用户选择界面
 */
class UserPickerActivity : BaseMvpActivity<UserPickerPresenter>(), UserPickerView {

    /**
     * Cache of the full following list, used to restore the display when the search text is
     * cleared.
     */
    private val mContactList = mutableListOf<UserInfo>()
    /**
     * Backing list for the adapter. Every update clears and refills it, then notifies the adapter,
     * and both click handlers index it by adapter position.
     */
    private val mDataList = mutableListOf<UserInfo>()

    private val mUserPickerAdapter = UserPickerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_picker)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val displayWidth = dm.widthPixels
        val displayHeight = dm.heightPixels
        // Sizes the window to 90% of the width and 70% of the height. On a 1080x2340 display, for
        // example, that gives 972x1638.
        window.setLayout((displayWidth * 0.9).toInt(), (displayHeight * 0.7).toInt())
        window.setGravity(Gravity.BOTTOM)

        configViews()

        initAdapter()

        mPresenter.requestFollowing()
    }

    private fun configViews() {
        findViewById<Button>(R.id.mCancelButton).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.mSearchEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field restores the cached list locally without calling the presenter.
                if (TextUtils.isEmpty(s)) {
                    mDataList.clear()
                    mDataList.addAll(mContactList)
                    mUserPickerAdapter.notifyDataSetChanged()
                } else {
                    // The keyword is trimmed, and onSearchUser later compares against the same
                    // trimmed text.
                    mPresenter.searchAll(s.toString().trim())
                }
            }
        })
    }

    private fun initAdapter() {
        val recyclerViewCornerRadius = RecyclerViewCornerRadius(findViewById<RecyclerView>(R.id.mRecyclerView))
        // Only the last two corner arguments get a radius, 10dp converted to pixels, and the first
        // two stay zero.
        recyclerViewCornerRadius.setCornerRadius(0, 0, ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 10f))
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(recyclerViewCornerRadius)

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mUserPickerAdapter
        mUserPickerAdapter.setOnItemClickListener { _, _, position ->
            val data = mDataList[position]
            val intent = Intent()
            intent.putExtra("user_info", data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mUserPickerAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mDataList[position]
            if (view.id == R.id.avatar_iv) {
                // Avatar taps open that user's profile and leave the picker open.
                RouterUtils.gotoProfile(this, data.id)
            }
        }
        mUserPickerAdapter.setNewData(mDataList)
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(activityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.setView(this)
    }

    override fun onRequestFollowing(userInfoList: MutableList<UserInfo>?) {
        // A null list leaves both lists as they were. A non-null list replaces both and shows the
        // full list even if search text is present.
        if (userInfoList != null) {
            mContactList.clear()
            mContactList.addAll(userInfoList)
            mDataList.clear()
            mDataList.addAll(userInfoList)
            mUserPickerAdapter.notifyDataSetChanged()
        }
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so the custom exit animation replaces the default one.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onSearchUser(keyword: String, userInfoList: MutableList<UserInfo>?) {
        // Drops stale replies. If the user typed "ab" then "abc", the reply for "ab" no longer
        // matches the field and is ignored.
        if (keyword == findViewById<EditText>(R.id.mSearchEt).text.toString().trim()) {
            if (userInfoList != null) {
                mDataList.clear()
                mDataList.addAll(userInfoList)
                mUserPickerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Swipe-back is turned off, so the picker closes through the cancel button, the back key or a
     * selection.
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
