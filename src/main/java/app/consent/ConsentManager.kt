/*
 * Answers whether the privacy policy was agreed by reading one stored boolean; a missing value
 * counts as no.
 */
package app.consent

import android.content.Context

/** Whether the user agreed to the privacy policy, as the privacy consent screen records it. */
object ConsentManager {

    fun isUserAllowed(context: Context): Boolean =
        context.getSharedPreferences("matrix_preference", Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)
            .getBoolean("privacy_agreed", false)
}
