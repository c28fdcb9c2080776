/*
 * Starts activities for a result from a fragment and asks for the location permission the
 * question box needs, through the fragment's activity-result registry. Build it while the fragment
 * is being created (a property initializer), as the registry requires.
 */
package com.calvitia.ahh.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ActivityLauncher(private val fragment: Fragment) {
    private var pendingCallback: ((Intent?) -> Unit)? = null
    private var pendingCancelled: (() -> Unit)? = null
    private var pendingPermission: Continuation<Boolean>? = null

    private val resultLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val callback = pendingCallback
            val cancelled = pendingCancelled
            pendingCallback = null
            pendingCancelled = null
            if (result.resultCode == Activity.RESULT_OK) callback?.invoke(result.data) else cancelled?.invoke()
        }

    private val permissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            pendingPermission?.resume(granted)
            pendingPermission = null
        }

    /** Starts className with the extras requestBlock puts on its intent. */
    fun launchActivity(
        className: Class<*>,
        cancelledBlock: (() -> Unit)?,
        requestBlock: (Intent) -> Unit,
        callback: (Intent?) -> Unit
    ) {
        val intent = Intent(fragment.requireContext(), className)
        requestBlock(intent)
        launchActivity(intent, cancelledBlock, callback)
    }

    fun launchActivity(intent: Intent, cancelledBlock: (() -> Unit)?, callback: (Intent?) -> Unit) {
        pendingCallback = callback
        pendingCancelled = cancelledBlock
        resultLauncher.launch(intent)
    }

    /** True when the location permission is held or the user grants it now. */
    suspend fun checkQuestionLocationPermission(): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        return suspendCancellableCoroutine { continuation ->
            pendingPermission = continuation
            permissionLauncher.launch(permission)
        }
    }
}
