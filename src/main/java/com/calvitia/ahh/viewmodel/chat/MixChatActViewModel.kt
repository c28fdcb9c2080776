/*
 * Requests the location permission and then, whatever the user decides, asks LocationHelper for a
 * location if location services are on. The helper's cancellation signal is cancelled and dropped
 * when the view model is cleared.
 */
package com.calvitia.ahh.viewmodel.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import location.LocationHelper
import permission.LocationPermissionRequest
import permission.PermissionRequester

class MixChatActViewModel : ViewModel() {
    var isPermissionPending = false
    var locationRequested = false
    val locationHelper = LocationHelper()

    /**
     * 获取位置权限
     */
    fun requestLocationPermission(
        locationPermission: LocationPermissionRequest,
        context: Context) {
        // The callback receives only a weak reference, so a slow location answer does not keep
        // this view model reachable.
        val weakModel = WeakReference(this)
        val action = {
            if (locationHelper.isLocationEnabled(context)) {
                locationHelper.requestLocation(
                    context,
                    { weakModel.get()?.locationRequested = true },
                    { weakModel.get()?.locationRequested = false }
                )
            }
        }
        // All four outcomes run the same action, so a location request is attempted even after
        // denial or dismissal.
        PermissionRequester.request(
            permission = locationPermission,
            tips = "请授予位置信息权限，用于推荐附件的人和内容",
            onGranted = { action() },
            onDenied = { action() },
            onShowRationale = null,
            onNeverAskAgain = { action() },
            onFinished = null
        )
    }

    override fun onCleared() {
        locationHelper.cancellationSignal?.cancel()
        locationHelper.cancellationSignal = null
        super.onCleared()
    }
}
