/*
 * Drives a search screen that swaps one RecyclerView between two adapters. With an empty search
 * box it lists authors loaded by the presenter; once text is typed it shows a single row holding
 * that text. Tapping that row asks the presenter to search by the name, and the answer comes back
 * through onSearch, which opens the web view route with the found user or shows a toast. Tapping
 * an author row opens the same route directly. Author results arrive in onSelectAllAuthor, which
 * is requested while the author adapter is built and again on every resume.
 */
package com.calvitia.ahh.chat.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerCalvitiaComponent
import com.calvitia.ahh.chat.injection.module.CalvitiaModule
import com.calvitia.ahh.chat.presenter.CalvitiaSearchUserPresenter
import com.calvitia.ahh.chat.presenter.view.CalvitiaSearchUserView
import com.calvitia.ahh.chat.ui.adapter.CalvitiaSearchAdapter
import com.calvitia.ahh.chat.ui.adapter.CalvitiaSubscribeAuthorAdapter
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity

class CalvitiaSearchAcitivity : BaseMvpActivity<CalvitiaSearchUserPresenter>(), CalvitiaSearchUserView {

    /**
     * Holds zero or one entry, the current search text, and backs mAdapter; it is cleared and
     * refilled in place, and item clicks read it by position.
     */
    private val mDataList = mutableListOf<String>()
    /**
     * Replaced as a whole by onSelectAllAuthor; author row clicks index into it, so it must match
     * what mCalvitiaAdapter shows.
     */
    private var mAuthorList = mutableListOf<CalvitiaUser>()
    private lateinit var mAdapter: CalvitiaSearchAdapter
    private lateinit var mCalvitiaAdapter: CalvitiaSubscribeAuthorAdapter
    /**
     * Last popup opened from the title label; null until the first tap.
     */
    private var mPopupWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calvitia_search)
        ARouter.getInstance().inject(this)
        configTitleBar()
        configAdapter()
        configCalvitiaAdapter()
    }

    /**
     * Reloads authors each time the screen comes back to the foreground, for example after
     * returning from the web view.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.selectAllAuthor()
    }

    override fun injectComponent() {
        DaggerCalvitiaComponent.builder()
                .activityComponent(activityComponent)
                .calvitiaModule(CalvitiaModule())
                .build()
                .inject(this)
        mPresenter.setView(this)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * Every close path, including the cancel button, goes through here and gets the same exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onDestroy() {
        // Calls showSessionForId with the key "calvitia_search" before the base teardown runs.
        SessionListManager.getInstance().showSessionForId("calvitia_search")
        super.onDestroy()
    }

    /**
     * A null user means no author matched the name, so a toast is shown instead of navigating.
     */
    override fun onSearch(calvitiaUser: CalvitiaUser?) {
        if (calvitiaUser != null) {
            ARouter.getInstance().build("/chat/webview").withSerializable("calvitiaUser", calvitiaUser).navigation(this)
        } else {
            Toast.makeText(this, "该作者不存在哦~", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null result is ignored and the previous list stays; a non-null list replaces mAuthorList
     * so later clicks index into the new data.
     */
    override fun onSelectAllAuthor(calvitiaUsers: ArrayList<CalvitiaUser>?) {
        if (calvitiaUsers != null) {
            this.mAuthorList = calvitiaUsers
            mCalvitiaAdapter.setNewData(mAuthorList)
            mCalvitiaAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 生成titlebar
     */
    private fun configTitleBar() {

        findViewById<TextView>(R.id.mCancelTv).setOnClickListener { this.finish() }

        findViewById<ImageView>(R.id.mDeleteIv).setOnClickListener { findViewById<EditText>(R.id.mSearchEt).setText("") }

        findViewById<TextView>(R.id.mCalvitiaTv).setOnClickListener {
            // A second tap on the label closes the open popup instead of stacking another one.
            if (mPopupWindow != null && mPopupWindow!!.isShowing) {
                mPopupWindow?.dismiss()
                return@setOnClickListener
            }
            mPopupWindow = showItemPopupWindow(findViewById<TextView>(R.id.mCalvitiaTv))
        }

        findViewById<EditText>(R.id.mSearchEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Blank or whitespace-only text restores the author list and hides the clear icon.
                // For example, typing "ab" leaves mDataList as ["ab"], and deleting back to ""
                // empties it.
                if (s.isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mDeleteIv).visibility = View.GONE
                    mDataList.clear()
                    findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mCalvitiaAdapter

                } else {
                    findViewById<ImageView>(R.id.mDeleteIv).visibility = View.VISIBLE
                    mDataList.clear()
                    mDataList.add(s.toString())
                    findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
                }
                // mAdapter is notified in both branches, so its rows stay in step with mDataList
                // even while it is detached.
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 生成搜索 Adapter
     */
    private fun configAdapter() {
        mAdapter = CalvitiaSearchAdapter()
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = manager
        // With no item animator, rows change without animation when the adapter is swapped or
        // refreshed.
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mAdapter.setNewData(mDataList)
        // mDataList holds one entry, so the tapped position always yields the typed text.
        mAdapter.setOnItemClickListener { _, _, position ->
            val userName = mDataList[position]
            mPresenter.search(userName)
        }
    }

    /**
     * 生成默认 Adapter
     */
    private fun configCalvitiaAdapter() {
        // Loading starts before the adapter exists; the result is applied later in
        // onSelectAllAuthor.
        mPresenter.selectAllAuthor()

        mCalvitiaAdapter = CalvitiaSubscribeAuthorAdapter()
        // This method runs after configAdapter, so the author adapter is the one shown when the
        // screen opens.
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mCalvitiaAdapter
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mCalvitiaAdapter.setNewData(mAuthorList)
        mCalvitiaAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/chat/webview").withSerializable("calvitiaUser", mAuthorList[position]).navigation(this)
        }
    }

    private fun showItemPopupWindow(anchorView: View): PopupWindow {
        val contentView = LayoutInflater.from(this).inflate(R.layout.calvitia_popup_window_lay, null)
        // Measuring with UNSPECIFIED lets the popup take its content's natural size as its width
        // and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWindow = PopupWindow(contentView, contentView.measuredWidth, contentView.measuredHeight)
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchorView)

        contentView.findViewById<TextView>(R.id.mCalvitiaTv).setOnClickListener {
            popupWindow.dismiss()
        }

        // This option only shows a toast and closes the popup.
        contentView.findViewById<TextView>(R.id.mOtherTv).setOnClickListener {
            Toast.makeText(this, "该功能暂时没有开启哦～", Toast.LENGTH_SHORT).show()
            popupWindow.dismiss()
        }

        return popupWindow
    }

}
