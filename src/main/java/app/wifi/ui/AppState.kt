/*
 * Keeps one eagerly created instance whose selected network stays until overwritten; getInstance
 * never returns null.
 */
package app.wifi.ui

import service.WifiInfo2

/** The Wi-Fi network the user picked, handed from the list to its detail page. */
class AppState private constructor() {
    var wifiInfo: WifiInfo2? = null

    companion object {
        private val state = AppState()

        @JvmStatic
        fun getInstance(): AppState? = state
    }
}
