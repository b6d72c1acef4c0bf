/*
 * Routes the app's events to one ThinkingTracker held in tracker. createConfig builds the config
 * from the application context, and initSdk makes the tracker. Every other call forwards to the
 * tracker through a null-safe call, so initTracking, updateIgnoreEvents, the logEvent overloads
 * and flush do nothing until initSdk has run. Any code can read tracker, but only this object sets
 * it.
 */
package app.analytics

import android.content.Context
import app.tracker.ThinkingTracker
import app.tracker.ThinkingTracker.TrackerConfig
import org.json.JSONObject

/**
 * The app's analytics: events go to the ThinkingData tracker once initSdk has made it. Events logged before that
 * are dropped.
 */
object Analytics {

    @JvmStatic
    var tracker: ThinkingTracker? = null
        private set

    @JvmStatic
    fun createConfig(context: Context, appId: String?): TrackerConfig =
        TrackerConfig(context.applicationContext, appId)

    /**
     * A later call replaces the tracker with one made from the new config.
     */
    @JvmStatic
    fun initSdk(config: TrackerConfig) {
        tracker = ThinkingTracker(config)
    }

    /**
     * Logs the user in with the Android ID once it may be read, e.g. after the privacy policy was accepted.
     */
    @JvmStatic
    fun initTracking() {
        tracker?.loginWithStoredId()
    }

    /**
     * A non-empty set adds to the policy black list; a null or empty one clears it.
     */
    @JvmStatic
    fun updateIgnoreEvents(events: Set<String>?) {
        tracker?.updateIgnoreEvents(events)
    }

    @JvmStatic
    fun logEvent(event: String) {
        tracker?.trackEvent(event)
    }

    /**
     * The property is sent only when both key and value are non-empty.
     */
    @JvmStatic
    fun logEvent(event: String, key: String?, value: String?) {
        tracker?.trackEventWithProperty(event, key, value)
    }

    /**
     * The tracker adds its own properties to params.
     */
    @JvmStatic
    fun logEvent(event: String, params: JSONObject) {
        tracker?.track(event, params)
    }

    @JvmStatic
    fun flush() {
        // Asks the SDK to send its queued events now; nothing happens when either the tracker or
        // its sdk is null.
        tracker?.sdk?.flush()
    }
}
