/*
 * Lets the user choose a birthday on a date picker, shows the resulting age and star sign, and
 * saves it through BasicInfoPresenter. The start date comes from the logged-in user stored in
 * preferences, with 2000-01-01 as the fallback, and mCalendar holds the current choice between
 * picker events. On a successful update, a broadcast limited to this app carries the new user
 * info, and the screen closes after a delay. The back key is swallowed, so the Next button's save
 * is the only shown route to that delayed close.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.widgets.DatePicker

import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ConfigBirthdayActivity : BaseMvpActivity<BasicInfoPresenter>(), BasicInfoView {

    /**
     * Epoch milliseconds; it starts from the stored value and is rewritten from mCalendar when
     * Next is pressed.
     */
    var mBirthday = 0L
    private lateinit var mCalendar: Calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_config_birthday)
        ARouter.getInstance().inject(this)
        configViews()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(UserModule()).build().inject(this)
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    /**
     * A null userInfo means the update failed, so the screen stays open and only shows a toast.
     */
    override fun onUpdateUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            FollowingManager.getInstance().putUserProfileCollected()

            val intent = Intent("com.calvitia.ahh.COMPLETE_USER_INFO_BROADCAST")
            intent.setPackage(packageName)
            intent.putExtra("user_info", userInfo)
            sendBroadcast(intent)
            // The screen closes 2.5 seconds later instead of at once.
            Handler().postDelayed(
                    {
                        finish()
                    }, 2500
            )
        } else {
            Toast.makeText(this, "更新地区失败", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val kRequestCodeArea = 202
    }

    private fun configViews() {
        val userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        var date = DateUtils.parse("2000-01-01", "yyyy-MM-dd")
        // A stored birthday must be a numeric millisecond string, or toLong throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(userInfo.birthday)) {
            mBirthday = userInfo.birthday.toLong()
        } else {
            mBirthday = date.time
        }
        mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = mBirthday
        initDatePicker()

        findViewById<Button>(R.id.mNextStepBtn).setOnClickListener {
            val params: MutableMap<String, Any> = HashMap()
            mBirthday = mCalendar.timeInMillis
            // The value goes to the presenter as a string of milliseconds, not as a formatted
            // date.
            params["birthday"] = "" + mBirthday
            mPresenter.updateUserInfo(params, true)
        }
    }

    private fun initDatePicker() {
        refreshView()
        // The picker reports months from 1 and Calendar counts from 0, so March arrives as 3 and
        // is stored as 2.
        findViewById<DatePicker>(R.id.mDatePicker).setOnDateSelectListener { year, month, day ->
            mCalendar.set(year, month - 1, day)
            refreshView()
        }

    }

    private fun refreshView() {
        findViewById<DatePicker>(R.id.mDatePicker).setYear(mCalendar.get(Calendar.YEAR))
        // Adds 1 back so the picker shows the same 1-based month it reported.
        findViewById<DatePicker>(R.id.mDatePicker).setMonth(mCalendar.get(Calendar.MONTH) + 1)
        findViewById<DatePicker>(R.id.mDatePicker).setDay(mCalendar.get(Calendar.DAY_OF_MONTH))

        val date = Date(mCalendar.timeInMillis)
        val year = DateUtils.getAge(mCalendar).toString()
        val zodiac = DateUtils.constellation(mCalendar)
        findViewById<TextView>(R.id.mConstellationTv).text = "${year}岁 ${zodiac}"
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Returning false for every back key event, down or up, keeps the system from handling it,
        // so back does not close this screen.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
