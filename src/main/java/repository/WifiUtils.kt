/*
 * Turns a scan result's capability string into one of four security constants and a display label,
 * maps an RSSI to one of four signal words, formats an IPv4 int, and forgets saved networks by
 * SSID. The shared configuration field holds the network being connected, and removeNetwork clears
 * it when that same SSID is forgotten, so callers read null afterwards.
 */
package repository

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/** Wi-Fi helpers: security of a scan result, signal words, and the configuration being connected. */
object WifiUtils {
    const val SECURITY_NONE = 0
    const val SECURITY_WEP = 1
    const val SECURITY_PSK = 2
    const val SECURITY_EAP = 3

    /** The configuration of the network being connected, null when none is. */
    @JvmStatic
    var configuration: WifiConfiguration? = null

    @JvmStatic
    fun securityType(capabilities: String?): Int {
        // The checks run in order, so WEP wins over everything and SAE is grouped with PSK. For
        // example, "[WPA2-PSK-CCMP][ESS]" gives SECURITY_PSK, and a null string gives
        // SECURITY_NONE.
        val caps = capabilities ?: return SECURITY_NONE
        return when {
            caps.contains("WEP") -> SECURITY_WEP
            caps.contains("PSK") || caps.contains("SAE") -> SECURITY_PSK
            caps.contains("EAP") -> SECURITY_EAP
            else -> SECURITY_NONE
        }
    }

    @JvmStatic
    fun encryptionText(capabilities: String?): String = when (securityType(capabilities)) {
        SECURITY_WEP -> "WEP"
        // The !! holds because securityType returns SECURITY_PSK only for a non-null string. A
        // string with both PSK and SAE gets the SAE label.
        SECURITY_PSK -> if (capabilities!!.contains("SAE")) "WPA3" else "WPA/WPA2"
        SECURITY_EAP -> "802.1x EAP"
        else -> "无"
    }

    /**
     * calculateSignalLevel with 4 levels gives 0 to 3, and level 0 falls to the last word.
     */
    @JvmStatic
    fun getSignalText(rssi: Int): String = when (WifiManager.calculateSignalLevel(rssi, 4)) {
        3 -> "强"
        2 -> "较强"
        1 -> "一般"
        else -> "弱"
    }

    /**
     * The first octet sits in the low byte, so 0x0100A8C0 formats as 192.168.0.1.
     */
    @JvmStatic
    fun formatIp(ip: Int): String =
        String.format("%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)

    /** Forgets the saved configuration of the network with this SSID (quoted as in WifiConfiguration). */
    @JvmStatic
    fun removeConfig(context: Context, ssid: String) {
        removeNetwork(context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager, ssid)
    }

    @JvmStatic
    fun removeNetwork(manager: WifiManager, ssid: String) {
        // Every saved configuration with this exact SSID is removed, and a null list removes
        // nothing.
        manager.configuredNetworks?.filter { it.SSID == ssid }?.forEach { manager.removeNetwork(it.networkId) }
        if (configuration?.SSID == ssid) configuration = null
    }
}
