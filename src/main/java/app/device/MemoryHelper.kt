/*
 * Reports device memory figures: a used-memory percentage cached in the SharedPreferences file
 * "memory_percent", the total RAM read from /proc/meminfo, and byte counts as readable text.
 * getCleanMemoryPercent prefers the ActivityManager totals and falls back to readTotalMemoryBytes
 * when totalMem is missing or below 100.
 */
package app.device

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object MemoryHelper {
    private val cacheBundle = HashMap<String, Any>()


    /**
     * Reads the second whitespace-separated field of the first line of /proc/meminfo as kibibytes
     * and multiplies it by 1024; an IOException yields 0, which the caller treats as unknown.
     */
    fun readTotalMemoryBytes(): Long {
        try {
            val reader = BufferedReader(FileReader("/proc/meminfo"), 8192)
            val firstLine = reader.readLine()
            val split = firstLine.split("\\s+".toRegex()).toTypedArray()
            val totalByte = split[1].toInt() * 1024L

            reader.close()
            return totalByte
        } catch (e: IOException) {
        }
        return 0L
    }


    fun getCleanMemoryPercent(context: Context): Int {
        var cleanMemoryOutRatio = 50

         val preference = context.getSharedPreferences("memory_percent", Context.MODE_PRIVATE)
            // The stored value is returned unchanged while the three-minute window below is
            // closed; both timestamps are only read here, never written.
            cleanMemoryOutRatio = preference.getInt("clean_memory_record", 50)

        val currentTime = System.currentTimeMillis()
        val lastSendWindowClickTime = preference.getLong("mobile_last_send_window_click", 0)
        val lastSendRequestTime = preference.getLong("mobile_last_send_too_much_memory", 0)
        // Recompute at most once every three minutes
        if (currentTime - lastSendWindowClickTime > 180000L && currentTime - lastSendRequestTime > 180000L) {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            var computed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val totalMem = memoryInfo.totalMem
                if (totalMem / 100L != 0L) {
                    // Used share of RAM in whole percent, truncated: totalMem 4,000,000,000 and
                    // availMem 1,000,000,000 give 3,000,000,000 / 40,000,000 = 75.
                    cleanMemoryOutRatio = ((totalMem - memoryInfo.availMem) / (totalMem / 100L)).toInt()
                    computed = true
                }
            }
            if (!computed) {
                val totalInByte = readTotalMemoryBytes()
                cleanMemoryOutRatio = if (totalInByte == 0L) {
                    // 60 is returned and stored when neither source yields a total.
                    60
                } else {
                    ((totalInByte - memoryInfo.availMem) / (totalInByte / 100L)).toInt()
                }
            }

            val editor = preference.edit()
            editor.putInt("clean_memory_record", cleanMemoryOutRatio)
            editor.apply()
        }
        return cleanMemoryOutRatio
    }

    /**
     * Truncates to two decimals with integer math: 1,572,864 gives 150 hundredths of a MB, shown
     * as 1.50MB, and 3,221,225,472 gives 300 hundredths of a GB, shown as 3.00GB.
     */
    fun formatSize(size: Long): String {
        return when {
            size < 1024L -> "${size}B"
            size / 1024L < 1024L -> "${size / 1024L}KB"
            size / 1024L / 1024L < 1024L -> "${size * 100L / 1024L / 1024L / 100L}.${(size * 100L / 1024L / 1024L % 100L).toString().padStart(2, '0')}MB"
            else -> "${size / 1024L / 1024L * 100L / 1024L / 100L}.${(size / 1024L / 1024L * 100L / 1024L % 100L).toString().padStart(2, '0')}GB"
        }
    }


}
