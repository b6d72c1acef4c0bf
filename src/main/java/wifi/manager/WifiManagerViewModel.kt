/*
 * Exposes the Wi-Fi list, the connection flag, the Wi-Fi status and the connected network as
 * LiveData for the UI, all fed by a WifiRepository. Assigning wifiRepo registers this view model
 * as list, status and connection listener, then seeds each value from the repository and from
 * system services. After that the listener callbacks overwrite those values, and onCleared
 * unregisters the listeners. Every write goes through setValue or value, which work only on the
 * main thread, so the repository callbacks are expected to arrive there.
 */
package wifi.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalritec.module_wifi_manager.WifiStatus
import repository.ConnectionDetails
import repository.WifiRepository
import service.ConnectionListener
import service.WifiInfo2
import service.WifiListListener
import service.WifiStatusListener

class WifiManagerViewModel : ViewModel(),
    WifiListListener, ConnectionListener, WifiStatusListener {

    private val wifiList = MutableLiveData<List<WifiInfo2?>?>()
    private val connected = MutableLiveData<Boolean>()
    private val wifiStatus = MutableLiveData<WifiStatus>()
    private val connectedWifi = MutableLiveData<WifiInfo2?>()

    var wifiRepo: WifiRepository? = null
        set(value) {
            field = value
            value?.addWifiListListener(this)

            value?.addWifiStatusListener(this)
            value?.addConnectionListener(this)

            // A null repository is reported as DISABLED.
            wifiStatus.setValue(if (value != null && value.isWifiEnabled()) { WifiStatus.ENABLED } else { WifiStatus.DISABLED })
            Log.d("WifiManagerViewModel", " wifi size:" + value?.getWifiList()?.size)
            wifiList.setValue(value?.getWifiList())

            // find connected wifi
            val info: WifiInfo? = WifiRepository.getWifiService()?.wifiManager?.connectionInfo
            // Any supplicant state other than DISCONNECTED counts as connected, so a network that
            // is still being joined is published too.
            if (info != null && info.supplicantState != SupplicantState.DISCONNECTED) {
                val connected = ConnectionDetails()
                connected.setSsid(info.ssid)
                connected.setConnected(true)
                val ip = info.ipAddress
                connected.setIpAddress(String.format("%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff))
                connected.setBssid("")
                connectedWifi.value = connected
            }

            // update if connected
            try {
                // If the repository or its context is null, this cast throws and the catch below
                // absorbs it.
                val connMgr: ConnectivityManager = value?.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val wifi : NetworkInfo? = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (wifi != null && wifi.isConnected()){
                    // online
                    connected.value = true
                    // Runs after the enabled/disabled value set above, so an active Wi-Fi link
                    // overrides that value with CONNECTED.
                    wifiStatus.value = WifiStatus.CONNECTED
                }
            }catch (ex: Exception){
                // connectivity state is optional here; keep the current values
            }
        }

    /**
     * Copies the SSID and formatted IP of the current system connection into the given object and
     * marks it connected, leaving BSSID untouched, unlike the setter; with no connection info the
     * object is left unchanged.
     */
    fun fillConnectionDetails(connected : ConnectionDetails){
        val info: WifiInfo? = WifiRepository.getWifiService()?.wifiManager?.connectionInfo
        if(info != null) {
            connected.setSsid(info?.ssid)
            connected.setConnected(true)
            val ip = info?.ipAddress
            connected.setIpAddress(String.format("%d.%d.%d.%d", ip!! and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff))
        }
    }

    fun wifiListLiveData(): LiveData<List<WifiInfo2?>?> { return wifiList }

    fun connectedLiveData(): LiveData<Boolean> { return connected }

    fun wifiStatusLiveData(): LiveData<WifiStatus> { return wifiStatus }

    fun connectedWifiLiveData(): LiveData<WifiInfo2?> { return connectedWifi }

    // marks the first connected network, then publishes the list
    override fun onWifiListChanged(list: List<WifiInfo2?>?) {
        if (list != null) {
            for (wifi in list){
                if (wifi?.isConnected() == true) {
                    // The cast throws ClassCastException unless the connected entry is a
                    // ConnectionDetails.
                    fillConnectionDetails(wifi as ConnectionDetails)
                    connectedWifi.value = wifi
                    break
                }
            }
        }
        wifiList.setValue(list)
    }

    override fun onWifiStatusChanged(status: WifiStatus) {
        wifiStatus.setValue(status)
    }

    override fun onCleared() {
        // Unregistering lets the repository drop its reference to this view model once the UI
        // scope ends.
        wifiRepo?.removeWifiListListener(this)
        wifiRepo?.removeConnectionListener(this)
        wifiRepo?.removeWifiStatusListener(this)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        connected.value = isConnected
        // When the link is down and Wi-Fi is off, the status keeps its last value, for example
        // DISABLED from onWifiStatusChanged.
        if (isConnected)
            wifiStatus.setValue(WifiStatus.CONNECTED)
        else if (wifiRepo?.isWifiEnabled() == true)
                wifiStatus.setValue(WifiStatus.UNCONNECTED)
    }

}
