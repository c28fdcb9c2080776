/*
 * Hosts ControlPickerFragment on a screen that offers controls to pick, and passes along an
 * optional list of controls to exclude. ARouter injection in onCreate fills excludes from the
 * intent before the fragment is added, so the fragment's bundle carries the list whenever the
 * caller sent one. onCreate then appends an empty image control to that list if no entry has type
 * "images". Cancel and every other finish play the top_in/bottom_out transition.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.ControlPickerFragment
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

/**
 * @Description 控件选择Activity
 */
class ControlPickerActivity : BaseActivity() {
    /**
     * Set only by ARouter injection. Every read is guarded by isInitialized because a launch
     * without the extra leaves it unset.
     */
    lateinit var excludes: ArrayList<ControlEntity>

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_control_picker)

        // Inject ARouter
        ARouter.getInstance().inject(this)

        // Add Fragment
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a duplicate.
            addFragment()
        }

        // Event Listener
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener { finish() }

        // Handle Excludes
        if (this::excludes.isInitialized) {
            // Runs after addFragment has built its bundle. Example: types ["text", "date"] gain
            // one empty image control, while a list that already holds an "images" entry is left
            // as is.
            var hasImageControl = false
            for (control in excludes) {
                if (control.type == "images") {
                    hasImageControl = true
                }
            }
            if (!hasImageControl) {
                excludes.add(ControlEntity.buildEmptyImageControl())
            }
        }
    }

    override fun finish() {
        super.finish()

        // Called after super.finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun addFragment() {
        val bundle = Bundle()
        if (this::excludes.isInitialized) {
            bundle.putSerializable("excludes", excludes)
        }
        val fragment =
            BaseFragment.newInstance(ControlPickerFragment::class.java, bundle) as ControlPickerFragment
        val transaction = supportFragmentManager.beginTransaction()

        transaction.add(R.id.content_lay, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Commits even when the activity state is already saved, instead of throwing.
        transaction.commitAllowingStateLoss()
    }
}
