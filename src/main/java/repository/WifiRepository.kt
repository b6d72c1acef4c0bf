/*
 * One process-wide instance wraps WifiManager. scan registers a receiver for radio, network,
 * supplicant and scan broadcasts once, and stop removes it. Each broadcast can notify the status
 * or connection listeners and then rebuilds the list that every list listener receives. The
 * connect methods store the chosen configuration in WifiUtils.configuration, so an authentication
 * error can mark that network's entry until the next attempt.
 */
package repository

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import appcontext.ContextProvider
import com.jalritec.module_wifi_manager.WifiStatus
import service.ConnectionListener
import service.WifiInfo2
import service.WifiService
import service.WifiStatusListener
import wifiapi.WifiListListener

/**
 * The Wi-Fi networks around the device and the connection to one of them, through the system WifiManager:
 * scan list (connected first, then by signal), radio on/off, and connecting to a saved, open or password network.
 */
@SuppressLint("MissingPermission")
class WifiRepository private constructor(val context: Context) : WifiListListener, WifiService {
    private val manager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val listListeners = ArrayList<service.WifiListListener>()
    private val statusListeners = ArrayList<WifiStatusListener>()
    private val connectionListeners = ArrayList<ConnectionListener>()
    /**
     * The last list published; it stays empty until the first updateList.
     */
    private var wifiList: List<WifiInfo2> = emptyList()
    /**
     * Keeps repeated scans from registering the receiver twice, and keeps stop from unregistering
     * one that was never registered.
     */
    private var registered = false

