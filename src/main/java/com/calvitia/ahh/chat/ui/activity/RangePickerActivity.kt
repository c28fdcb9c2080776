/*
 * Bottom sheet, 350dp high, for picking a numeric range with a two-thumb RangeSeekBar, returned in
 * the ControlEntity received through ARouter. The seek bar listener mirrors each thumb into
 * mStartTv and mEndTv. Confirm reads those labels rather than the bar itself and writes
 * "start-end" into control.value before setting RESULT_OK.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.widgets.RangeSeekBar

import kotlinx.android.synthetic.main.activity_range_picker.*

class RangePickerActivity : BaseActivity() {

    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_range_picker)
        ARouter.getInstance().inject(this)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = ConvertUtils.dp2px(this, 350f)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)

        configViews()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {
        mCancelTv.setOnClickListener {
            finish()
        }
        // Cancel only closes the sheet; confirm hands the range back in the control.
        mConfirmTv.setOnClickListener {
            // Built from the labels: labels showing 18 and 30 give "18-30". If the bar never
            // moved, whatever the labels already show is used.
            control.value = "${mStartTv.text}-${mEndTv.text}"
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }
        mRangeSeekBar.setOnRangeChangedListener(object : RangeSeekBar.OnRangeChangedListener {
            override fun onStartTrackingTouch(view: RangeSeekBar?, thumb: RangeSeekBar.Thumb?) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, thumb: RangeSeekBar.Thumb?) {
            }

            override fun onRangeChanged(
                view: RangeSeekBar?,
                startValue: Float,
                endValue: Float,
                isFromUser: Boolean
            ) {
                // toInt truncates, so thumbs at 18.7 and 30.2 show 18 and 30. isFromUser is
                // ignored, so changes made in code update the labels too.
                mStartTv.text = startValue.toInt().toString()
                mEndTv.text = endValue.toInt().toString()
            }
        })
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
