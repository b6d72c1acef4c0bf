package app.ui.memory

import android.net.Uri

/** An app that ran in the background lately: its package and the resource of its icon. */
data class RunningApp(val packageName: String, val iconRes: Int) {
    /**
     * Builds an android.resource URI from the other app's package and icon id, which image loaders
     * can resolve.
     */
    fun getIconUrl(): Uri = Uri.parse("android.resource://$packageName/$iconRes")
}
