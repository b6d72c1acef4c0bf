/*
 * Sends the label's enum name; a null label arrives as the text "null".
 */
package app.garbage

import android.content.Context
import app.analytics.Analytics

/** Reports each kind of junk the user cleans to analytics. */
object StatsReporter {
    fun report(context: Context, name: GarbageName?) {
        Analytics.logEvent("event_garbage_clean_item", "name", name.toString())
    }
}
