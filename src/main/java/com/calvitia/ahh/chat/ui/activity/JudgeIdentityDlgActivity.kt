/*
 * Shows a dialog-style screen pinned to the bottom, where the user rates a recommended item's
 * first identity with a slider. ARouter fills recommendEntity from the launch extras before
 * configView reads it. Dagger injects the presenter in injectComponent before the view is attached
 * to it. Confirm resolves the target user id from the entity's type and passes it to the
 * presenter, and the result comes back through onBlockUserResult.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.slider.Slider
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.presenter.JudgeIdentityDlgPresenter
import com.calvitia.ahh.chat.presenter.view.JudgeIdentityDlgView
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity

/**
 * describe: 身份评判弹窗
 */
class JudgeIdentityDlgActivity : BaseMvpActivity<JudgeIdentityDlgPresenter>(), JudgeIdentityDlgView {

    /**
     * Filled by ARouter.inject from the extra named recommend; because it is lateinit, reading it
     * before that call throws.
     */
    @Autowired(name = "recommend")
    lateinit var recommendEntity: RecommendEntity<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_judge_identity_dlg)

        // This must run before configView, which dereferences recommendEntity.
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels

        // Full display width and wrapped height, anchored at the bottom, so the screen sits like a
        // sheet over the one below it.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        configView()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun injectComponent() {
        DaggerTrendsComponent.builder()
            .activityComponent(activityComponent)
            .trendsModule(TrendsModule())
            .build()
            .inject(this)
        mPresenter.setView(this)
    }

    private fun configView() {
        findViewById<View>(R.id.mTopLay).setOnClickListener { finish() }

        // The title shows only the first entry of recommendIdentity, cast to String.
        val identify = recommendEntity.recommendIdentity[0] as String
        findViewById<TextView>(R.id.mJudgeTitleTv).setText("身份评价：$identify")

        findViewById<Button>(R.id.mConfirmBtn).setOnClickListener {
            // Each content type keeps the user id in a different place, and an unrecognised type
            // sends an empty string.
            val targetUserId = when (recommendEntity.type) {
                "room" -> (recommendEntity.content as RoomEntity).userId.toString()
                "moment" -> (recommendEntity.content as TrendEntity).user.id.toString()
                "personal_card" -> (recommendEntity.content as UserInfoDetail).id.toString()
                else -> ""
            }

            // The slider value is truncated, so 3.7 becomes 3, and the whole identity list is
            // sent, not only the entry shown in the title.
            mPresenter.judgeIdentity(targetUserId, findViewById<Slider>(R.id.mSlider).value.toInt(), recommendEntity.recommendIdentity)
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * On failure the screen stays open with a toast, so the user can press confirm again.
     */
    override fun onBlockUserResult(success: Boolean) {
        if (success) {
            finish()
        } else {
            Toast.makeText(this, "评价失败", Toast.LENGTH_SHORT).show()
        }
    }
}
