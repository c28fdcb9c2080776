/*
 * Presents a bottom-anchored editor for one ControlEntity that it receives as the "control" intent
 * extra. Saving writes the typed text into control.value and returns the control with RESULT_OK,
 * and cancelling returns RESULT_CANCELED. When limit is positive, a counter shows the current
 * length against that limit.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.KeyboardUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.MaxTextLengthFilter
import kotlinx.android.synthetic.main.activity_input_text.*

class InputTextActivity : BaseActivity() {
    override fun shouldSwipeBack(): Boolean {
        return false
    }

    // Set by ARouter injection only when the extra is present, so each use below is guarded with
    // isInitialized.
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_text)
        // Must come before configView, which reads control.
        ARouter.getInstance().inject(this)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // The window fills the screen except the status bar: 1920 px of display height minus a 72
        // px bar gives 1848.
        val height = dm.heightPixels - ScreenUtils.getStatusBarHeight(this)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)
        configView()
    }

    override fun finish() {
        super.finish()
        // Applies to every exit, including save and cancel.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configView() {
        if (this::control.isInitialized) {
            mTitleTv.text = control.title
        }
        mCancelTv.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mSaveBtn.setOnClickListener {
            // Without a control, save finishes without setting a result, so the caller gets the
            // default RESULT_CANCELED.
            if (this::control.isInitialized) {
                control.value = mInputEt.text.toString()
                val intent = Intent()
                intent.putExtra("control", control)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
        KeyboardUtils.showKeyboardCompat(mInputEt)
        if (this::control.isInitialized) {
            if (control.limit > 0) {
                mCountTv.visibility = View.VISIBLE
                mCountTv.text = "${mInputEt.text.length}/${control.limit}字"
            } else {
                // INVISIBLE hides the counter but keeps its layout space.
                mCountTv.visibility = View.INVISIBLE
            }
            mInputEt.run {
                control.placeholder?.let {
                    mInputEt.hint = it
                }
                control.value?.let {
                    mInputEt.setText(it as String)
                    // setText runs before the watcher is added, so the counter is refreshed here
                    // by hand.
                    if (control.limit > 0) mCountTv.text = "${mInputEt.text.length}/${control.limit}字"
                }
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (control.limit > 0) {
                            mCountTv.text = "${s?.length ?: 0}/${control.limit}字"
                        }
                    }
                })
                // Inside run, filters belongs to mInputEt and this assignment replaces any
                // existing filters; it is set after setText, so the prefilled value is not passed
                // through it.
                filters = arrayOf<InputFilter>(MaxTextLengthFilter(this@InputTextActivity, control.limit))
            }
        }
    }
}
