/*
 * Exposes a LAN scan as three LiveData streams, filled from an IO coroutine that is cancelled with
 * the view model. startScan finds the local address and lists its hosts, then posts that list
 * before scanning. During the scan each found device is posted, and the full result list is posted
 * at the end.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalritec.wifi_defense.engine.LanScanner
import com.jalritec.wifi_defense.engine.model.DevInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs the LAN scan off the main thread: the probed addresses, each device found, then the whole list. */
class WifiDefenseViewModel : ViewModel() {
    private val deviceFound = MutableLiveData<DevInfo>()
    private val ipList = MutableLiveData<ArrayList<String>>()
    private val scanResults = MutableLiveData<ArrayList<DevInfo>>()
    var scanner = LanScanner()

    fun deviceFound(): LiveData<DevInfo> = deviceFound

    fun ipList(): LiveData<ArrayList<String>> = ipList

    fun scanResults(): LiveData<ArrayList<DevInfo>> = scanResults

    fun startScan() {
        viewModelScope.launch(Dispatchers.IO) {
            val local = LanScanner.localAddress()
            // When localAddress returns null the host list is empty, and the scan is still called
            // with no hosts.
            val hosts = if (local == null) emptyList() else scanner.hosts(local.first, local.second)
            ipList.postValue(ArrayList(hosts))
            // postValue is used because this runs on an IO thread; the first callback is given an
            // empty lambda, so nothing reacts to it.
            scanResults.postValue(scanner.scan(hosts, {}, { deviceFound.postValue(it) }))
        }
    }
}
