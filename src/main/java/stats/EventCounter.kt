/*
 * Keeps a running per-event counter in SharedPrefs and sends each new total to Analytics.
 */
package stats

import app.analytics.Analytics
import prefs.SharedPrefs

/** Counts the app's permission checks and reports each count to analytics. */
object EventCounter {

    fun countCheckStoragePerm() = count("event_check_storage_perm")

    fun countCheckDefaultSMSApp() = count("event_check_default_sms_app")

    fun countCheckLocationPerm() = count("event_check_location_perm")

    private fun count(event: String) {
        // The first count reads the default 0, so it stores 1 and logs "1" under the parameter
        // count.
        val times = SharedPrefs.getInt(event, 0) + 1
        SharedPrefs.putInt(event, times)
        Analytics.logEvent(event, "count", times.toString())
    }
}
