/*
 * Shows the control's options on a wheel in a 300dp-tall, full-width window pinned to the bottom
 * of the screen, and returns the picked option. onCreate injects the ARouter arguments, sizes the
 * window and wires the views through configViews. When a control was injected, it fills the wheel
 * with the option titles and moves the wheel to the option whose id matches the current value.
 * Confirm stores the chosen option as control.value and returns the control in the "control" extra
 * with RESULT_OK. Cancel returns RESULT_CANCELED.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.pl.wheelview.WheelView
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.AhhOptionEntity
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import java.io.Serializable

/**
 * 单选Picker
 */
class SinglePickerActivity : BaseActivity() {

    /**
     * Holds the option titles in the same order as control.options, so a wheel index is also an
     * index into options.
     */
    private lateinit var mDataList: ArrayList<String>

    @Autowired
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_picker)
        // Injection must come before configViews, which reads control.title.
        ARouter.getInstance().inject(this)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = ConvertUtils.dp2px(this, 300f)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)
        configViews()
        // The wheel data and the preselection are set only when ARouter injected a control.
        if (::control.isInitialized) control.apply {
            mDataList =
                arrayListOf<String>().apply { addAll(options.map { it.title }) }
            findViewById<WheelView>(R.id.mWheelView).refreshData(mDataList)
            // The current value may be a Map with string "id" and "title" entries or an
            // AhhOptionEntity; any other type, or null, leaves the wheel at index 0.
            when (value) {
                is Map<*, *> -> {
                    (value as Map<*, *>).let {
                        it.run {
                            val id = it["id"] as String
                            val title = it["title"] as String
                            AhhOptionEntity(id, title)
                        }
                    }
                }
                is AhhOptionEntity -> value as AhhOptionEntity
                else -> null
            }?.let {
                // Linear search by id: with option ids a, b, c and a value whose id is b, the
                // wheel defaults to index 1.
                val size = options.size
                for (i in 0 until size) {
                    if (it.id == options[i].id) {
                        findViewById<WheelView>(R.id.mWheelView).setDefault(i)
                        // The return leaves onCreate at the first match; no steps follow the loop,
                        // so nothing is skipped.
                        return
                    }
                }
            }
        }
    }

    override fun shouldSwipeBack() = false

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation plays on every close, including cancel and
        // confirm.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        findViewById<TextView>(R.id.mTitleTv).text = control.title
        findViewById<TextView>(R.id.mConfirmTv).setOnClickListener {
            Intent().let { it ->
                val select = findViewById<WheelView>(R.id.mWheelView).selected
                // An out-of-range wheel index does nothing, and the window stays open.
                if (control.options.size > select && select >= 0) {
                    control.value = control.options[select]
                    it.putExtra("control", control)
                    setResult(RESULT_OK, it)
                    finish()
                }
            }
        }

        // This runs before onCreate sets the matched default, so index 0 applies only when no
        // option matches.
        findViewById<WheelView>(R.id.mWheelView).setDefault(0)
        // The selection is read only when confirm is pressed, so both callbacks are empty.
        findViewById<WheelView>(R.id.mWheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun endSelect(id: Int, text: String?) {}
            override fun selecting(id: Int, text: String?) {}
        })
    }
}
