/*
 * Hosts a TimePeriodPickerFragment in a full-width window pinned to the bottom, whose height is
 * the screen height minus the status bar. The activity only injects the ARouter arguments, sizes
 * the window and adds the fragment, with a fade transition, on a fresh start. Closing plays the
 * same exit animation as the other picker windows.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.TimePeriodPickerFragment
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import com.calvitia.module.baselibrary.utils.ScreenUtils

/**
 * 时间段选择器
 */
class TimePeriodPickerActivity : BaseActivity() {

    @Autowired
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_period_picker)
        ARouter.getInstance().inject(this)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // Subtracting the status bar height keeps the bottom-aligned window from reaching under
        // the status bar.
        val height = dm.heightPixels - ScreenUtils.getStatusBarHeight(this)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)
        // On recreation the FragmentManager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment()
        }
    }

    override fun shouldSwipeBack() = false

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun addFragment() {
        // The fragment is created with an empty Bundle, so no arguments reach it.
        BaseFragment.newInstance<TimePeriodPickerFragment>(TimePeriodPickerFragment::class.java, Bundle()).let { fragment ->
            supportFragmentManager.beginTransaction().let {
                it.add(
                    R.id.content_lay,
                    fragment as TimePeriodPickerFragment
                )
                it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // commitAllowingStateLoss does not throw if the state was already saved, but the
                // add can then be lost on a later restore.
                it.commitAllowingStateLoss()
            }
        }
    }
}
