/*
 * "联系我们" from the settings screen: opens the private chat with the official customer-service
 * account (the account the app's feedback and deletion requests go to).
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.ui.activity.BaseActivity

class ContactUsActivity : BaseActivity() {

    override fun shouldSwipeBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().build(RouterUtils.AROUTER_CHAT_PRIVATE).withString("userId", "14").navigation(this)
        finish()
    }
}
