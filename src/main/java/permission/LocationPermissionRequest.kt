/*
 * Runtime permission request for an activity or a fragment: the permissions added (or passed to
 * request) are asked for through a headless fragment, which hears the answer; isGranted tells
 * whether all of them are granted now.
 */
package permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class LocationPermissionRequest private constructor(
    private val activityProvider: () -> FragmentActivity,
    private val managerProvider: () -> FragmentManager
) {
    constructor(activity: FragmentActivity) : this({ activity }, { activity.supportFragmentManager })
    constructor(fragment: Fragment) : this({ fragment.requireActivity() }, { fragment.childFragmentManager })

    private val permissions = LinkedHashSet<String>()

    val activity: FragmentActivity get() = activityProvider()

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    fun isGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether the system would explain any of the permissions (asked before and refused once). */
    fun shouldShowRationale(): Boolean = permissions.any { activity.shouldShowRequestPermissionRationale(it) }

    /** Adds the permissions and asks for all that are not granted yet. */
    fun request(vararg permission: String) {
        permission.forEach { addPermission(it) }
        request { }
    }

    /** Asks for the permissions; onResult hears whether all were granted. */
    fun request(onResult: (Boolean) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onResult(true)
            return
        }
        val fm = managerProvider()
        val fragment = fm.findFragmentByTag(TAG) as? ResultFragment
            ?: ResultFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        fragment.ask(missing.toTypedArray(), onResult)
    }

    /** Headless fragment that asks for the permissions and relays the answer. */
    class ResultFragment : Fragment() {
        private var pending: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }

        fun ask(permissions: Array<String>, onResult: (Boolean) -> Unit) {
            pending = onResult
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) {
                val callback = pending
                pending = null
                callback?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }

        companion object {
            private const val REQUEST_CODE = 0x5A2
        }
    }

    companion object {
        private const val TAG = "permission.LocationPermissionRequest"
    }
}
