/*
 * Hosts ShareMatchingFragment in a window that fills the screen and is anchored at the bottom, and
 * passes the injected extra to the fragment as an argument. The fragment is added only on first
 * creation. After the activity is recreated, the fragment manager restores the existing fragment,
 * and adding another would stack a duplicate. Closing the activity plays the same exit animation
 * as the rule picker.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.ShareMatchingFragment
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

class ShareMatchingActivity : BaseActivity() {

    lateinit var submitFormMatchingExtraEntitiy: SubmitFormMatchingExtraEntitiy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_matching)
        // Must run before initShareMatchingFragment, which reads the injected field.
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)
        if (savedInstanceState == null) {
            initShareMatchingFragment()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    private fun initShareMatchingFragment() {
        // Without the extra, no fragment is added and only the activity's own layout shows.
        if (this::submitFormMatchingExtraEntitiy.isInitialized) {
            val bundle = Bundle()
            bundle.putSerializable("submitFormMatchingExtraEntitiy", submitFormMatchingExtraEntitiy)
            val shareMatchingFragment =
                BaseFragment.newInstance<ShareMatchingFragment>(ShareMatchingFragment::class.java, bundle)

            val transaction = supportFragmentManager.beginTransaction()
            // Adds the fragment to the window's content root, on top of the activity's layout
            // rather than inside a container of it.
            transaction.add(android.R.id.content, shareMatchingFragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Allowing state loss keeps the commit from throwing if the activity state has already
            // been saved.
            transaction.commitAllowingStateLoss()
        }
    }

}
