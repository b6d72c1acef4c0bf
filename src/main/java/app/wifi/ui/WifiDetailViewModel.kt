/*
 * Reads the device's current Wi-Fi connection on an IO coroutine and publishes it through
 * LiveData. checkLinkedWifi goes through fetchWifiBean to checkLinkedCatching and posts the
 * result. Without fine location permission, it yields a shared empty bean when connected, or null
 * when disconnected. With permission, it matches scan results to the connected SSID to get
 * security and signal level.
 */
package app.wifi.ui

import android.Manifest
import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarolix.server.ctsrapid.App
import com.quarolix.server.ctsrapid.module.wifimanager.CxWifiBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiDetailViewModel : ViewModel() {

    val wifiBeanLiveData: MutableLiveData<CxWifiBean?> = MutableLiveData()

    /**
     * 查询当前链接的 WIFI 详情, 结果用 LiveData 来管理
     */
    fun checkLinkedWifi() {
        viewModelScope.launch(Dispatchers.IO) {
            val wifiBean: CxWifiBean? = fetchWifiBean(this@WifiDetailViewModel)
            // postValue is needed because this runs on an IO thread; setValue requires the main
            // thread.
            wifiBeanLiveData.postValue(wifiBean)
        }
    }

    companion object {
        /**
         * WIFI 已连接但没有定位权限时返回的空 bean
         */
        private val emptyBean = CxWifiBean()
    }

    private fun fetchWifiBean(viewModel: WifiDetailViewModel): CxWifiBean? {
        return viewModel.checkLinkedCatching()
    }

    fun checkLinkedCatching(): CxWifiBean? {
        val context: Context = App.instance.applicationContext
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // 当前是否链接wifi
        val isDisConnectWifi = if (wifiManager.connectionInfo != null) {
            // Only the DISCONNECTED state counts as disconnected, so states such as SCANNING are
            // treated as connected.
            wifiManager.connectionInfo.supplicantState === SupplicantState.DISCONNECTED
        } else {
            // 无链接
            true
        }

        // 先检查权限
        val granted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (granted != PackageManager.PERMISSION_GRANTED) {
            // 无权限: WIFI 已连接时返回 emptyBean, 未连接时返回 null
            return if (!isDisConnectWifi) {
                // Every call without permission returns this same companion instance.
                emptyBean
            } else {
                null
            }
        }

        val scanResults = wifiManager.scanResults
        val wifiName = wifiManager.connectionInfo.ssid
        val wifiSpeed = wifiManager.connectionInfo.linkSpeed
        var wifiSecurity = ""
        var wifiStrength = 0
        // The address stays the raw int from WifiInfo and is passed unchanged to createBean.
        val ipStr = wifiManager.connectionInfo.ipAddress
        for (scanResult in scanResults) {
            // The connected SSID is compared with quotes added around the scan SSID. When several
            // results match, the last one wins. When none match, security stays "" and strength
            // stays 0.
            if (TextUtils.equals("\"" + scanResult.SSID + "\"", wifiName)) {
                wifiSecurity = CxWifiBean.encryptionType(scanResult.capabilities)
                wifiStrength = scanResult.level
            }
        }
        return CxWifiBean.createBean(wifiSecurity, wifiSpeed, wifiStrength, wifiName, ipStr)
    }
}
