/*
 * Shows a full-display window anchored to the bottom, where the user fills in a tag introduction
 * and an application reason for an interest passed in through ARouter, then sends both through the
 * presenter. The two text-change hooks and the start of configView share one routine that recolors
 * the apply card. The presenter replies through onUpgradeInterest. On status 1 or 2 the activity
 * stores a flag keyed by user, interest type and interest name, returns RESULT_OK and closes.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import butterknife.ButterKnife
import butterknife.OnTextChanged

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.UpgradeTagPresenter
import com.calvitia.ahh.usercenter.presenter.view.UpgradeTagView
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils

/**
 * 升级个性标签
 */
class UpgradeTagActivity : BaseMvpActivity<UpgradeTagPresenter>(), UpgradeTagView {

    /**
     * Set by the ARouter injector from the "interest" extra during onCreate. If that extra is
     * missing, it stays uninitialized, and the apply click or a success reply would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var interest: InterestEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_tag)
        // The display metrics give the window the full screen width and height, and BOTTOM gravity
        // pins it to the lower edge.
        val dm = DisplayMetrics();
        windowManager.defaultDisplay.getMetrics(dm)
        val displayWidth = dm.widthPixels
        val displayHeight = dm.heightPixels
        window.setLayout(displayWidth, (displayHeight).toInt());
        window.setGravity(Gravity.BOTTOM)
        // Runs the generated syringe that fills interest, before configView wires the click that
        // reads it.
        ARouter.getInstance().inject(this)
        ButterKnife.bind(this)
        configView()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the custom exit animation replaces the default one.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        // Without this, the presenter has no view to deliver onUpgradeInterest to.
        mPresenter.setView(this)
    }

    @OnTextChanged(value = [R.id.mTagIntroEt])
    fun onTagIntroTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        refreshApplyButtonState()
    }

    @OnTextChanged(value = [R.id.mApplyReasonEt])
    fun onApplyReasonTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        refreshApplyButtonState()
    }

    /**
     * The card gets the highlighted colors only when both fields are non-empty, and the muted
     * colors otherwise. Clearing either field reverts it.
     */
    private fun refreshApplyButtonState() {
        val hasTagIntro = !TextUtils.isEmpty(findViewById<EditText>(R.id.mTagIntroEt).text)
        val hasApplyReason = !TextUtils.isEmpty(findViewById<EditText>(R.id.mApplyReasonEt).text)
        if (hasTagIntro && hasApplyReason) {
            findViewById<CardView>(R.id.mApplyCardView).setCardBackgroundColor(Color.parseColor("#33E89A"))
            findViewById<TextView>(R.id.mApplyTv).setTextColor(Color.BLACK)
        } else {
            findViewById<CardView>(R.id.mApplyCardView).setCardBackgroundColor(Color.parseColor("#F5F6FA"))
            findViewById<TextView>(R.id.mApplyTv).setTextColor(Color.parseColor("#FFC0C0CB"))
        }
    }

    private fun configView() {
        // Called once here so the card starts in the muted state while both fields are empty.
        refreshApplyButtonState()
        findViewById<View>(R.id.mTopView).setOnClickListener {
            finish()
        }
        findViewById<CardView>(R.id.mApplyCardView).setOnClickListener {
            // The texts are sent as typed, without trimming, so a reason of only spaces still
            // counts as non-empty.
            mPresenter.upgradeInterest(interest.interestName, findViewById<EditText>(R.id.mTagIntroEt).text.toString(), findViewById<EditText>(R.id.mApplyReasonEt).text.toString())
        }
    }

    /**
     * Status 0 shows a failure toast and keeps the window open. Status 1 means success and 2 means
     * already applied, and both close the window. Any other value does nothing.
     */
    override fun onUpgradeInterest(applyStatus: Int) {
        if (applyStatus == 0) {
            Toast.makeText(this, "申请失败", Toast.LENGTH_SHORT).show()
        } else if (applyStatus == 1 || applyStatus == 2) {
            if (applyStatus == 1) {
                Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "您已经申请过了", Toast.LENGTH_SHORT).show()
            }
            // The key has the form userid-interestType-interestName, e.g. "42-3-Music" is stored
            // as true, so other screens can tell this interest was already applied for.
            AppPrefsUtils.putBoolean("${AppPrefsUtils.getString("key_sp_userid")}-${interest.interestType}-${interest.interestName}", true)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Swipe-back is turned off for this bottom window, so it closes through the top view, the back
     * key or a result.
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
