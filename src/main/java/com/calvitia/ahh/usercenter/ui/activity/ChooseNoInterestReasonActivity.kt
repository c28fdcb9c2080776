/*
 * Shows a bottom-anchored, screen-wide dialog for a recommended item where the user picks any mix
 * of level, block-user and block-identity options, then asks the presenter to block. The router
 * fills the recommendation and its list position, configView builds the controls from them, and
 * the confirm button sends the choices to ChooseNoInterestReasonPresenter.blockUser. The presenter
 * answers through onBlockUserResult, which either hands the position back to the caller or shows a
 * failure toast.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.ahh.usercenter.presenter.ChooseNoInterestReasonPresenter
import com.calvitia.ahh.usercenter.presenter.view.ChooseNoInterestReasonView
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils

class ChooseNoInterestReasonActivity : BaseMvpActivity<ChooseNoInterestReasonPresenter>(), ChooseNoInterestReasonView {

    /**
     * Filled by ARouter.inject in onCreate; its type decides how the content is cast into a target
     * user id.
     */
    @Autowired(name = "recommend")
    lateinit var recommendEntity: RecommendEntity<*>

    /**
     * Stays -1 when the caller passes no position, and is echoed back unchanged in the success
     * result.
     */
    @Autowired
    @JvmField
    var position = -1
    /**
     * On success, returns RESULT_OK with the original position so the caller can act on that item,
     * then closes; on failure the dialog stays open for another try.
     */
    override fun onBlockUserResult(success: Boolean) {
        if (success) {
            val intent = Intent()
            intent.putExtra("position", position)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_choose_nointerest_reason)
        // Must run before configView, which reads the lateinit recommendEntity and would throw if
        // it were still unset.
        ARouter.getInstance().inject(this)
        val dm = DisplayMetrics()
        this.getWindowManager().getDefaultDisplay().getMetrics(dm)
        val width = dm.widthPixels
        val height = ConvertUtils.dp2px(this,450f)
        this.getWindow().setLayout(width, height)//dialog 宽度填满屏幕，高度 450dp
        this.getWindow().setGravity(Gravity.BOTTOM)
        configView()
    }

    override fun injectComponent() {
        DaggerTrendsComponent.builder()
                .activityComponent(activityComponent)
                .trendsModule(TrendsModule()).build().inject(this)
        mPresenter.setView(this)
    }


    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configView() {
        val seekBar = findViewById<SeekBar>(R.id.mLevelSeekBar)
        // The seek bar is zero-based while levels start at 1, so an actualLevel of 3 shows as
        // progress 2.
        seekBar.progress = recommendEntity.actualLevel - 1

        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        findViewById<CardView>(R.id.mConfirmCardView).setOnClickListener {
            // Null tells the presenter to leave the level alone; with the box checked, progress 2
            // maps back to level 3.
            val level = if (findViewById<CheckBox>(R.id.mLevelCb).isChecked) seekBar.progress + 1 else null
            val blockUser = findViewById<CheckBox>(R.id.mBlockUserCb).isChecked
            val blockIdentity = findViewById<CheckBox>(R.id.mBlockIdentityCb).isChecked
            // Type "room" reads the room owner, "moment" the post author and "personal_card" the
            // card's own id; any other type sends an empty id.
            val targetUserId = when (recommendEntity.type) {
                "room" -> {
                    (recommendEntity.content as RoomEntity).userId.toString()
                }
                "moment" -> {
                    (recommendEntity.content as TrendEntity).user.id.toString()
                }
                "personal_card" -> {
                    (recommendEntity.content as UserInfoDetail).id.toString()
                }
                else -> {
                    ""
                }
            }
            // A null recommendIdentity is sent as an empty list.
            mPresenter.blockUser(targetUserId, level, blockUser, blockIdentity, recommendEntity.recommendIdentity ?: emptyList())
        }
    }

    /**
     * This and the next two handlers only flip a checkbox; its state is read when confirm is
     * pressed.
     */
    fun clickLevel(v: View) {
        val levelCb = findViewById<CheckBox>(R.id.mLevelCb)
        levelCb.isChecked = !levelCb.isChecked
    }

    fun clickBlockUser(view: View) {
        val blockUserCb = findViewById<CheckBox>(R.id.mBlockUserCb)
        blockUserCb.isChecked = !blockUserCb.isChecked
    }

    fun clickBlockIdentity(v: View) {
        val blockIdentityCb = findViewById<CheckBox>(R.id.mBlockIdentityCb)
        blockIdentityCb.isChecked = !blockIdentityCb.isChecked
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
