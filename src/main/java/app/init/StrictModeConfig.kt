/*
 * Caches two policy switches in process-wide fields so later checks need no policy lookup; a later
 * load() overwrites both with the policy's current values.
 */
package app.init

import com.zenralix.policy.PolicyManager

/**
 * The policy's strict verify mode and Android-ID switch, read once by load() after the policy manager is up.
 * Strict mode keeps crash reports, ad sessions and device identifiers off. Until load() runs, strict mode is on.
 */
object StrictModeConfig {
    private var strictMode = true
    private var androidIdDisabled = false

    fun load() {
        val preference = PolicyManager.get().getPreference("page_default")
        // A missing key keeps strict mode on, as before load().
        strictMode = preference.getBoolean("strict_verify_mode", true)
        // A missing key leaves the Android ID allowed.
        androidIdDisabled = preference.getBoolean("disable_android_id", false)
    }

    fun isStrictMode(): Boolean = strictMode

    fun isAndroidIdDisabled(): Boolean = androidIdDisabled

    /** The configuration handed first to the SDK initialiser: strict mode. */
    fun getPrimaryConfig(): Boolean = strictMode

    /** The configuration handed second to the SDK initialiser: the Android ID switch. */
    fun getSecondaryConfig(): Boolean = androidIdDisabled
}
