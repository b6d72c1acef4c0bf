/*
 * Reports the device-wide mobile and Wi-Fi traffic for today and for the current month through
 * NetworkStatsManager.querySummaryForDevice, adding received and sent bytes from the period start
 * up to now. init and an assigned networkStatsManager are both needed before any query. Otherwise
 * the lateinit access throws inside the try blocks and the query returns -1.
 * hasUsageStatsPermission checks the usage-stats app op for this app, which the caller can test
 * before querying.
 */
package app.traffic

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import java.util.Calendar

object DataUsageManager {

    private lateinit var mApp: Application

    lateinit var networkStatsManager: NetworkStatsManager

    fun init(a: Application) {
        mApp = a
    }

    fun hasUsageStatsPermission(): Boolean {
        // Below API 23 this returns true without checking.
        if (Build.VERSION.SDK_INT < 23) return true
        val appOps = mApp.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val code = Process.myUid()
        // Checks the op for this process uid and package; only MODE_ALLOWED counts, so
        // MODE_DEFAULT or MODE_IGNORED give false.
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, code, mApp.packageName)
        return (mode == AppOpsManager.MODE_ALLOWED)
    }


    /**
     * Returns the TelephonyManager subscriber id for TYPE_MOBILE and an empty string for any other
     * type.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getSubscriberId3(context: Context, networkType: Int)=if (networkType == ConnectivityManager.TYPE_MOBILE) {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId
    } else {
        ""
    }

    fun getDayStartMillis(): Long {
        val calendar = Calendar.getInstance()
        // Clears the time fields of the current local date, so 14:30 today becomes 00:00 today.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getDayMobileBytes(context: Context): Long {
        try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId3(context, ConnectivityManager.TYPE_MOBILE),
                getDayStartMillis(),
                System.currentTimeMillis())
            // Any exception, including one from the subscriber id lookup, makes the method return
            // -1 so callers can tell a failure from zero traffic.
            return  bucket.txBytes+bucket.rxBytes
        } catch (exception: Exception) {
        }
        return -1
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getDayWifiBytes(): Long {
        try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getDayStartMillis(),
                System.currentTimeMillis()
            )
            return  bucket.txBytes+bucket.rxBytes
        } catch (exception: Exception) {
        }
        return -1
    }

    fun getMonthStartMillis(): Long {
        val calendar = Calendar.getInstance()
        // Keeps the year, month and date and sets the time to 00:00:00; the next line then moves
        // to the first day, so 15 March 14:30 becomes 1 March 00:00:00.
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 0, 0] = 0
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.timeInMillis
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getMonthMobileBytes(): Long {
        try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId3(mApp, ConnectivityManager.TYPE_MOBILE),
                getMonthStartMillis(),
                System.currentTimeMillis())
            return  bucket.rxBytes + bucket.txBytes
        } catch (exception: Exception) {
        }
        return -1
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getMonthWifiBytes(): Long {
        try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
            return  bucket.rxBytes + bucket.txBytes
        } catch (exception: Exception) {
        }
        return -1
    }
}
