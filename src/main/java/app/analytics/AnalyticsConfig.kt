/*
 * Exposes three read-only policy flags; each implementer decides where the values come from.
 */
package app.analytics

/**
 * The policy flags the tracker reads at each event: verify mode, strict mode (no network, phone or IMEI data) and
 * whether the Android ID may be used.
 */
interface AnalyticsConfig {
    val isStrictMode: Boolean
    val isVerifyMode: Boolean
    val isAndroidIdDisabled: Boolean
}
