/*
 * Forwards policy manager events to analytics, silently dropping any event that has no params.
 */
package app.init

import app.analytics.Analytics
import com.zenralix.policy.EventReporter
import org.json.JSONObject

object PolicyEventReporter : EventReporter {
    override fun onEvent(event: String, params: JSONObject?) {
        if (params != null) {
            Analytics.logEvent(event, params)
        }
    }
}
