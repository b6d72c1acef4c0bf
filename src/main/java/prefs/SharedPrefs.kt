/*
 * Wraps one private preferences file behind typed getters and putters. Every call looks the file
 * up again through the running application. Every put uses apply, so a read in the same process
 * right after it sees the new value while the disk write may still be pending.
 */
package prefs

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: one preferences file of the running application, shared by every screen.
 */
object SharedPrefs {

    private const val FILE_NAME = "shared_prefs"

    /** Read from the running application, so no start-up code has to hand the store a context. */
    private val preferences: SharedPreferences
        get() = ActivityThread.currentApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Only getInt has a default value of 0; every other getter needs one passed in.
     */
    fun getInt(key: String, defValue: Int = 0): Int = preferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * The Elvis operator turns a null from the platform into defValue, so the result is never
     * null.
     */
    fun getString(key: String, defValue: String): String = preferences.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
