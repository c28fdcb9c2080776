/*
 * Shows a bottom-anchored sheet with two fixed groups of tags, one group per RecyclerView row,
 * each row holding a TagFlowLayout. onCreate injects the control extra, sizes the window, builds
 * mDataList, wires the buttons and then attaches the adapter. On save, each row's selection is
 * read from its live TagFlowLayout if the row is laid out, or otherwise from the snapshot taken
 * when the row left the screen. The chosen titles are joined into one space-separated string in
 * control.value and returned as the result. mDataList and mDetachedSelections share adapter
 * positions as their index.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.MultiSelectEntity
import com.calvitia.ahh.chat.ui.adapter.MultiSelectAdapter
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.TagFlowLayout

class MultiSelectActivity : BaseActivity() {

    /**
     * Row order here defines the adapter positions used by both the save handler and the detach
     * snapshots.
     */
    private lateinit var mDataList: MutableList<MultiSelectEntity>
    private lateinit var mAdapter: MultiSelectAdapter

    // Selections of rows at the moment they left the RecyclerView, keyed by adapter position.
    private val mDetachedSelections = HashMap<Int, Set<Int>>()

    /**
     * Only read when saving, so it must be injected before the save button is pressed.
     */
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_select)

        ARouter.getInstance()
            .inject(this)

        // Height is the screen minus the status bar, e.g. 2340 px minus 80 px gives a 2260 px
        // window pinned to the bottom.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val screenHeight = dm.heightPixels - statusBarHeight
        window.setLayout(screenWidth, screenHeight)
        window.setGravity(Gravity.BOTTOM)

        initDataList()

        configViews()
        configRecyclerView()
    }

    /**
     * Ignores control entirely, building two hard-coded groups: position 0 with 11 tags and
     * position 1 with 12.
     */
    private fun initDataList() {
        mDataList = ArrayList()

        var entity = MultiSelectEntity()

        entity.setTitle("手游类")
        var tagList = ArrayList<String>()
        tagList.add("和平精英")
        tagList.add("王者荣耀")
        tagList.add("王牌战士")
        tagList.add("王者模拟战")
        tagList.add("第五人格")
        tagList.add("泡泡卡丁车")
        tagList.add("QQ飞车")
        tagList.add("球球大作战")
        tagList.add("多多自走棋")
        tagList.add("决战平安京")
        tagList.add("枪战王者")

        entity.setTagList(tagList)

        mDataList.add(entity)

        entity = MultiSelectEntity()
        entity.setTitle("端游类")

        tagList = ArrayList()
        tagList.add("绝地求生")
        tagList.add("英雄联盟")
        tagList.add("云顶之一")
        tagList.add("彩虹六号围攻")
        tagList.add("刀塔2")
        tagList.add("刀塔自走棋")
        tagList.add("守望先锋")
        tagList.add("CS：GO")
        tagList.add("古剑奇谭")
        tagList.add("最终幻想")
        tagList.add("剑网三")
        tagList.add("仙剑奇侠传")

        entity.setTagList(tagList)

        mDataList.add(entity)

    }

    private fun configViews() {
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.mSaveBtn).setOnClickListener {
            val rows = findViewById<RecyclerView>(R.id.mRecyclerView)
            // For each row, tag indices are sorted so titles come out in tag order. Example: row 0
            // has tags {2, 0} selected and row 1 has a snapshot of {1}; the result is the first
            // and third titles of row 0, then the second title of row 1, separated by single
            // spaces. A row that is neither laid out nor snapshotted contributes nothing.
            control.value = mDataList.indices.flatMap { i ->
                val tags = rows.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TagFlowLayout>(R.id.mTagFlowLayout)
                (tags?.selectedList ?: mDetachedSelections[i]).orEmpty().sorted().map { mDataList[i].tagList[it] }
            }.joinToString(" ")
            // The updated control goes back under the same "control" key that the injector reads.
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }
    }

    private fun configRecyclerView() {
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        findViewById<RecyclerView>(R.id.mRecyclerView).addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // Snapshots a row's selection as it scrolls away, so saving still sees it after its
            // view holder is gone; toSet copies it, so later changes to the recycled view do not
            // alter the snapshot.
            override fun onChildViewDetachedFromWindow(view: View) {
                val position = findViewById<RecyclerView>(R.id.mRecyclerView).getChildAdapterPosition(view)
                val tags = view.findViewById<TagFlowLayout>(R.id.mTagFlowLayout)
                // Rows whose adapter position is unknown, or whose view has no TagFlowLayout, are
                // not recorded.
                if (position != RecyclerView.NO_POSITION && tags != null) mDetachedSelections[position] = tags.selectedList.toSet()
            }
        })

        mAdapter = MultiSelectAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        mAdapter.setNewData(mDataList)
    }

    /**
     * Both the cancel and save paths end here, so each gets the same exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
