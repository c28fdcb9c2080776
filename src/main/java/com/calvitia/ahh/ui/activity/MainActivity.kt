/*
 * An entry screen that routes the user by login state. A user who is not logged in sees
 * LoginFragment in the container, and a logged-in user goes through the profile check to chat or
 * to profile entry. The activity is registered with EventBus for its whole lifetime and reacts to
 * EventMessage codes posted after login. It stores the user in preferences and updates
 * AuthManager's flags before navigating. currentUser is seeded from preferences in onCreate and
 * replaced by each login event, and checkProfileAndNavigate reads both it and AuthManager, so
 * handleLoginEvent must run first.
 */
package com.calvitia.ahh.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.usercenter.ui.fragment.LoginFragment
import com.calvitia.ahh.utils.AuthManager
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.Constants

@Route(path = "/main/main")
open class MainActivity : AppCompatActivity() {

    private var currentUser: UserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 浅色状态栏模式（深色状态栏图标）
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.ahh_background));
        StatusBarUtil.setNavbarColor(this, Color.TRANSPARENT)
        setContentView(R.layout.activity_main)

        // Registered before any navigation, so events posted while the login fragment is showing
        // reach onReceiveEventMessage. It is unregistered in onDestroy.
        EventBus.getDefault().register(this)

        currentUser = Constants.getParcelable("key_sp_login_user") as UserInfo?;
        if (!AuthManager.getInstance().isLoggedIn) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fg = LoginFragment()
            ft.add(R.id.mContaier, fg)
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the transaction not being restored.
            ft.commitAllowingStateLoss()
        } else {
            checkProfileAndNavigate()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because the handlers start navigation and finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(message: EventMessage<UserInfo>) {
        Log.i("MainActivity", "onReceiveEventMessage getCode: " + message.code)
        // Codes other than 6001, 5001 and 5002 are ignored. 6001 goes straight to chat without the
        // profile check. 5001 and 5002 are handled the same way and also notify AuthManager of
        // login success after navigation has started.
        when (message.code) {
            6001 -> {
                handleLoginEvent(message)
                navigateToChat()
            }

            5001 -> {
                handleLoginEvent(message)
                checkProfileAndNavigate()
                AuthManager.getInstance().notifyLoginSuccess()
            }

            5002 -> {
                handleLoginEvent(message)
                checkProfileAndNavigate()
                AuthManager.getInstance().notifyLoginSuccess()
            }
        }
    }

    /**
     * A null payload changes nothing, so the navigation that follows uses whatever currentUser and
     * AuthManager flags were already set.
     */
    private fun handleLoginEvent(message: EventMessage<UserInfo>) {
        val userInfo: UserInfo? = message.data
        Objects.toString(userInfo)
        if (userInfo != null) {
            currentUser = userInfo;
            Constants.putString("key_sp_userid", userInfo.id);
            Constants.putParcelable(currentUser, "key_sp_login_user");
            if(null != currentUser){
                val id = currentUser!!.id;
                Constants.putString("key_sp_userid", id);
            }
            AuthManager.getInstance().isLoggedIn = true
            // The profile flag copied here decides which branch checkProfileAndNavigate takes.
            AuthManager.getInstance().isUserProfileCollected = currentUser!!.isUserProfileCollected
        }
    }

    /**
     * If the profile is done, it goes to chat. If the profile is missing and a user is known, it
     * opens profile entry and this activity stays open. If there is no user at all, it goes to
     * chat.
     */
    private fun checkProfileAndNavigate() {
        if (AuthManager.getInstance().isUserProfileCollected) {
            // 如果已经填过Profile则进入聊天
            navigateToChat()
        } else {
            // 新用户-跳转到信息录入
            Objects.toString(currentUser)
            currentUser?.apply {
                // The return leaves checkProfileAndNavigate, so navigateToChat below runs only
                // when currentUser is null.
                ARouter.getInstance().build("/usercenter/user_introduce").navigation(this@MainActivity)
                return
            }
            navigateToChat();
        }
    }

    /**
     * finish removes this entry screen, so pressing back from chat does not return here.
     */
    private fun navigateToChat() {
        ARouter.getInstance().build("/chat/mix").navigation(this)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri = data.toUri(Intent.URI_INTENT_SCHEME)
            }
        }
    }

}
