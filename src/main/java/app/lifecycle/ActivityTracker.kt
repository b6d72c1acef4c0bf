/*
 * A process-wide singleton, created lazily under a lock, whose activity list is filled and emptied
 * by ProcessLifecycle's callbacks. The list is guarded by its own monitor and handed out only as a
 * copy, so a SplashChecker can walk it while activities come and go. A return to the foreground
 * counts only after onAppBackground has set the flag. The launch intent then goes out with
 * FLAG_ACTIVITY_NEW_TASK and two extras for the launcher activity.
 */
package app.lifecycle

import android.app.Activity
import android.content.Intent

/**
 * Keeps the app's open activities. When the app comes back to the foreground and the SplashChecker allows it,
 * the splash (the launcher activity) is shown over them without going on to the main screen.
 */
class ActivityTracker private constructor() {
    private val activities = mutableListOf<Activity>()
    private var wasInBackground = false
    var splashChecker: SplashChecker? = null

    fun onActivityCreated(activity: Activity) {
        synchronized(activities) { activities.add(activity) }
    }

    fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    fun getActivities(): List<Activity> = synchronized(activities) { activities.toList() }

    fun onAppBackground() {
        wasInBackground = true
    }

    fun onAppForeground(activity: Activity?) {
        // The first start of the process is not a return from the background.
        if (!wasInBackground || activity == null) {
            return
        }
        // Cleared before the checker runs, so a missing checker or launch intent still uses up
        // this return.
        wasInBackground = false
        val checker = splashChecker ?: return
        if (checker.isToShowSplash(getActivities())) {
            val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            launch.putExtra("EXTRA_GOTO_MAIN", false)
            launch.putExtra("GOTO_MAIN_SOURCE", "foreground")
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(launch)
        }
    }

    companion object {
        private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityTracker() }

        fun getInstance(): ActivityTracker = tracker
    }
}
