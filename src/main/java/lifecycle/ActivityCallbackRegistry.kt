/*
 * Fans one platform lifecycle callback out to many listeners. Once dispatcher is registered with
 * the Application, every event it receives goes on to each entry of callbacks, in list order.
 * Adding to or removing from callbacks changes who hears later events without touching the
 * platform registration.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * One ActivityLifecycleCallbacks (dispatcher) registered with the platform, passing every event on
 * to each callback in the callbacks list, in the order they were added.
 */
object ActivityCallbackRegistry {
    /**
     * The list is not synchronised, and its order is the delivery order. A callback added twice is
     * called twice for each event.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    val dispatcher: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Looping over a copy lets a callback add or remove entries during dispatch without a
            // ConcurrentModificationException. Such changes take effect from the next event.
            callbacks.toList().forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            callbacks.toList().forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            callbacks.toList().forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            callbacks.toList().forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            callbacks.toList().forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            callbacks.toList().forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            callbacks.toList().forEach { it.onActivityDestroyed(activity) }
        }
    }
}
