/*
 * Bottom sheet, 480dp high, where the user enters a school name for the ControlEntity passed in
 * and returns it with RESULT_OK. A text watcher shows the suggestion list only while the search
 * box has text. The list is filled once with four fixed names through SchoolAddressAdapter.
 * Confirm stores the typed search text, not a list entry, in control.value.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.adapter.SchoolAddressAdapter
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils

import kotlinx.android.synthetic.main.activity_school_address.*

class SchoolAddressActivity : BaseActivity() {

    lateinit var control: ControlEntity

    // Created in configViews; reading it before onCreate has run configViews would throw.
    private lateinit var mAdapter: SchoolAddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_address)
        ARouter.getInstance().inject(this)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = ConvertUtils.dp2px(this, 480f)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)

        configViews()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {
        mCancelTv.setOnClickListener {
            finish()
        }
        mConfirmTv.setOnClickListener {
            // An empty box yields an empty value; nothing is checked before the result is
            // returned.
            control.value = mSearchEt.text.toString()
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }

        mSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Deleting the last character hides the list again; the typed text does not filter
                // the entries.
                if (null == s || s.isEmpty()) {
                    mRecyclerView.visibility = View.GONE
                } else {
                    mRecyclerView.visibility = View.VISIBLE
                }
            }
        })

        val data = arrayListOf(
            "南京大学",
            "南京理工大学",
            "南京有点大学",
            "南京航空航天大学"
        )
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, setNewData swaps rows without a change animation.
        mRecyclerView.itemAnimator = null;
        mAdapter = SchoolAddressAdapter()
        mRecyclerView.adapter = mAdapter
        // The list is filled once here; later typing does not reload it.
        mAdapter.setNewData(data)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
