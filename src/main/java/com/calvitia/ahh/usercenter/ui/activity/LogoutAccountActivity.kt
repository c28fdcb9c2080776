/*
 * Asks for the account's deletion (the settings screen's "注销账号" row): after a confirmation, a
 * chat text asking for it goes to the official customer-service account, the same request the
 * older edit-profile screen (BasicInfoActivity) sends, and the user is told it takes up to 14 days.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.os.Bundle
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.model.UserInfo
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ToastUtil
import com.calvitia.module.baselibrary.widgets.DialogBuilder
import prefs.Constants

class LogoutAccountActivity : BaseActivity() {

    override fun shouldSwipeBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = Constants.getObject<UserInfo>("key_sp_login_user")
        DialogBuilder(this).apply {
            setTitle("确定要注销吗？")
            cancelable = false
            addButton("取消", 0) { finish() }
            addButton("确定", 0) {
                ToastUtil.show("14天内自动注销")
                ChatUtils.sendMessage("14", "text", mapOf("text" to (user?.displayName() ?: "") + " 请求注销账号"))
                finish()
            }
        }.show()
    }
}
