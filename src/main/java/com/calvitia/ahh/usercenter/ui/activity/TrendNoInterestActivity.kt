/*
 * Shows a bottom panel that lets the user confirm a block request about one user, with a checkbox
 * that is passed to the presenter. On create, ARouter injects userId and position, and the window
 * is sized to the full screen width by 165dp. Confirm sends the request through the presenter, and
 * onBlockUserResult reports the outcome. On success the screen returns position and user_id with
 * RESULT_OK; on failure it shows a toast and stays open.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.ahh.usercenter.presenter.ChooseNoInterestReasonPresenter
import com.calvitia.ahh.usercenter.presenter.view.ChooseNoInterestReasonView
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import kotlinx.android.synthetic.main.trend_no_interest_layout.*

class TrendNoInterestActivity: BaseMvpActivity<ChooseNoInterestReasonPresenter>(), ChooseNoInterestReasonView {


    companion object {

        const val kRequestCode = 1000
    }

    @Autowired(name = "userId")
    lateinit var userId: String

    // @JvmField exposes a plain field for ARouter to set. The value stays -1 when the caller
    // passes none, and it is echoed back unchanged in the result.
    @JvmField
    @Autowired(name = "position")
    var position: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trend_no_interest_layout)
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // The window is 165dp tall, converted to pixels, at full display width and anchored to the
        // bottom.
        val height = ConvertUtils.dp2px(this, 165f) //设置Activity的大小
        window.setLayout(width, height)

        window.setGravity(Gravity.BOTTOM)

        configView()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in,R.anim.bottom_out);
    }

    override fun injectComponent() {
        DaggerTrendsComponent.builder()
            .activityComponent(activityComponent)
            .trendsModule(TrendsModule())
            .build().inject(this)
        mPresenter.setView(this)
    }

    private fun configView() {
        mConfirmCardView.setOnClickListener {

            val blockUser = mBlockUserCb.isChecked

            // Only userId and the checkbox state vary; the other arguments are fixed, and the
            // outcome comes back through onBlockUserResult.
            mPresenter.blockUser(userId, null, blockUser, false, listOf())

        }
    }

    override fun onBlockUserResult(success: Boolean) {
        if (success) {
            val intent = Intent()
            // Returns the caller's own position and userId so it can tell which entry the result
            // refers to.
            intent.putExtra("position", position)
            intent.putExtra("user_id", userId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show()
        }
    }

    // Its public single-View signature matches a layout click handler; it flips the checkbox so a
    // tap on the surrounding control also changes it.
    fun clickBlockUser(view: View) {
        mBlockUserCb.isChecked = !mBlockUserCb.isChecked
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
