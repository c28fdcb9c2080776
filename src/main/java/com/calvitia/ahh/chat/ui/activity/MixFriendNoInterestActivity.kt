/*
 * Shows a sheet pinned to the bottom, where the user marks a recommended item as unwanted by
 * choosing its user, optionally its identity, and/or a free-text reason. ARouter fills
 * recommendEntity and position before configView builds the tiles. Every tile toggle and every
 * text edit calls refreshButtonState, which enables confirm only while at least one of the three
 * is chosen. Confirm passes the choices to the presenter, and on success onRequestNoInterest
 * returns the position to the launching activity.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.presenter.MixFriendNoInterestPresenter
import com.calvitia.ahh.chat.presenter.view.MixFriendNoInterestView
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils

/**
 * describe: 推荐页不看某个身份
 */
class MixFriendNoInterestActivity : BaseMvpActivity<MixFriendNoInterestPresenter>(), MixFriendNoInterestView {

    @Autowired(name = "recommend")
    lateinit var recommendEntity: RecommendEntity<*>
    /**
     * This stays -1 when the launcher supplies no position extra. It is passed to the presenter
     * and handed back unchanged in the result.
     */
    @Autowired(name = "position")
    @JvmField
    var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mix_friend_no_interest)

        // This must run before configView, which reads recommendEntity.matchType and
        // recommendIdentity.
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels

        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        configView()
        // Sets the initial enabled state: with both tiles unselected, confirm starts disabled
        // unless the reason field already holds text.
        refreshButtonState()

        configSwipe(4)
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

        // Two tiles share the row with three 20dp gaps, at both edges and between them. On a
        // 1080px screen at density 3 this gives (1080 - 60*3) / 2 = 450px per tile, and 80dp gives
        // a height of 240px.
        val itemWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 20f) * 3) / 2
        val itemHeight = ScreenUtils.dp2px(this, 80f)

        val params = findViewById<LinearLayout>(R.id.mNoInterestUserLay).layoutParams
        params.width = itemWidth
        params.height = itemHeight
        findViewById<LinearLayout>(R.id.mNoInterestUserLay).layoutParams = params

        // The selected flag on the layout itself is the only record of this choice, and the
        // confirm handler reads it back.
        findViewById<LinearLayout>(R.id.mNoInterestUserLay).isSelected = false
        findViewById<LinearLayout>(R.id.mNoInterestUserLay).setOnClickListener {
            findViewById<LinearLayout>(R.id.mNoInterestUserLay).isSelected = !findViewById<LinearLayout>(R.id.mNoInterestUserLay).isSelected
            refreshButtonState()
        }

        // The identity tile is offered only when matchType equals identity; otherwise it is
        // hidden, so it cannot be toggled.
        if (recommendEntity.matchType != null && recommendEntity.matchType == "identity") {
            findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).visibility = View.VISIBLE

            val params = findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).layoutParams
            params.width = itemWidth
            params.height = itemHeight
            findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).layoutParams = params

            findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).isSelected = false
            findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).setOnClickListener {
                findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).isSelected = !findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).isSelected
                refreshButtonState()
            }

            // The size check means an empty identity list leaves the tile's default text in place.
            if (recommendEntity.recommendIdentity.size > 0) {
                val identify = recommendEntity.recommendIdentity[0] as String
                findViewById<TextView>(R.id.mIdentifyTv).setText("不看身份：$identify")
            }
        } else {
            findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).visibility = View.GONE
        }

        // Only afterTextChanged does work: any edit re-checks whether confirm should be enabled.
        findViewById<EditText>(R.id.mReportReasonEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<Button>(R.id.mConfirmBtn).setOnClickListener {
            // An unrecognised content type yields an empty string. targetUserId is sent as the
            // last argument whether or not the user tile is selected.
            val targetUserId = when (recommendEntity.type) {
                "room" -> (recommendEntity.content as RoomEntity).userId.toString()
                "moment" -> (recommendEntity.content as TrendEntity).user.id.toString()
                "personal_card" -> (recommendEntity.content as UserInfoDetail).id.toString()
                else -> ""
            }

            // Null means the user tile was not chosen.
            val userId = if (findViewById<LinearLayout>(R.id.mNoInterestUserLay).isSelected) targetUserId else null
            // Sends only the first recommended identity, or null if the list is empty.
            val identity = if (findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).isSelected && this::recommendEntity.isInitialized) recommendEntity.recommendIdentity.firstOrNull() else null
            // An empty reason is sent as null rather than as an empty string.
            val reason = if (!TextUtils.isEmpty(findViewById<EditText>(R.id.mReportReasonEt).text)) findViewById<EditText>(R.id.mReportReasonEt).text.toString() else null

            mPresenter.requestNoInterest(position, userId, identity, reason, targetUserId)
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * Confirm is enabled when any one of the three inputs is set. For example, clearing the reason
     * while neither tile is selected disables it again.
     */
    private fun refreshButtonState() {
        var enabled = false
        enabled = enabled || findViewById<LinearLayout>(R.id.mNoInterestUserLay).isSelected
        enabled = enabled || findViewById<LinearLayout>(R.id.mNoInterestIdentityLay).isSelected
        enabled = enabled || !TextUtils.isEmpty(findViewById<EditText>(R.id.mReportReasonEt).text)
        findViewById<Button>(R.id.mConfirmBtn).isEnabled = enabled
    }

    /**
     * On success the position goes back under the key position with RESULT_OK. On failure the
     * sheet stays open with a toast.
     */
    override fun onRequestNoInterest(success: Boolean, position: Int, userId: String?, identity: String?, reason: String?, reportUserId: String?) {
        if (success) {
            val intent = Intent()
            intent.putExtra("position", position)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show()
        }
    }
}
