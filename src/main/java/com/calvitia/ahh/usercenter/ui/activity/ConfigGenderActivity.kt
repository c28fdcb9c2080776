/*
 * Lets the user choose male or female. The saved login user's gender sets the first selection, and
 * the two cards are sized from the screen width. Tapping a card sets gender and restyles both
 * cards. The next button sends the current gender through the presenter, and the onUpdateUserInfo
 * callback either opens the birthday route or shows a toast. The back key and swipe-back are
 * disabled, and an EventBus message with code 1 finishes the screen with a custom animation.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfigGenderActivity : BaseMvpActivity<BasicInfoPresenter>(), BasicInfoView {

    /**
     * 0 means female and 1 means male; any other stored value shows neither card as selected until
     * a tap replaces it.
     */
    private var gender = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The colour is ARGB with alpha 0x0F, a nearly transparent white.
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#0FFFFFFF"))
        setContentView(R.layout.activity_config_gender)
        ARouter.getInstance().inject(this)
        configView()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        when (eventMessage.code) {
            1 -> finish()
        }
    }

    private fun configView() {
        val userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        gender = userInfo.gender

        // Three cards across the screen, each keeping a 212:128 aspect ratio
        val wimg = (ScreenUtils.getScreenWidth(this) - ConvertUtils.dp2px(this, 20f) * 2 - ConvertUtils.dp2px(this, 10f) * 2) / 3
        // Integer math: if dp2px gives 60 and 30 px on a 1080px screen, wimg = (1080 - 120 - 60) /
        // 3 = 300 and himg = 128 * 300 / 212 = 181. Multiplying before dividing keeps the
        // truncation to a single step.
        val himg = 128 * wimg / 212

        val mMaleLayParams = findViewById<FrameLayout>(R.id.mMaleLay).layoutParams
        mMaleLayParams.width = wimg
        mMaleLayParams.height = himg
        // Reassigning layoutParams is what applies the new width and height.
        findViewById<FrameLayout>(R.id.mMaleLay).layoutParams = mMaleLayParams
        // A tap only changes gender and restyles the cards; nothing is sent until next is pressed.
        findViewById<FrameLayout>(R.id.mMaleLay).setOnClickListener {
            gender = 1
            refreshView()
        }

        val mFemaleLayParams = findViewById<FrameLayout>(R.id.mFemaleLay).layoutParams
        mFemaleLayParams.width = wimg
        mFemaleLayParams.height = himg
        findViewById<FrameLayout>(R.id.mFemaleLay).layoutParams = mFemaleLayParams
        findViewById<FrameLayout>(R.id.mFemaleLay).setOnClickListener {
            gender = 0
            refreshView()
        }

        // Applies the stored gender before any tap, so the first selection matches the saved user.
        refreshView()

        findViewById<Button>(R.id.mNextStepBtn).setOnClickListener {
            val params = HashMap<String, Any>()
            // Sent as an Int, unlike the birthday step, which sends its value as a string.
            params["gender"] = gender
            mPresenter.updateUserInfo(params, true)
        }
    }

    private fun refreshView() {

        // Toggles the cards' selected state and fake-bolds the matching label, so for 0 or 1
        // exactly one card and one label are emphasised.
        when (gender) {
            0 -> {
                findViewById<FrameLayout>(R.id.mMaleLay).isSelected = false
                findViewById<FrameLayout>(R.id.mFemaleLay).isSelected = true
                findViewById<TextView>(R.id.mMaleTv).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.mFemaleTv).paint.isFakeBoldText = true
            }

            1 -> {
                findViewById<FrameLayout>(R.id.mMaleLay).isSelected = true
                findViewById<FrameLayout>(R.id.mFemaleLay).isSelected = false
                findViewById<TextView>(R.id.mMaleTv).paint.isFakeBoldText = true
                findViewById<TextView>(R.id.mFemaleTv).paint.isFakeBoldText = false
            }

            else -> {
                // Unknown values clear both cards and both labels.
                findViewById<FrameLayout>(R.id.mMaleLay).isSelected = false
                findViewById<FrameLayout>(R.id.mFemaleLay).isSelected = false
                findViewById<TextView>(R.id.mMaleTv).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.mFemaleTv).paint.isFakeBoldText = false

            }
        }

    }

    // Swallow the back key so the user cannot leave this step
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Drops both the key-down and the key-up of back, so the hardware key never reaches
        // onBackPressed.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        // Every finish, including the EventBus close, uses the top-in/bottom-out animation.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onUpdateUserInfo(userInfo: UserInfo?) {
        // A non-null user means success and opens the birthday route with the matching transition;
        // null keeps this screen and shows a long toast.
        if (userInfo != null) {
            ARouter.getInstance().build("/usercenter/config_birthday2").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(this)

        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 禁止右滑关闭Activity
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
