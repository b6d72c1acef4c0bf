/*
 * Builds permission lists, drops READ_PHONE_STATE on devices that DeviceProperties marks strict,
 * marks each remaining permission through permission.PermissionHelper, then asks the Activity or
 * Fragment, and records the check through EventCounter. Every request* helper funnels into
 * requestActivityPermissions or requestFragmentPermissions, and those do nothing below API 23.
 */
package app.device

import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import com.zenralix.policy.impl.DeviceProperties
import app.init.BaseApp
import stats.EventCounter

class PermissionHelper {
    companion object {
        /**
         * The request code comes back in the activity's onRequestPermissionsResult; the events are
         * counted even when the API level skips the request.
         */
        fun requestStoragePermissions(activity: Activity, permissionRequestCode: Int) {
            val needStoragePerms: ArrayList<String> = arrayListOf<String>().apply {
                add("android.permission.WRITE_EXTERNAL_STORAGE")
                add("android.permission.READ_PHONE_STATE")
            }
            requestActivityPermissions(needStoragePerms, activity, permissionRequestCode)
            EventCounter.countCheckStoragePerm()
            if (!isStrictDevice()) {
                EventCounter.countCheckDefaultSMSApp()
            }
        }

        /**
         * Mutates the caller's list by removing READ_PHONE_STATE, and the list order becomes the
         * order of the requested array.
         */
        fun requestActivityPermissions(needRequestPermissions : ArrayList<String>, activity: Activity, requestCode: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Strict devices must not be asked for the phone state permission
                if (isStrictDevice()) {
                    needRequestPermissions.remove("android.permission.READ_PHONE_STATE")
                }
                val permissionArray = needRequestPermissions.toTypedArray()
                // Marking happens before the request, so the permissions are marked even if the
                // user never answers.
                permissionArray.forEach { permission.PermissionHelper.markRequested(it) }
                activity.requestPermissions(permissionArray, requestCode)
            }
        }

        fun requestStoragePermissionsFragment(fragment: Fragment, permissionRequestCode: Int) {
            val needStoragePerms: ArrayList<String> = arrayListOf<String>().apply {
                add("android.permission.WRITE_EXTERNAL_STORAGE")
                add("android.permission.READ_PHONE_STATE")
            }
            requestFragmentPermissions(needStoragePerms, fragment, permissionRequestCode)
            EventCounter.countCheckStoragePerm()
            if (!isStrictDevice()) {
                EventCounter.countCheckDefaultSMSApp()
            }
        }

        /**
         * Does the same filtering and marking as the Activity variant, but the results are
         * delivered to the Fragment.
         */
        fun requestFragmentPermissions(needRequestPermissions: ArrayList<String>, fragment: Fragment, requestCode: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Strict devices must not be asked for the phone state permission
                if (isStrictDevice()) {
                    needRequestPermissions.remove("android.permission.READ_PHONE_STATE")
                }
                val permissionArray = needRequestPermissions.toTypedArray()
                permissionArray.forEach { permission.PermissionHelper.markRequested(it) }
                fragment.requestPermissions(permissionArray, requestCode)
            }
        }


        /**
         * On strict devices only fine location is requested, and the location event is counted
         * instead of the storage one.
         */
        fun requestLocationAndPhone(fragment: Fragment, requestCode: Int) {
            val needStoragePerms: ArrayList<String> = arrayListOf<String>().apply {
                add("android.permission.ACCESS_FINE_LOCATION")
                add("android.permission.READ_PHONE_STATE")
            }
            requestFragmentPermissions(needStoragePerms, fragment, requestCode)
            EventCounter.countCheckLocationPerm()
            if (!isStrictDevice()) {
                EventCounter.countCheckDefaultSMSApp()
            }
        }

        /**
         * Re-evaluated on every call without caching, so a single request queries it up to twice.
         */
        fun isStrictDevice(): Boolean {
            return DeviceProperties.strictDevice(BaseApp.requireApp())
        }

    }

}
