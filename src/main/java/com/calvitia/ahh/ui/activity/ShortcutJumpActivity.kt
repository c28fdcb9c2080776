/*
 * Has no layout of its own and serves as a jump point for shortcuts. It wraps the shortcut_type
 * extra in a ShortcutAction and runs it right away when a user is logged in. Otherwise it parks
 * the action in ShortcutState with a login listener and opens MainActivity. It always finishes
 * within onCreate.
 */
package com.calvitia.ahh.ui.activity

import android.content.Intent
import android.os.Bundle
import com.calvitia.ahh.MainActivity
import com.calvitia.ahh.utils.AuthManager
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ToastUtil
import g8.ShortcutAction
import g8.ShortcutState

/**
 * 快捷方式页
 */
class ShortcutJumpActivity : BaseActivity() {

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shortcutType = intent?.getStringExtra("shortcut_type")
        // 使用 shortcutType 包装为 ShortcutAction
        val pendingAction = ShortcutAction(shortcutType)

        // 检查登录
        if (!AuthManager.getInstance().isLoggedIn()) {
            // Kept in shared state so the action outlives this activity, which finishes a few
            // lines later.
            ShortcutState.pendingAction = pendingAction
            AuthManager.getInstance().addLoginListener(ShortcutState.loginListener)
            ToastUtil.show("请先登录")
            // 跳转首页
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } else {
            pendingAction.invoke()
        }

        finish()
    }
}
