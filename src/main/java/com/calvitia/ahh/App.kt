/*
 * Tracks how many activities are started to tell when the app enters or leaves the foreground, and
 * drives the XMPP connection from that. When the first activity starts, it marks the app as
 * foreground, broadcasts that, and schedules a check on a main-thread Handler. Each check connects
 * only if neither XmppService nor XmppJobIntentService reports a connection. Failed checks are
 * retried with growing delays, up to five attempts. When the last activity stops, it marks the app
 * as background, broadcasts that, drops pending checks and disconnects.
 */
package com.calvitia.ahh

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.calvitia.ahh.chat.xmpp.XmppJobIntentService
import com.calvitia.ahh.chat.xmpp.XmppService
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import java.lang.ref.WeakReference

open class App : AhhBaseApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Connect attempts made in the current foreground session; tryConnectXmppFiveTimes resets it
     * and connectToXmpp compares it with 5.
     */
    private var mConnectTimes = 0
    /**
     * Number of activities that are started and not yet stopped; a move between 0 and 1 marks the
     * foreground and background transitions.
     */
    private var mFinalCount = 0
    private lateinit var myHandler: MyHandler

    /**
     * Set at construction, so the companion's application is usable before onCreate runs.
     */
    init {
        application = this
    }

    /**
     * Holds the App only through a WeakReference, so queued delayed messages do not keep the App
     * reachable.
     */
    private class MyHandler(app: App) : Handler() {
        private lateinit var weakReference: WeakReference<App>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Checked again when the message arrives, because a connection may have come up
                // during the delay.
                kCheckIfNeedConnectXmpp -> if (!XmppService.isConnected() && !XmppJobIntentService.isConnected()) {
                    val app = weakReference.get()
                    app?.connectToXmpp()
                }
            }
        }

        init {
            weakReference = WeakReference(app)
        }
    }

    override fun onCreate() {
        super.onCreate()
        myHandler = MyHandler(this)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Only the first started activity counts as entering the foreground; later starts just
        // raise the counter.
        if (mFinalCount == 0) {

            isForeground = true
            val intent = Intent("com.calvitia.ahh.ACTON_ENTER_FOREGROUND")
            sendBroadcast(intent)
            tryConnectXmppFiveTimes()
            setIsJustConnect(true)
        }
        mFinalCount++
    }

    /**
     * Does nothing in the background; otherwise starts a fresh five-attempt budget with a first
     * check after 1 second.
     */
    fun tryConnectXmppFiveTimes() {
        if (isForeground) {
            mConnectTimes = 0
            myHandler.sendEmptyMessageDelayed(kCheckIfNeedConnectXmpp, 1000)
        }
    }

    /**
     * Returns without scheduling anything if the token is null or empty, or if either service is
     * already connected, so retries stop there.
     */
    private fun connectToXmpp() {
        val token = AppPrefsUtils.getString("token")
        var connectFlag = false
        if (token != null && token.isNotEmpty()) {
            if (!XmppService.isConnected()) {
                if (!XmppJobIntentService.isConnected()) {
                    val userId = AppPrefsUtils.getString("key_sp_userid")
                    XmppServiceCommand.connect(this, userId, token)
                    mConnectTimes++
                    connectFlag = true
                }
            }
            if (connectFlag) {
                if (mConnectTimes < 5) {
                    // The delay grows with each attempt: after attempt 1 the next check is 1
                    // minute away, after attempt 4 it is 4 minutes away. After attempt 5 nothing
                    // is scheduled.
                    myHandler.sendEmptyMessageDelayed(kCheckIfNeedConnectXmpp, (mConnectTimes.toLong() * 60 * 1000).toLong())
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        mFinalCount--
        //如果mFinalCount ==0，说明是前台到后台
        if (mFinalCount == 0 && !Constants.isSelectingPhoto) {
            isForeground = false
            val intent = Intent("com.calvitia.ahh.ACTON_ENTER_BACKGROUND")
            sendBroadcast(intent)
            // Clearing the queue stops any pending retry, so no connect can fire after the
            // disconnect below.
            myHandler.removeCallbacksAndMessages(null)
            XmppServiceCommand.disconnect(this)
            Constants.isFirstRequest = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Unregisters the callbacks and drops queued checks.
     */
    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(this)
        myHandler.removeCallbacksAndMessages(null)
    }

    companion object {

        /**
         * 检测当前是否在前台运行
         */
        var isForeground = false
        /**
         * The message code MyHandler reacts to.
         */
        const val kCheckIfNeedConnectXmpp = 100
        lateinit var application: App
        /**
         * Set to true on every foreground entry; nothing in App sets it back to false.
         */
        var isJustConnect = false

        fun setIsJustConnect(isJu: Boolean) {
            isJustConnect = isJu
        }
    }
}
