/*
 * Shows a full-width sheet at the bottom of the screen where the user picks one rule, either a
 * status entry from a horizontal list or an interest tag from a flow layout. The two adapters'
 * selectItem values are kept mutually exclusive, since a click in one clears the other.
 * refreshConfirmButtonState restyles the confirm button after every change. Confirm returns both
 * selections as RESULT_OK extras under the same keys the launch intent uses, so a caller can pass
 * them back to reopen the sheet with the prior choice.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.adapter.SelectRuleInterestTagAdapter
import com.calvitia.ahh.chat.ui.adapter.StatusInterestAdapter
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.TagFlowLayout

class SelectRuleActivity : AppCompatActivity() {


    /**
     * Must come from the launch intent, because configView reads it unconditionally and would
     * throw UninitializedPropertyAccessException without it.
     */
    lateinit var mInterestList: ArrayList<InterestEntity>

    lateinit var mStatusInterestList: ArrayList<String>

    /**
     * Optional preselection, applied only when the intent supplied it.
     */
    lateinit var mSelectIdentity: String

    lateinit var mSelectInterest: InterestEntity

    private lateinit var mStatusInterestAdapter: StatusInterestAdapter
    private lateinit var mInterestAdapter: SelectRuleInterestTagAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_rule)
        // Injection must precede configView, which reads the injected lists.
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // Full display width with content height, anchored to the bottom by the next line, so the
        // window sits like a bottom sheet.
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        configView()
    }

    override fun finish() {
        super.finish()
        // Applies the exit animation on every dismissal path: top view, cancel and confirm.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configView() {
        // Tapping the area above the sheet closes it without setting a result.
        findViewById<View>(R.id.mTopView).setOnClickListener {
            finish()
        }

        // Item width is a fifth of the screen minus 10dp side margins; for example, 1080px at
        // density 3 gives (1080 - 30*2) / 5 = 204px.
        val width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 10f) * 2) / 5

        val elasticLayoutManager = LinearLayoutManager(this)
        elasticLayoutManager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = elasticLayoutManager
        mStatusInterestAdapter = StatusInterestAdapter(width)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mStatusInterestAdapter
        mStatusInterestAdapter.setNewData(mStatusInterestList)
        // This handler uses mInterestAdapter, which is assigned only further down; that works
        // because clicks cannot arrive before onCreate returns.
        mStatusInterestAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mStatusInterestList[position]
            mStatusInterestAdapter.selectItem = item
            mInterestAdapter.selectItem = null
            mStatusInterestAdapter.notifyDataSetChanged()
            mInterestAdapter.notifyDataChanged()
            refreshConfirmButtonState()
        }
        if (this::mSelectIdentity.isInitialized) {
            mStatusInterestAdapter.selectItem = mSelectIdentity
        }


        // The tag adapter gets the same item width, so both lists size their cells alike.
        mInterestAdapter = SelectRuleInterestTagAdapter(this, mInterestList, width)
        if (this::mSelectInterest.isInitialized) {
            mInterestAdapter.selectItem = mSelectInterest
        }
        // Returning true consumes the tag click, so the layout does not apply its own selection
        // handling.
        findViewById<TagFlowLayout>(R.id.mTagFlowLayout).setOnTagClickListener { view, position, parent ->
            mInterestAdapter.selectItem = mInterestList[position]
            mStatusInterestAdapter.selectItem = null
            mStatusInterestAdapter.notifyDataSetChanged()
            mInterestAdapter.notifyDataChanged()
            refreshConfirmButtonState()
            true
        }

        findViewById<TagFlowLayout>(R.id.mTagFlowLayout).adapter = mInterestAdapter

        // Redraws both lists with any preselection from the intent and sets the initial button
        // style.
        mStatusInterestAdapter.notifyDataSetChanged()
        mInterestAdapter.notifyDataChanged()
        refreshConfirmButtonState()

        findViewById<CardView>(R.id.mCancelCardView).setOnClickListener {
            finish()
        }

        findViewById<CardView>(R.id.mConfirmCardView).setOnClickListener {
            // The button stays clickable while it looks disabled, so this check is what blocks
            // confirming with nothing chosen.
            if (mInterestAdapter.selectItem == null && mStatusInterestAdapter.selectItem == null) {
                return@setOnClickListener
            }
            val intent = Intent()
            // After any click at most one of these is non-null; both are set only when the intent
            // preselected both and the user confirmed without clicking an item.
            intent.putExtra("selected_identity", mStatusInterestAdapter.selectItem)
            intent.putExtra("selected_interest", mInterestAdapter.selectItem)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Uses one color pair when neither adapter has a selection and another as soon as either does.
     */
    private fun refreshConfirmButtonState() {
        if (mInterestAdapter.selectItem == null && mStatusInterestAdapter.selectItem == null) {
            findViewById<CardView>(R.id.mConfirmCardView).setCardBackgroundColor(Color.parseColor("#F5F6FA"))
            findViewById<TextView>(R.id.mConfirmTv).setTextColor(Color.parseColor("#C0C0CB"))
        } else {
            findViewById<CardView>(R.id.mConfirmCardView).setCardBackgroundColor(Color.parseColor("#33E89A"))
            findViewById<TextView>(R.id.mConfirmTv).setTextColor(Color.parseColor("#000000"))
        }
    }

}
