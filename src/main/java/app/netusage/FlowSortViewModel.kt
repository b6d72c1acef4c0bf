/*
 * Collects network traffic figures for mobile or Wi-Fi and publishes them through LiveData for the
 * UI. loadUiState posts this month's total as a formatted string. loadFlowList posts a list made
 * of a FlowSortItem summary, then per-app AppFlowItem rows sorted by descending traffic, then a
 * FlowFooterItem. The per-app rows come from per-uid byte totals that loadUidTraffic gathers into
 * one of two maps, so a map has to be filled before buildAppFlowList reads it, and loadFlowList
 * keeps that order. Both public loaders run on Dispatchers.IO and publish with postValue.
 */
package app.netusage

import android.app.usage.NetworkStats
import android.net.ConnectivityManager
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.init.BaseApp
import com.quarolix.server.ctsrapid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.device.SizedTextBuilder
import app.ui.base.BaseViewModel
import app.util.AppInstallChecker
import model.AppFlowItem
import model.FlowFooterItem
import model.FlowSortItem
import model.UsedFlowState

class FlowSortViewModel : BaseViewModel() {
    private val TAG = "FlowSortViewModel"
    private val flowListLiveData = MutableLiveData<List<Any>>()
    private val usedFlowLiveData = MutableLiveData<UsedFlowState>()
    /**
     * Per-uid totals of sent plus received bytes: this map holds mobile traffic and
     * uidFlowsSecondary holds Wi-Fi traffic. Both are refilled by loadUidTraffic.
     */
    private val uidFlowsPrimary = HashMap<Int, Long>()
    private val uidFlowsSecondary = HashMap<Int, Long>()

    fun getFlowListLiveData() = flowListLiveData
    fun getUsedFlowLiveData() = usedFlowLiveData

    private fun formatTraffic(bytes: Long): SpannableStringBuilder {
        return SizedTextBuilder.INSTANCE.buildSizedText(bytes, false, 24, 12)
    }

    private fun loadUidTraffic(transport: Int, target: HashMap<Int, Long>) {
        // If no stats are returned, the method exits before clear, so the map keeps its previous
        // contents.
        val networkStats = NetworkUsage.getNetworkStats(transport, BaseApp.requireApp()) ?: return
        target.clear()
        val bucket = NetworkStats.Bucket()
        // One Bucket object is reused for every read. Buckets for the same uid are summed; for
        // example, buckets (tx 100, rx 400) and (tx 50, rx 0) for one uid give 550.
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket)
            val total = target[bucket.uid]
            if (total == null) {
                target[bucket.uid] = bucket.txBytes + bucket.rxBytes
            } else {
                target[bucket.uid] = total + bucket.txBytes + bucket.rxBytes
            }
        }
    }

    fun loadUiState(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Type 2 reads the Wi-Fi month total; any other value reads the mobile month total.
            val totalBytes = if (type == 2) {
                NetworkUsage.getWifiMonthTotalBytes()
            } else {
                NetworkUsage.getMobileMonthTotalBytes()
            }
            val usedFlowState = UsedFlowState(BaseApp.requireApp().getString(R.string.ruyi_month_used_flow, formatTraffic(totalBytes)))
            logError("data:${usedFlowState}")
            usedFlowLiveData.postValue(usedFlowState)
        }
    }

    /**
     * Any failure while building the rows yields an empty list, so the summary item and the footer
     * are still posted.
     */
    private fun loadFlowItems(type: Int): MutableList<AppFlowItem> {
        var data: MutableList<AppFlowItem>
        try {
            data = buildAppFlowList(type)
        } catch (e: Throwable) {
            e.printStackTrace()
            data = ArrayList()
        }
        return data
    }

    private fun logError(text:String){
        Log.e(TAG, text)
    }

    /**
     * 1为移动网络
     * 2为wifi网络
     */
    fun loadFlowList(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val total: Long
            val rx: Long
            val tx: Long
            val month_usage: Long
            // Type 2 means Wi-Fi and any other value means mobile. The matching uid map is filled
            // here, before loadFlowItems reads it below.
            if (type == 2) {
                val instance = NetworkUsage
                total = instance.getWifiTotalBytes()
                rx = instance.getWifiRxBytes()
                tx = instance.getWifiTxBytes()
                month_usage = instance.getWifiMonthTotalBytes()
                loadUidTraffic(ConnectivityManager.TYPE_WIFI, uidFlowsSecondary)
            } else {
                val instance = NetworkUsage
                total = instance.getMobileTotalBytes(BaseApp.requireApp())
                rx = instance.getMobileRxBytes(BaseApp.requireApp())
                tx = instance.getMobileTxBytes(BaseApp.requireApp())
                month_usage = instance.getMobileMonthTotalBytes()
                loadUidTraffic(ConnectivityManager.TYPE_MOBILE, uidFlowsPrimary)
            }

            val data = ArrayList<Any>()
            data.add(FlowSortItem(formatTraffic(total), formatTraffic(rx), formatTraffic(tx), formatTraffic(month_usage)))

            val list = loadFlowItems(type)
            if (list.isNotEmpty()) {
                list.sortWith(Comparator { first, second -> compareByTraffic(first, second) })
            }
            data.addAll(list)

            data.add(FlowFooterItem())

            logError("total:${data.size}")
            flowListLiveData.postValue(data)
        }
    }

    /**
     * Sorts larger traffic first: 500 against 200 returns -1, so 500 comes first. If either
     * traffic value is null, the two items count as equal.
     */
    private fun compareByTraffic(first: AppFlowItem, second: AppFlowItem): Int {
        val a = first.traffic ?: return 0
        val b = second.traffic ?: return 0
        return when {
            a > b -> -1
            a < b -> 1
            else -> 0
        }
    }

    private fun buildAppFlowList(type: Int): MutableList<AppFlowItem> {
        val appList = mutableListOf<AppFlowItem>()
        val context = BaseApp.requireApp()
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)
        logError("pklist:${packages}")

        if (packages.isEmpty()) {
            return appList
        }

        // Type 1 uses the mobile total and any other value uses the Wi-Fi total. This total is the
        // denominator for each row's progress value.
        val totalBytes = if (type == 1) {
            NetworkUsage.getMobileTotalBytes(context)
        } else {
            NetworkUsage.getWifiTotalBytes()
        }

        for (packageInfo in packages) {
            try {
                // Failures are caught per package, so a package that throws here is skipped and
                // the loop goes on.
                val uid = packageInfo.applicationInfo!!.uid
                val appFlow = if (type == 1) {
                    uidFlowsPrimary[uid] ?: 0L
                } else {
                    uidFlowsSecondary[uid] ?: 0L
                }

                // Only packages whose uid has positive traffic get a row.
                if (appFlow > 0) {
                    val icon = packageInfo.applicationInfo!!.loadIcon(packageManager)
                    val title = packageInfo.applicationInfo!!.loadLabel(packageManager)
                    // Progress is the app's share of the total as a percentage, with a floor of 8.
                    // For example, 30 of 1000 bytes gives 3.0, raised to 8, while 250 of 1000
                    // gives 25.
                    var progress = (appFlow.toFloat() / totalBytes * 100)
                    if (progress < 8) {
                        progress = 8f
                    }
                    appList.add(
                        AppFlowItem(
                            title.toString(),
                            progress.toInt(),
                            AppInstallChecker.formatSize(appFlow, false),
                            icon,
                            appFlow
                        )
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return appList
    }
}
