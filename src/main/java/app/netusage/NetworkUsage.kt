/*
 * Reports this device's Wi-Fi and mobile data byte counts from NetworkStatsManager, either since
 * local midnight or since the first day of the current month. init must run first, because every
 * query reads the lateinit networkStatsManager and some also read mApp. Each getter asks
 * querySummaryForDevice for one bucket covering the window up to now, and returns -1 if the query
 * throws. Mobile queries pass the subscriber ID from getSubscriberId2, which is null for any
 * network type other than mobile. hasUsageStatsPermission lets callers check the usage-stats app
 * op before querying.
 */
package app.netusage

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Calendar

object NetworkUsage {

    /**
     * Both fields throw UninitializedPropertyAccessException if read before init assigns them.
     */
    lateinit var mApp: Application
    lateinit var networkStatsManager: NetworkStatsManager

    fun init(
        app: Application,
        networkStatsManager: NetworkStatsManager,
    ) {
        this.networkStatsManager = networkStatsManager
        this.mApp = app
    }

    /**
     * Clears the time fields in the default time zone, so a call at 15:42:10.500 returns today's
     * 00:00:00.000.
     */
    fun getTodayStartMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun getMonthStartMillis(): Long {
        val calendar = Calendar.getInstance()
        // This six-argument set keeps the current year, month and day and sets hour, minute and
        // second to zero.
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
        // Then moves to the month's first day, so any day in March yields the start of March 1.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.timeInMillis
    }

    /**
     * The Wi-Fi getters pass an empty subscriber ID, and each returns -1 when the query throws, so
     * callers must tell -1 apart from a real count of zero.
     */
    @SuppressLint("MissingPermission")
    fun getWifiTxBytes(): Long {
        return try {
            networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, "", getTodayStartMillis(), System.currentTimeMillis()).txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    @SuppressLint("MissingPermission")
    fun getWifiRxBytes(): Long {
        return try {
            networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, "", getTodayStartMillis(), System.currentTimeMillis()).rxBytes
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Sums both directions from one bucket, so sent and received bytes come from a single
     * snapshot.
     */
    @SuppressLint("MissingPermission")
    fun getWifiTotalBytes(): Long {
        return try {
            val bucket: NetworkStats.Bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getTodayStartMillis(),
                System.currentTimeMillis()
            )
            bucket.txBytes + bucket.rxBytes
        } catch (e: Exception) {
            -1L
        }
    }

    @SuppressLint("MissingPermission")
    fun getWifiMonthTotalBytes(): Long {
        return try {
            val bucket: NetworkStats.Bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
            bucket.rxBytes + bucket.txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    @SuppressLint("MissingPermission")
    fun getMobileTxBytes(context: Context): Long {
        return try {
            networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, getSubscriberId2(context, 0), getTodayStartMillis(), System.currentTimeMillis()).txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    @SuppressLint("MissingPermission")
    fun getMobileRxBytes(context: Context): Long {
        return try {
            networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, getSubscriberId2(context, 0), getTodayStartMillis(), System.currentTimeMillis()).rxBytes
        } catch (e: Exception) {
            -1L
        }
    }

    @SuppressLint("MissingPermission")
    fun getMobileTotalBytes(context: Context): Long {
        // A failed query returns -1 directly from inside the catch, so the bucket is used only
        // when the query succeeds.
        val bucket: NetworkStats.Bucket = try {
            networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, getSubscriberId2(context, 0), getTodayStartMillis(), System.currentTimeMillis())
        } catch (e: Exception) {
            return -1L
        }
        return bucket.txBytes + bucket.rxBytes
    }

    /**
     * Uses mApp instead of a caller's context, so init must have run before this is called.
     */
    @SuppressLint("MissingPermission")
    fun getMobileMonthTotalBytes(): Long {
        val bucket = try {
            networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId2(mApp, ConnectivityManager.TYPE_MOBILE),
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            return -1L
        }
        return bucket.rxBytes + bucket.txBytes
    }

    fun hasUsageStatsPermission(): Boolean {
        // Returns true before API 23 without checking the app op.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val appOpsManager = mApp.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val uid = android.os.Process.myUid()
        val mode =
            appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, mApp.packageName)
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT and every other mode give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Any Throwable, such as a SecurityException from reading subscriberId, is printed and turns
     * into null.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getSubscriberId2(context: Context, networkType: Int): String? {
        try {
            if (networkType == ConnectivityManager.TYPE_MOBILE) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                return tm.subscriberId
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return null
    }

    /**
     * Queries per-app summary buckets for today, and returns null if the query throws.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkStats(networkType: Int, context: Context): NetworkStats? {
        var value: NetworkStats? = null
        try {
            value = networkStatsManager.querySummary(networkType, getSubscriberId2(context, networkType), getTodayStartMillis(), System.currentTimeMillis())
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return value
    }
}
