/*
 * Shows a fixed list of six single-choice entries in a full-screen window pinned to the bottom,
 * and returns the picked title. configRecyclerView builds the list and binds it to the adapter.
 * Tapping a row clears every flag and marks that row, so at most one entry is selected. Confirm
 * writes the title of the first selected entry into control.value and returns the control in the
 * "control" extra with RESULT_OK. Cancel and the top area close the window without setting a
 * result.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.SingleSelectEntity
import com.calvitia.ahh.chat.ui.adapter.SingleSelectAdapter
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.widgets.MaxHeightRecyclerView

/**
 * 单选
 */
class SingleSelectActivity : BaseActivity() {

    /**
     * The adapter is given this same list, so changes to isSelected show up after
     * notifyDataSetChanged.
     */
    private lateinit var mDataList: List<SingleSelectEntity>

    private lateinit var mAdapter: SingleSelectAdapter

    @Autowired
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_select)
        ARouter.getInstance().inject(this)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)
        configViews()
    }

    override fun shouldSwipeBack() = false

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            // No result is set here, so the caller gets Android's default RESULT_CANCELED.
            finish()
        }
        findViewById<TextView>(R.id.mConfirmTv).setOnClickListener {
            // If no row was tapped, value becomes null and RESULT_OK is still returned.
            control.value = mDataList.firstOrNull { it.isSelected }?.title
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }
        // Tapping the area above the list closes the window, the same as cancel.
        findViewById<View>(R.id.mTopView).setOnClickListener { finish() }
        configRecyclerView()
    }

    private fun configRecyclerView() {
        mDataList = arrayListOf(
            SingleSelectEntity(false, "白羊座"),
            SingleSelectEntity(false, "金牛座"),
            SingleSelectEntity(false, "天蝎座"),
            SingleSelectEntity(false, "狮子座"),
            SingleSelectEntity(false, "水瓶座"),
            SingleSelectEntity(false, "双子座")
        )
        findViewById<MaxHeightRecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        // With no item animator, the full refresh after each tap redraws rows without change
        // animations.
        findViewById<MaxHeightRecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mAdapter = SingleSelectAdapter()
        findViewById<MaxHeightRecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.setNewData(mDataList)
        mAdapter.setOnItemClickListener { _, _, position ->
            run {
                // Clearing every flag first keeps the choice single: tapping row 2 after row 0
                // leaves only row 2 selected.
                mDataList.forEach {
                    it.isSelected = false
                }
                mDataList[position].isSelected = true
                // A full refresh is used because two rows can change, the old choice and the new
                // one.
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
