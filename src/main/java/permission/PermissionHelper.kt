package permission

import android.Manifest
import android.app.Activity
import android.app.ActivityThread
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import prefs.SharedPrefs

/**
 * Permission state of the running app: the runtime permissions the screens need (storage, location,
 * phone state), usage access, whether a denied permission can still be asked for, and the user's
 * acceptance of the privacy policy.
 */
object PermissionHelper {

    private const val KEY_POLICY_ACCEPTED = "privacy_policy_accepted"
    private const val KEY_REQUESTED_PREFIX = "permission_requested_"

    /** The running application, so the no-argument checks need nothing handed in at start-up. */
    private val appContext: Context
        get() = ActivityThread.currentApplication()

    fun isStorageGranted(): Boolean = isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun isLocationGranted(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isPhoneStateGranted(): Boolean = isGranted(Manifest.permission.READ_PHONE_STATE)

    fun hasAllPermissions(): Boolean = isStorageGranted() && isLocationGranted() && isPhoneStateGranted()

    /** Usage access is an app-op the user grants in system settings, not a runtime permission. */
    fun isUsageAccessGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode =
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun markStorageRequested() = markRequested(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun markLocationRequested() = markRequested(Manifest.permission.ACCESS_FINE_LOCATION)

    fun markPhoneStateRequested() = markRequested(Manifest.permission.READ_PHONE_STATE)

    /** Records that the system was asked for the permission, so a later refusal differs from "never asked". */
    fun markRequested(permission: String) {
        SharedPrefs.putBoolean(KEY_REQUESTED_PREFIX + permission, true)
    }

    fun isStorageDeniedForever(activity: Activity): Boolean =
        isDeniedForever(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun isLocationDeniedForever(activity: Activity): Boolean =
        isDeniedForever(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    fun isPhoneStateDeniedForever(activity: Activity): Boolean =
        isDeniedForever(activity, Manifest.permission.READ_PHONE_STATE)

    /** Whether the system wants an explanation before asking for the phone state permission again. */
    fun shouldShowRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)

    /** Opens the app's page in system settings, where a permission denied for good can still be granted. */
    fun openAppSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun isPolicyAccepted(): Boolean = SharedPrefs.getBoolean(KEY_POLICY_ACCEPTED, false)

    fun setPolicyAccepted() {
        SharedPrefs.putBoolean(KEY_POLICY_ACCEPTED, true)
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asked before and refused, and the system no longer offers a rationale: a new request would show
     * nothing, so only the settings page can grant it.
     */
    private fun isDeniedForever(activity: Activity, permission: String): Boolean =
        SharedPrefs.getBoolean(KEY_REQUESTED_PREFIX + permission, false) &&
            ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
