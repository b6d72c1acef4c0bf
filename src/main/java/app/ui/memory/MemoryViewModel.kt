/*
 * Builds, on a pool thread, the list of non-system apps other than this one that have usage stats
 * for the past 24 hours, then publishes the list and its size. On scan it asks the activity
 * manager to stop each listed package's background processes and signals completion. startScan
 * works on whatever list the last refresh posted, so it must follow refresh.
 */
package app.ui.memory

import android.app.ActivityManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.thread.ThreadPool
import java.util.concurrent.TimeUnit

/**
 * The "highly boost": lists the user apps that ran in the last day (from usage stats, which need usage
 * access) other than this one, and on scan asks the system to stop their background processes.
 */
class MemoryViewModel(application: Application) : AndroidViewModel(application) {
    val appList = MutableLiveData<List<RunningApp>>()
    val appCountLiveData = MutableLiveData<Int>()
    val scanFinished = MutableLiveData<Boolean>()

    /**
     * Zero until the first refresh has posted a count.
     */
    fun getAppCount(): Int = appCountLiveData.value ?: 0

    fun refresh() = ThreadPool.execute {
        val context = getApplication<Application>()
        val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val packageManager = context.packageManager
        // One package can appear in several usage buckets, hence distinct; a null result becomes
        // an empty list.
        val apps = usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - TimeUnit.DAYS.toMillis(1), now)
            .orEmpty().map { it.packageName }.distinct().filter { it != context.packageName }
            .mapNotNull { name ->
                try {
                    packageManager.getApplicationInfo(name, 0)
                } catch (e: Exception) {
                    // Packages that cannot be looked up are dropped rather than failing the whole
                    // refresh.
                    null
                }
            }
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { RunningApp(it.packageName, it.icon) }
        // postValue because this runs off the main thread.
        appList.postValue(apps)
        appCountLiveData.postValue(apps.size)
    }

    fun startScan() = ThreadPool.execute {
        val activityManager = getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        appList.value.orEmpty().forEach { activityManager.killBackgroundProcesses(it.packageName) }
        // Posted even when the list was empty; nothing here resets it to false.
        scanFinished.postValue(true)
    }
}
