package network

import android.content.Context
import android.net.wifi.WifiManager
import appcontext.ContextProvider

/** The Wi-Fi network the device is on, from the system WifiManager. */
class WifiInfoProvider private constructor() {

    /** Its SSID without the quotes; "" when the system does not tell it. */
    fun getSsid(): String {
        val manager = ContextProvider.getInstance().context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = manager.connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }

    companion object {
        private val provider = WifiInfoProvider()

        @JvmStatic
        fun getInstance(): WifiInfoProvider = provider
    }
}
