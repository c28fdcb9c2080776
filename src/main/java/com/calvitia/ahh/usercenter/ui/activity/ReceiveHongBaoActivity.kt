/*
 * "我的红包" from the settings screen: the red-packet balance of the user it is given ("userInfo").
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.calvitia.ahh.model.UserInfo
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.widgets.TitleBar

class ReceiveHongBaoActivity : BaseActivity() {

    /**
     * Unlike the privacy page, this page can be closed by swiping back.
     */
    override fun shouldSwipeBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "userInfo" extra is absent, this is null, and the balance text below falls back
        // to "0.0".
        val user = intent.getSerializableExtra("userInfo") as UserInfo?
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // The screen is built in code rather than from a layout resource: a title bar above a
        // centered balance line.
        root.addView(TitleBar(this).apply {
            setTitle("我的红包")
            setLeftClickListener { finish() }
        })
        root.addView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            // With no user or no balance, the text reads 红包盈余0.0元. A balance that prints as 12.5
            // gives 红包盈余12.5元.
            text = "红包盈余" + (user?.balance ?: "0.0") + "元"
        })
        setContentView(root)
    }
}
