/*
 * Shows a bottom sheet where the user marks a person, an interest tag or a typed reason as not of
 * interest, then sends the choice through the presenter. ARouter injection fills userId and tag
 * first. configView then sizes and wires the tiles, and refreshButtonState keeps confirm enabled
 * only while some input is given. A successful request returns the user id to the caller and
 * closes the sheet.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.presenter.NoInterestDlgPresenter
import com.calvitia.ahh.chat.presenter.view.NoInterestDlgView
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils

import kotlinx.android.synthetic.main.activity_no_interest_dlg.*

class NoInterestDlgActivity : BaseMvpActivity<NoInterestDlgPresenter>(), NoInterestDlgView {

    // Set from the "user_id" extra. It is sent as the last request argument even when the user
    // tile is not selected, and it is echoed back in the result.
    lateinit var userId: String

    lateinit var tag: InterestEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_interest_dlg)
        // Must run before configView, which reads userId and tag.
        ARouter.getInstance().inject(this)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // The window fills the display and sits at the bottom; mTopLay, wired in configView,
        // closes it when tapped.
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)

        configView()
        refreshButtonState()
        configSwipe(4)
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        // mPresenter is only available after the component has injected this activity, so setView
        // comes second.
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish so the exit uses the top_in and bottom_out pair instead
        // of the default transition.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configView() {
        mTopLay.setOnClickListener {
            finish()
        }

        val space = ScreenUtils.dp2px(this, 20f) * 3
        // Two equal tiles share a row with three 20dp gaps. At density 3 on a 1080px screen the
        // gaps take 3×60 = 180px, so each tile is (1080−180)/2 = 450px wide and 240px high.
        val width = (ScreenUtils.getScreenWidth(this) - space) / 2
        val height = ScreenUtils.dp2px(this, 80f)

        val params = mNoInterestUserLay.layoutParams
        params.width = width
        params.height = height
        mNoInterestUserLay.layoutParams = params
        mNoInterestUserLay.isSelected = false
        mNoInterestUserLay.setOnClickListener {
            mNoInterestUserLay.isSelected = !mNoInterestUserLay.isSelected
            refreshButtonState()
        }

        // The tag option is only offered when a tag was passed in
        if (!this::tag.isInitialized || tag == null) {
            // INVISIBLE keeps the tile's space, so the user tile keeps its place in the row.
            mNoInterestTagLay.visibility = View.INVISIBLE
        } else {
            mNoInterestTagLay.visibility = View.VISIBLE
            val params = mNoInterestTagLay.layoutParams
            params.width = width
            params.height = height
            mNoInterestTagLay.layoutParams = params
            mNoInterestTagLay.isSelected = false
            mNoInterestTagLay.setOnClickListener {
                mNoInterestTagLay.isSelected = !mNoInterestTagLay.isSelected
                refreshButtonState()
            }
        }

        mReportReasonEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mConfirmBtn.setOnClickListener {
            // Each unselected option is sent as null, so the presenter only receives the parts the
            // user picked.
            val userIdEnable = if (mNoInterestUserLay.isSelected && this::userId.isInitialized) {
                userId
            } else {
                null
            }
            val tagEnable = if (mNoInterestTagLay.isSelected && this::tag.isInitialized) {
                tag.interestName
            } else {
                null
            }
            // A blank reason box becomes null rather than an empty string.
            val reason = if (!TextUtils.isEmpty(mReportReasonEt.text)) {
                mReportReasonEt.text.toString()
            } else {
                null
            }
            mPresenter.requestNoInterest(userIdEnable, tagEnable, reason, userId)
        }
    }

    private fun refreshButtonState() {
        var canClick = false
        // Confirm is enabled when at least one of the three inputs is given. With no tile selected
        // and an empty box it stays disabled, and typing one character enables it through
        // afterTextChanged.
        if (mNoInterestUserLay.isSelected) {
            canClick = true
        } else if (mNoInterestTagLay.isSelected) {
            canClick = true
        } else if (!TextUtils.isEmpty(mReportReasonEt.text)) {
            canClick = true
        }
        mConfirmBtn.isEnabled = canClick
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun onRequestNoInterest(success: Boolean) {
        // On failure the sheet stays open, so confirm can be pressed again.
        if (success) {
            val intent = Intent()
            intent.putExtra("user_id", userId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
