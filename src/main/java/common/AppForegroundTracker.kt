/*
 * The single instance's lifecycleCallbacks counts started activities. The first start switches to
 * foreground, and the count falling back to zero switches to background. Each switch updates
 * isForeground and then calls every listener registered at that moment. Counting begins only once
 * lifecycleCallbacks is registered on an Application.
 */
package common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells foreground from background by counting started activities, and tells each listener when
 * the app moves between the two.
 */
class AppForegroundTracker private constructor() {

    fun interface Listener {
        fun onForegroundChanged(foreground: Boolean)
    }

    var application: Application? = null
    val listeners: MutableList<Listener> = ArrayList()
    var isForeground = false
        private set
    private var startedCount = 0

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // Compares the old value, so only the step from 0 to 1 notifies; for example, going
            // from 1 to 2 stays silent.
            if (startedCount++ == 0) notify(true)
        }

        override fun onActivityStopped(activity: Activity) {
            // The guard keeps the count from going negative when a stop arrives without a counted
            // start, such as for an activity started before registration.
            if (startedCount > 0 && --startedCount == 0) notify(false)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun notify(foreground: Boolean) {
        isForeground = foreground
        // Iterates over a copy so a listener can add or remove listeners during the callback
        // without disturbing the loop.
        listeners.toList().forEach { it.onForegroundChanged(foreground) }
    }

    companion object {
        val instance = AppForegroundTracker()
    }
}
