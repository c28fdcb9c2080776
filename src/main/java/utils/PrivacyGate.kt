package utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calvitia.module.baselibrary.utils.AppPrefsUtils

/**
 * Holds the SDK start-up that must wait for the privacy policy to be accepted; each time an
 * activity resumes it checks the saved flag and, once it is true, runs the pending start-up once.
 */
object PrivacyGate {
    var pendingInit: (() -> Any?)? = null

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            val init = pendingInit ?: return
            if (AppPrefsUtils.getBoolean("agree_privacy_policy", false)) {
                pendingInit = null
                init()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
