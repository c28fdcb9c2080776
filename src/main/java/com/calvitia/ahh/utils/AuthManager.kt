/*
 * Keeps the login and profile-collected flags in the "ahh_android_login" preferences of one shared
 * instance and tells registered ILoginState listeners about login and logout. Login success is
 * announced only when a caller invokes notifyLoginSuccess. Logout clears the flags and stored
 * session keys, removes the push alias and queues an XMPP disconnect. It then empties the
 * FocusManager sets, restarts at /main/main in a fresh task and notifies listeners.
 */
package com.calvitia.ahh.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.app.JobIntentService
import androidx.core.content.edit

import common.Constants

import com.mob.pushsdk.MobPush
import com.calvitia.ahh.AhhApplication
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.xmpp.core.XmppJobIntentService

import com.alibaba.android.arouter.launcher.ARouter

import manager.FocusManager

class AuthManager {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AuthManager? = null
        /**
         * Double-checked locking: the volatile field is read without a lock, and the second check
         * inside synchronized stops two threads from creating separate instances.
         */
        fun getInstance() =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AuthManager().also { INSTANCE = it }
            }
    }

    private val loginListenerSet = mutableSetOf<ILoginState>()
    private val sharedPrefs: SharedPreferences by lazy {
        AhhApplication.getInstance().getSharedPreferences("ahh_android_login", Context.MODE_PRIVATE)
    }

    fun isLoggedIn(): Boolean {
        // the root login flow stores its login in AppPrefs (UserInfoUtils.isLogin) and never sets this flag
        return sharedPrefs.getBoolean("key_is_logged_in", false) || UserInfoUtils.isLogin()
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        sharedPrefs.edit {
            putBoolean("key_is_logged_in", isLoggedIn)
        }
    }

    fun isUserProfileCollected(): Boolean {
        return sharedPrefs.getBoolean("key_is_profile_collected", false)
    }

    fun setUserProfileCollected(isProfileCollected: Boolean) {
        sharedPrefs.edit {
            putBoolean("key_is_profile_collected", isProfileCollected)
        }
    }

    @SuppressLint("CommitPrefEdits")
    fun logout(context: Context) {
        // Removing the keys makes both getters fall back to false.
        sharedPrefs.edit {
            remove("key_is_logged_in")
            remove("key_is_profile_collected")
        }
        Constants.editor.apply {
            remove("token")
            commit()
            remove("key_sp_login_user")
            commit()
            remove("key_sp_userid")
            commit()
            remove("key_sp_my_clubs")
            commit()
        }

        MobPush.deleteAlias()

        val intent = Intent().apply {
            action = "ahh.xmpp.disconnect"
        }
        // JobIntentService needs the same job id for every enqueue to XmppJobIntentService, and
        // one of its own: 1000 is the older chat.xmpp service's, which this worker's disconnect
        // enqueues next, and the system replaces a job (dropping its queued work) by another's
        // of the same id.
        JobIntentService.enqueueWork(context, XmppJobIntentService::class.java, XmppJobIntentService.JOB_ID, intent)

        FocusManager.getInstance().run {
            firstSet.clear()
            secondSet.clear()
            thirdSet.clear()
            fourthSet.clear()
            fifthSet.clear()
        }
        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they drop the back stack
        // so the user cannot go back to screens from the ended session.
        ARouter.getInstance().build("/main/main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .withTransition(R.anim.bottom_in, R.anim.top_out)
            .navigation(context)

        // Runs last, so listeners already see isLoggedIn() as false.
        notifyLogout()
    }

    fun addLoginListener(state: ILoginState) {
        loginListenerSet.add(state)
    }

    fun removeLoginListener(state: ILoginState) {
        loginListenerSet.remove(state)
    }

    private fun notifyLogout() {
        loginListenerSet.forEach {
            it.onLogout()
        }
    }

    fun notifyLoginSuccess() {
        loginListenerSet.forEach {
            it.onLoginSuccess()
        }
    }

    interface ILoginState {
        fun onLoginSuccess() {}
        fun onLogout() {}
    }
}
