/*
 * One current-location request through the platform LocationManager (network provider first,
 * then GPS). cancellationSignal is the request in flight; its owner cancels it when done.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

class LocationHelper {
    var cancellationSignal: CancellationSignal? = null

    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** Calls onLocation with the fix, or onFailed when there is no provider or no permission. */
    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context, onLocation: (Location) -> Unit, onFailed: () -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val provider = manager?.getProviders(true)?.let {
            if (LocationManager.NETWORK_PROVIDER in it) LocationManager.NETWORK_PROVIDER else it.firstOrNull()
        }
        if (manager == null || provider == null) {
            onFailed()
            return
        }
        val signal = androidx.core.os.CancellationSignal()
        cancellationSignal = signal.cancellationSignalObject as? CancellationSignal
        try {
            LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(context)) { location ->
                if (location != null) onLocation(location) else onFailed()
            }
        } catch (e: SecurityException) {
            onFailed()
        }
    }
}
