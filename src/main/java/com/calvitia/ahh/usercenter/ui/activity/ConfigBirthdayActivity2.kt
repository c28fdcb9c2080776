/*
 * Lets the user pick a birthday. It loads the saved login user's birthday, or 2000-01-01 when none
 * is stored, into a Calendar. A DatePicker and an age and constellation label mirror that
 * Calendar. Picking a date writes into mCalendar and redraws the view. The next button sends
 * mCalendar's millisecond time as the "birthday" field through the presenter, and the
 * onUpdateUserInfo callback then either opens the identity route or shows a toast. The back key
 * and swipe-back are disabled, so the ways out are the previous button, finish() calls and an
 * EventBus message with code 1.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.card.MaterialCardView
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView
import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.DatePicker

import java.util.Calendar
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfigBirthdayActivity2 : BaseMvpActivity<BasicInfoPresenter>(), BasicInfoView {

    /**
     * Single holder of the selected date; configViews must set it before initDatePicker, because
     * refreshView reads it straight away.
     */
    private lateinit var mCalendar: Calendar
    /**
     * Birthday as epoch milliseconds; it is read from prefs as a decimal string and sent back in
     * the same string form.
     */
    var mBirthday: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent)
        setContentView(R.layout.activity_config_birthday2)
        ARouter.getInstance().inject(this)
        configViews()
        // Registered after the views are configured and unregistered in onDestroy, and
        // ThreadMode.MAIN delivers messages on the main thread, so the handler can safely call
        // finish.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        // Only code 1 is handled, which closes this screen; every other code is ignored.
        when (eventMessage.code) {
            1 -> finish()
        }
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        // Runs on every exit path, including the previous button and the EventBus close, so all of
        // them use the same top-in/bottom-out animation.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    /**
     * A null user counts as a failed update, so the screen stays and a long toast is shown; any
     * non-null user moves on to the identity route.
     */
    override fun onUpdateUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            ARouter.getInstance().build("/usercenter/config_identity").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(this)
        } else {
            Toast.makeText(this, "更新生日失败", Toast.LENGTH_LONG).show()
        }
    }

    private fun configViews() {

        val sourString = "选择您的生日，真实信息帮你更快融入啊哦～（可在个人主页右上角设为隐藏）"
        val spannableString = SpannableString(sourString)
        val tipWord = "生日"
        // Highlight the tip word in colour and bold
        if (sourString.contains(tipWord)) {
            val start = sourString.indexOf(tipWord)
            // The span end uses the fixed length 2, which matches tipWord's two characters;
            // tipWord starts at index 4 here, so characters 4 and 5 are coloured and bolded. Only
            // the first occurrence gets styled.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF33E89A")), start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<AhhRobotRegisterTipView>(com.calvitia.ahh.R.id.mAhhRobotRegisterTipView).contentTxt = spannableString

        val userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        val defaultBirthDate = DateUtils.parse("2000-01-01", "yyyy-MM-dd")
        // A null or empty stored birthday falls back to 2000-01-01; any other value must parse as
        // a Long, or toLong throws.
        mBirthday = if (TextUtils.isEmpty(userInfo.birthday)) {
            defaultBirthDate.time
        } else {
            userInfo.birthday.toLong()
        }
        mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = mBirthday
        initDatePicker()
        findViewById<MaterialCardView>(R.id.mPreviousStepView).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.mNextStepBtn).setOnClickListener {
            val params = HashMap<String, Any>()
            // mBirthday is updated only on submit, so it keeps the loaded value until the user
            // presses next.
            mBirthday = mCalendar.timeInMillis
            params["birthday"] = "$mBirthday"
            mPresenter.updateUserInfo(params, true)
        }

    }

    private fun initDatePicker() {
        refreshView()

        // The picker reports 1-based months while Calendar.MONTH is 0-based, so March arrives as 3
        // and is stored as 2; set leaves the time-of-day fields of the loaded value as they were.
        findViewById<DatePicker>(R.id.mDatePicker).setOnDateSelectListener { year, month, day ->
            mCalendar.set(year, month - 1, day)
            refreshView()
        }
    }

    private fun refreshView() {
        val datePicker = findViewById<DatePicker>(R.id.mDatePicker)
        datePicker.setYear(mCalendar.get(Calendar.YEAR))
        // Converts back to a 1-based month for the picker, reversing the -1 in the select
        // listener.
        datePicker.setMonth(mCalendar.get(Calendar.MONTH) + 1)
        datePicker.setDay(mCalendar.get(Calendar.DAY_OF_MONTH))

        // Age and constellation are recomputed from mCalendar on every change, so the label always
        // matches the picker.
        val age = DateUtils.getAge(mCalendar)
        val constellation = DateUtils.constellation(mCalendar)
        findViewById<TextView>(R.id.mConstellationTv).text = "$age" + "岁 · $constellation"

    }

    // Swallow the back key so the user cannot leave this step
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Drops both the key-down and the key-up of back before they reach onBackPressed; a null
        // event still goes to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 禁止右滑关闭Activity
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
