/*
 * Bottom sheet that takes a single typed number for a ControlEntity passed in by the caller and
 * hands it back. Cancel and taps on mTopView close without a result. Confirm writes the text into
 * the control and returns it with RESULT_OK.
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

import kotlinx.android.synthetic.main.activity_number_range.*

class NumberRangeActivity : BaseActivity() {

    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number_range)
        // Must come before configViews, since the confirm handler reads control.
        ARouter.getInstance().inject(this)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = ConvertUtils.dp2px(this, 150f)
        window.setLayout(width, metrics.heightPixels)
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
        mConfirmTv.setOnClickListener {
            // The raw text is stored as is, so an empty box yields an empty value.
            control.value = mStartEt.text.toString()
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }
        mTopView.setOnClickListener {
            finish()
        }
        // Focus starts in the input so the user can type at once.
        mStartEt.requestFocus()
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
