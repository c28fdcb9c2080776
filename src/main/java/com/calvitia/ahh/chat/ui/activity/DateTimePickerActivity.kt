/*
 * Shows a bottom-anchored date and time picker that writes the chosen moment into the
 * ControlEntity passed in and hands it back as the activity result. onCreate injects the control,
 * sizes the window, builds the zero-padded hour and minute lists and then wires the views. It
 * keeps that order because the wheels read those lists. Two tabs switch between a calendar and a
 * pair of hour and minute wheels. Each calendar pick or wheel stop updates mDate, mHour or mMinute
 * and calls pick, which sets the result only once a date exists. The latest pick before closing is
 * therefore what the caller receives.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.pl.wheelview.WheelView
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.AhhCalendarView

/**
 * @Description 日期时间选择控件
 */
class DateTimePickerActivity : BaseActivity() {
    /**
     * Must be injected from the intent before pick runs. pick changes this same object and returns
     * it.
     */
    lateinit var control: ControlEntity

    private lateinit var mHourList: ArrayList<String>
    private lateinit var mMiniuteList: ArrayList<String>

    /**
     * Both start at "00" to match the wheels' default index 0 and the initial time label.
     */
    private var mHour = "00"
    private var mMinute = "00"
    /**
     * Null until the calendar reports a date, and pick does nothing while it is null.
     */
    private var mDate: String? = null

    /** The picked date and time go back to the form in its control once a date is picked. */
    private fun pick() {
        // The elvis return leaves pick before control is touched. Example: date label "<y>年5月7日",
        // hour "09" and minute "30" give "<y>年5月7日 09:30".
        control.value = "${mDate ?: return} $mHour:$mMinute"
        // Each call replaces the result set by the previous one.
        setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_datetime_picker)

        // Inject ARouter
        ARouter.getInstance().inject(this)

        // Window size and position
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // Subtracting the status bar height lets the bottom-gravity window fill the screen below
        // the status bar.
        val height = dm.heightPixels - ScreenUtils.getStatusBarHeight(this)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)

        // Init Data List
        initDataList()

        // Init Views
        configViews()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    /**
     * Must run before configViews, which feeds these lists to the wheels. Reading an unset
     * lateinit list throws.
     */
    private fun initDataList() {
        mHourList = ArrayList()
        mMiniuteList = ArrayList()

        // Hour
        for (i in 0..23) {
            // Zero-pads single digits, so 7 becomes "07" and index i always labels value i.
            mHourList.add(if (i < 10) "0$i" else i.toString())
        }

        // Miniute
        for (i in 0..59) {
            mMiniuteList.add(if (i < 10) "0$i" else i.toString())
        }
    }

    private fun configViews() {
        // Listener
        findViewById<View>(R.id.mTopView).setOnClickListener { finish() }

        // 默认模式
        findViewById<TextView>(R.id.mDateTv).setSelected(true)
        findViewById<TextView>(R.id.mTimeTv).setSelected(false)
        findViewById<TextView>(R.id.mTimeTv).setText("$mHour:$mMinute")
        findViewById<View>(R.id.mDateMarkLine).visibility = View.VISIBLE
        findViewById<View>(R.id.mTimeMarkLine).visibility = View.GONE
        // INVISIBLE rather than GONE keeps the wheels' space in the layout while the calendar tab
        // shows.
        findViewById<LinearLayout>(R.id.mTimePickerLay).visibility = View.INVISIBLE

        // Tab导航
        findViewById<TextView>(R.id.mDateTv).setOnClickListener {
            findViewById<TextView>(R.id.mDateTv).setSelected(true)
            findViewById<TextView>(R.id.mTimeTv).setSelected(false)
            findViewById<View>(R.id.mDateMarkLine).visibility = View.VISIBLE
            findViewById<View>(R.id.mTimeMarkLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mTimePickerLay).visibility = View.INVISIBLE
            findViewById<AhhCalendarView>(R.id.mCalendarView).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.mTimeTv).setOnClickListener {
            findViewById<TextView>(R.id.mDateTv).setSelected(false)
            findViewById<TextView>(R.id.mTimeTv).setSelected(true)
            findViewById<View>(R.id.mDateMarkLine).visibility = View.GONE
            findViewById<View>(R.id.mTimeMarkLine).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mTimePickerLay).visibility = View.VISIBLE
            findViewById<AhhCalendarView>(R.id.mCalendarView).visibility = View.INVISIBLE
        }

        // 日历
        findViewById<AhhCalendarView>(R.id.mCalendarView).setOnSelectedDateListener { date ->
            findViewById<TextView>(R.id.mDateTv).text =
                "${date.year}年${date.month}月${date.day}日"
            // mDate is the label text itself, with month and day not zero-padded; for example,
            // month 5 and day 7 show as 5月7日.
            mDate = findViewById<TextView>(R.id.mDateTv).text.toString()
            pick()
        }

        // 时间：小时
        findViewById<WheelView>(R.id.mHourWheelView).refreshData(mHourList)
        // Index 0 is "00", which matches mHour's initial value.
        findViewById<WheelView>(R.id.mHourWheelView).setDefault(0)
        findViewById<WheelView>(R.id.mHourWheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(index: Int, text: String?) {}

            override fun endSelect(index: Int, text: String?) {
                // text is the wheel's label, so index 9 yields "09". The time label updates before
                // pick, so it changes even when no date is set yet.
                mHour = text!!
                findViewById<TextView>(R.id.mTimeTv).text = "$mHour:$mMinute"
                pick()
            }
        })

        // 时间：分钟
        findViewById<WheelView>(R.id.mMinuteWheelView).refreshData(mMiniuteList)
        findViewById<WheelView>(R.id.mMinuteWheelView).setDefault(0)
        findViewById<WheelView>(R.id.mMinuteWheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(index: Int, text: String?) {}

            override fun endSelect(index: Int, text: String?) {
                // Same flow as the hour wheel, but only the minute changes.
                mMinute = text!!
                findViewById<TextView>(R.id.mTimeTv).text = "$mHour:$mMinute"
                pick()
            }
        })
    }
}
