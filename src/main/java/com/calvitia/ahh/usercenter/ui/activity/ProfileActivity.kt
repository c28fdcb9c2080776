/*
 * Hosts ProfileFragment in mContainer under a transparent, light-mode status bar, with swipe-back
 * enabled.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.os.Bundle

import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.ui.fragment.ProfileFragment
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil

class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this,android.R.color.transparent)
        setContentView(R.layout.activity_profile)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.mContainer,ProfileFragment())
            // This commit does not throw if the state has already been saved.
            beginTransaction.commitAllowingStateLoss()
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }



}
