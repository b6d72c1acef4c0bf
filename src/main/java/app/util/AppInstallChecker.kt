/*
 * Formats byte counts by dividing into the largest unit the value reaches, capped at TB, and
 * checks installs by whether the package manager can find a package name.
 */
package app.util

import android.app.ActivityThread
import android.content.Context
import android.content.pm.PackageManager
import java.util.Locale

/**
 * Sizes as the app shows them ("12.3 MB", or number and unit apart), and whether an app is installed.
 * With si the units are powers of 1000, otherwise of 1024.
 */
object AppInstallChecker {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    fun formatSize(size: Long, si: Boolean): String {
        val parts = formatSizeParts(size, si)
        return parts[0] + parts[1]
    }

    fun formatSizeParts(size: Long, si: Boolean): Array<String> {
        val base = if (si) 1000.0 else 1024.0
        // Negative sizes count as zero, giving "0B".
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        // Without si, 1536 divides once to 1.5, giving "1.5" and "KB"; with si, 1500 gives the
        // same. Beyond TB the number just grows.
        while (value >= base && unit < UNITS.size - 1) {
            value /= base
            unit++
        }
        // Bytes show as a whole number; larger units get one decimal, with a dot in every locale.
        val number = if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
        return arrayOf(number, UNITS[unit])
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isDouyinInstalled(): Boolean = isAppInstalled(ActivityThread.currentApplication(), "com.ss.android.ugc.aweme")

    fun isKuaishouInstalled(): Boolean = isAppInstalled(ActivityThread.currentApplication(), "com.smile.gifmaker")
}
