/*
 * Shows the injected control's options as tags in a bottom-anchored sheet and returns the chosen
 * options as a list in control.value. mSelectIndexSet holds positions into mDataList and is shared
 * with the tag adapter. Each tap changes the set and then calls notifyDataChanged, so getView
 * redraws each tag's selected state from it. Injection must happen before initDataList, which
 * copies control.options. Any selection already stored in control.value is matched back to
 * positions by option id before the user interacts.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.AhhOptionEntity
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MultiSelectTwoActivity : BaseActivity() {

    lateinit var control: ControlEntity

    /**
     * When true, a placeholder entry is appended as the last item and rendered as an add button
     * instead of a tag.
     */
    var showAdd: Boolean = false

    private lateinit var mDataList: MutableList<AhhOptionEntity>

    /**
     * Title of the placeholder entry; it is never shown, since getView draws the last position as
     * a button.
     */
    private val ADD_TAG_MARK = "add____$%^"
    private val MAX_SELECT_COUNT = 100 //最大选择数
    /**
     * Because this is a HashSet, the saved list follows the set's iteration order, which is not
     * guaranteed to be position order.
     */
    private val mSelectIndexSet = HashSet<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_select_two)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val screenHeight = dm.heightPixels - statusBarHeight
        window.setLayout(screenWidth, screenHeight)
        window.setGravity(Gravity.BOTTOM)

        ARouter.getInstance()
            .inject(this)

        initDataList()

        configViews()
    }

    private fun initDataList() {
        // Copies the options so that appending the placeholder does not change control.options.
        // Positions 0 to n-1 therefore match control.options indices, with the placeholder at n.
        mDataList = ArrayList(control.options)
        if (showAdd) {
            mDataList.add(AhhOptionEntity("-1", ADD_TAG_MARK))
        }
    }

    private fun configViews() {
        findViewById<TextView>(R.id.mTitleTv).text = control.title
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.mSaveBtn).setOnClickListener {
            val list = ArrayList<AhhOptionEntity>()
            for (i in mSelectIndexSet) {
                list.add(mDataList[i])
            }

            // Replaces any previous value with the selected entities only.
            control.value = list

            val intent = Intent()
            intent.putExtra("control", control)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<TagFlowLayout>(R.id.mTagFlowLayout).adapter = object :
            TagAdapter<AhhOptionEntity>(mDataList) {

            override fun getView(
                parent: FlowLayout,
                position: Int,
                optionEntity: AhhOptionEntity
            ): View {

                // The placeholder always sits at the last position, so that check alone identifies
                // it.
                if (showAdd && position == mDataList.size - 1) {
                    val view = LayoutInflater.from(this@MultiSelectTwoActivity)
                        .inflate(
                            R.layout.user_tags_add_item_layout,
                            null
                        )

                    val btn = view.findViewById<Button>(R.id.add_tag_button)
                    btn.text = "+ 添加其他"
                    btn.setOnClickListener {
                        addTag()
                    }
                    return view
                }

                val view = LayoutInflater.from(this@MultiSelectTwoActivity)
                    .inflate(R.layout.multi_select_tag_item_lay, null)

                val button = view.findViewById<TextView>(R.id.content_tv)

                button.text = optionEntity.title
                // Selection is redrawn from the set on every notifyDataChanged rather than kept in
                // the view.
                button.isSelected = mSelectIndexSet.contains(position)

                return view
            }
        }

        findViewById<TagFlowLayout>(R.id.mTagFlowLayout).setOnTagClickListener { _, position, _ ->

            if (mSelectIndexSet.contains(position)) {
                mSelectIndexSet.remove(position)
            } else {
                // The cap applies only to new picks: with 100 already selected, another tap shows
                // the toast and changes nothing, while deselecting still works.
                if (mSelectIndexSet.size < MAX_SELECT_COUNT) {
                    mSelectIndexSet.add(position)
                } else {
                    val toast = Toast.makeText(this, "最多只能选择${MAX_SELECT_COUNT}个", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            findViewById<TagFlowLayout>(R.id.mTagFlowLayout).adapter.notifyDataChanged()

            false
        }

        //初始化选定的index
        val value = control.value

        if (value is List<*>) {
            for (i in value.indices) {

                val selectedEntity = if (value[i] is AhhOptionEntity) {
                    value[i] as AhhOptionEntity
                } else if (value[i] is Map<*, *>) {
                    val map = value[i] as Map<*, *>
                    AhhOptionEntity(
                        map["id"] as String,
                        map["title"] as String
                    )
                } else {
                    null
                }

                if (selectedEntity != null) {
                    for (j in control.options.indices) {

                        val optionEntity = control.options[j] as AhhOptionEntity

                        if (selectedEntity.id == optionEntity.id) {
                            mSelectIndexSet.add(j)
                            break
                        }
                    }
                }
            }

            // The adapter is already attached, so it must be redrawn to show the restored
            // selection.
            findViewById<TagFlowLayout>(R.id.mTagFlowLayout).adapter.notifyDataChanged()
        }
    }

    private fun addTag() {

    }

    /**
     * Cancel and save both finish through here, so both play the exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun refreshWindowLayout() {
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
