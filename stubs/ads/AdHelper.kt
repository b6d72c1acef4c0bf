package ads

import android.app.Activity

/**
 * Stand-in for the ad SDK's placement helper, which is not part of this build. No placement is
 * enabled and there is no ad to load or show, so whatever is to run after an ad runs at once.
 */
object AdHelper {
    fun isEnabled(key: String): Boolean = false

    /** Loads the ad of [key] ahead of [showAd]; [onLoaded] runs when loading is over. */
    @JvmOverloads
    fun preload(activity: Activity, key: String?, onLoaded: () -> Unit = {}) {
        onLoaded()
    }

    /** Shows the standalone ad of [key]; [onComplete] runs when it is closed, or when there is none. */
    @JvmOverloads
    fun showAd(activity: Activity, key: String, onComplete: () -> Unit = {}) {
        onComplete()
    }

    /** Drops what [showAd] still has to run for [key]; nothing is left pending here. */
    fun removeCallback(activity: Activity, key: String) {
    }

    /** Drops the preloaded ads; none are kept here. */
    fun release() {
    }
}
