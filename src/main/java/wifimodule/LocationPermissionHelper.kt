/*
 * Checks that a Wi-Fi scan can run: the location service must be on and fine location granted. A
 * missing grant is requested, and the answer is read back through isGranted. isLocationEnabled
 * checks the service first, so while it is off no permission prompt appears. One shared instance
 * comes from instance(), since the constructor is private.
 */
package wifimodule

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The location permission and location service that a Wi-Fi scan needs. */
class LocationPermissionHelper private constructor() {

    /** True when the permission is held; otherwise asks for it (answered in onRequestPermissionsResult) and returns false. */
    fun requestPermission(activity: Activity, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // False here means the request was sent, not that it was denied; the caller must wait for
        // the answer carrying requestCode.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
        return false
    }

    /** Location service on and the permission held (asked for when missing). */
    fun isLocationEnabled(activity: Activity, requestCode: Int): Boolean =
        isGpsEnabled(activity) && requestPermission(activity, requestCode)

    /**
     * An empty result array counts as not granted; when several permissions were asked, every one
     * of them must be granted.
     */
    fun isGranted(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    companion object {
        private val helper = LocationPermissionHelper()

        @JvmStatic
        fun instance(): LocationPermissionHelper? = helper

        @JvmStatic
        fun isGpsEnabled(context: Context): Boolean {
            // The cast assumes the system returns a LocationManager for LOCATION_SERVICE.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isLocationEnabled
        }
    }
}
