/*
 * Writes to SharedPrefs under the caller's key, values as strings and times as longs.
 */
package tracking

import prefs.SharedPrefs

/** Keeps the last value and time of an event in the app's preferences. */
object EventTracker {
    fun record(key: String, value: Any?) {
        // A null value is stored as the text "null".
        SharedPrefs.putString(key, value.toString())
    }

    fun recordTime(key: String, timeMillis: Long) {
        SharedPrefs.putLong(key, timeMillis)
    }
}
