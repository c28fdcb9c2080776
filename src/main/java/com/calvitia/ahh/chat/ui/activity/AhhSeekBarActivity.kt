/*
 * Shows a slider as a 350dp bottom panel and returns its value as a whole-number string in the
 * injected control. While the slider moves, its listener copies the value into mValueTv; confirm
 * reads the slider again and sends control back with RESULT_OK.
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
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.widgets.AhhSeekBar

class AhhSeekBarActivity : BaseActivity() {

    /**
     * ARouter.inject fills this from the route's extras; confirm writes into it.
     */
    @Autowired
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ahh_seekbar)
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(
            dm.widthPixels,
            ConvertUtils.dp2px(this, 350f)
        )
        window.setGravity(Gravity.BOTTOM)

        configViews()
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.mConfirmTv).setOnClickListener {
            // toInt truncates toward zero, so a value of 37.8 is stored as "37", the same integer
            // mValueTv shows.
            control.value = findViewById<AhhSeekBar>(R.id.mAhhSeekBar).value.toInt().toString()
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }

        val mSeekBar = findViewById<AhhSeekBar>(R.id.mAhhSeekBar)
        // fromUser is ignored, so the label follows every value change, not only drags.
        mSeekBar.setOnValueChangedListener { seekBar: AhhSeekBar, value: Float, fromUser: Boolean ->
            findViewById<TextView>(R.id.mValueTv).text = "${value.toInt()}"
        }
    }
}