    /** The network whose password was refused, until the next connection attempt. */
    private var failedSsid: String? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    val status = toStatus(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN))
                    // Listeners are called on a copy, so one can add or remove listeners during
                    // its callback without a ConcurrentModificationException.
                    statusListeners.toList().forEach { it.onWifiStatusChanged(status) }
                    updateList()
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val info: NetworkInfo? = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)
                    // A missing NetworkInfo extra counts as disconnected.
                    val connected = info?.isConnected == true
                    connectionListeners.toList().forEach { it.onConnectionChanged(connected) }
                    updateList()
                }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION ->
                    if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                        failedSsid = WifiUtils.configuration?.SSID
                        updateList()
                    }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> updateList()
            }
        }
    }

    override fun getWifiManager(): WifiManager = manager

    fun isWifiEnabled(): Boolean = manager.isWifiEnabled

    override fun isEnabled(): Boolean = isWifiEnabled()

    fun getWifiList(): List<WifiInfo2> = wifiList

    fun addWifiListListener(listener: service.WifiListListener) = listListeners.add(listener)

    fun removeWifiListListener(listener: service.WifiListListener) = listListeners.remove(listener)

    fun addWifiStatusListener(listener: WifiStatusListener) = statusListeners.add(listener)

    fun removeWifiStatusListener(listener: WifiStatusListener) = statusListeners.remove(listener)

    fun addConnectionListener(listener: ConnectionListener) = connectionListeners.add(listener)

    fun removeConnectionListener(listener: ConnectionListener) = connectionListeners.remove(listener)

    /** Starts a scan; the list is published at once from the last results and again when the scan ends. */
    fun scan() {
        if (!registered) {
            val filter = IntentFilter()
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            context.registerReceiver(receiver, filter)
            registered = true
        }
        manager.startScan()
        updateList()
    }

    override fun refresh() = scan()

    override fun stop() {
        // unregisterReceiver throws for a receiver that is not registered, hence the flag check.
        if (registered) context.unregisterReceiver(receiver)
        registered = false
    }

    override fun enable() {
        // Setting the flag only asks the system; the outcome reaches the status listeners later as
        // WIFI_STATE_CHANGED_ACTION.
        manager.isWifiEnabled = true
    }

    override fun disable() {
        manager.isWifiEnabled = false
    }

    /** Joins a network the system already has a configuration for; one it has none for is joined as an open network. */
    override fun connect(wifi: WifiInfo2?) {
        // Matches by exact SSID, quotes included, as updateList writes them. With no match, the
        // call becomes connectOpen and returns.
        val config = configuredNetworks().firstOrNull { it.SSID == wifi?.ssid } ?: return connectOpen(wifi)
        failedSsid = null
        WifiUtils.configuration = config
        join(config.networkId, wifi)
    }

    override fun connectOpen(wifi: WifiInfo2?) {
        val config = WifiConfiguration()
        config.SSID = wifi?.ssid
        // KeyMgmt.NONE with no key marks the configuration as an open network.
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        add(config, wifi)
    }

    override fun connectWithPassword(wifi: WifiInfo2?, password: String?) {
        val config = WifiConfiguration()
        config.SSID = wifi?.ssid
        if (wifi?.securityType == WifiUtils.SECURITY_WEP) {
            // Quoting marks the key as an ASCII passphrase for WifiConfiguration, so secret123 is
            // stored as "secret123".
            config.wepKeys[0] = "\"" + password + "\""
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            config.preSharedKey = "\"" + password + "\""
        }
        add(config, wifi)
    }

    /** Drops the connection being made and forgets its pending configuration. */
    fun cancelConnect(wifi: WifiInfo2?) {
        manager.disconnect()
        wifi?.isConnecting = false
        failedSsid = null
        WifiUtils.configuration = null
    }

    override fun cancelConnecting() = cancelConnect(null)

    private fun add(config: WifiConfiguration, wifi: WifiInfo2?) {
        failedSsid = null
        WifiUtils.configuration = config
        // addNetwork gives the new network's id, or -1 when the system refuses the configuration;
        // join is called with it either way.
        join(manager.addNetwork(config), wifi)
    }

    private fun join(networkId: Int, wifi: WifiInfo2?) {
        // isConnecting only records whether enableNetwork was accepted. Passing true asks the
        // system to try this network in place of the others.
        wifi?.isConnecting = manager.enableNetwork(networkId, true)
        manager.reconnect()
    }

    /**
     * A null list from the system counts as no saved networks.
     */
    private fun configuredNetworks(): List<WifiConfiguration> = manager.configuredNetworks ?: emptyList()

    /** Builds the list from the last scan: one entry per SSID (the strongest), the connected one first. */
    private fun updateList() {
        val saved = configuredNetworks().map { it.SSID }.toSet()
        val info = manager.connectionInfo
        // The LinkedHashMap keeps SSIDs in first-seen order; the stable sort below keeps that
        // order only among ties.
        val strongest = LinkedHashMap<String, ScanResult>()
        for (result in manager.scanResults ?: emptyList()) {
            // Entries with no SSID, such as hidden networks, are left out.
            if (result.SSID.isNullOrEmpty()) continue
            val best = strongest[result.SSID]
            // Keeps the access point with the highest level: for one SSID, -50 dBm replaces -70
            // dBm, and that point's BSSID is the one shown.
            if (best == null || best.level < result.level) strongest[result.SSID] = result
        }
        val list = strongest.values.map { result ->
            val ssid = "\"" + result.SSID + "\""
            // The entry counts as connected only once the supplicant reaches COMPLETED; a network
            // still associating stays a plain WifiInfo2.
            val connected = info != null && info.ssid == ssid && info.supplicantState == SupplicantState.COMPLETED
            val wifi = if (connected) ConnectionDetails() else WifiInfo2()
            wifi.ssid = ssid
            wifi.setBssid(result.BSSID)
            wifi.rssi = result.level
            wifi.setSecurity(WifiUtils.securityType(result.capabilities), WifiUtils.encryptionText(result.capabilities))
            wifi.isSaved = saved.contains(ssid)
            wifi.isConnected = connected
            if (connected) wifi.ipAddress = WifiUtils.formatIp(info.ipAddress)
            // Puts a fixed failure text on the entry whose password was refused; it stays until a
            // connect or cancel call clears failedSsid.
            if (ssid == failedSsid) wifi.failReason = "密码错误"
            wifi
        }.sortedWith(compareByDescending<WifiInfo2> { it.isConnected }.thenByDescending { it.rssi })
        wifiList = list
        listListeners.toList().forEach { it.onWifiListChanged(list) }
    }

    private fun toStatus(state: Int): WifiStatus = when (state) {
        WifiManager.WIFI_STATE_DISABLED -> WifiStatus.DISABLED
        WifiManager.WIFI_STATE_DISABLING -> WifiStatus.DISABLING
        WifiManager.WIFI_STATE_ENABLING -> WifiStatus.ENABLING
        WifiManager.WIFI_STATE_ENABLED -> WifiStatus.ENABLED
        else -> WifiStatus.UNKNOWN
    }

    object Factory {
        /**
         * Returns the singleton typed as the list interface it implements.
         */
        fun create(): WifiListListener? = getInstance()
    }

    companion object {
        private var instance: WifiRepository? = null

        @JvmField
        val factory = Factory

        @JvmStatic
        @Synchronized
        fun getInstance(): WifiRepository? {
            // getInstance is synchronized, so only one instance is made even from several threads.
            // The static field then keeps that instance, with the provider's context, for the life
            // of the process.
            if (instance == null) instance = WifiRepository(ContextProvider.getInstance().context)
            return instance
        }

        @JvmStatic
        fun getWifiService(): WifiService? = getInstance()
    }
}
