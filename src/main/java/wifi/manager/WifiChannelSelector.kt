/*
 * Picks a Wi-Fi channel number and publishes it through the bestChannel LiveData. pickBestChannel
 * reads the system scan results. For each band, rankChannels uses filterScansByChannel to count
 * the scans on every channel and passes those counts to ChannelRanking.rank. The first entry of
 * the ranked 5 GHz list wins when any 5 GHz AP was seen. Otherwise the first 2.4 GHz entry wins,
 * and failing that a random 5 GHz channel is used.
 */
package wifi.manager

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Random
import channels.ChannelScanResult
import channels.WifiBand
import channels.WifiChannel
import ranking.ChannelRanking

class WifiChannelSelector : ViewModel() {
    /**
     * Receives the chosen channel number; pickBestChannel assigns it through value, so that call
     * has to run on the main thread.
     */
    val bestChannel = MutableLiveData<Int>()

    fun rankChannels(scanResults: List<ScanResult>, channels: List<WifiChannel>): List<ChannelScanResult> {
        val res: MutableList<ChannelScanResult> = ArrayList(channels.size)
        for (channel in channels) {
            res.add(ChannelScanResult(channel, countScansOnChannel(scanResults, channel)))
        }
        return ChannelRanking.rank(res)
    }

    fun countScansOnChannel(scanResults: List<ScanResult>, channel: WifiChannel): Int {
        return filterScansByChannel(scanResults, channel).size
    }

    fun filterScansByChannel(scans: List<ScanResult>, channel: WifiChannel): List<ScanResult> {
        val res: MutableList<ScanResult> = ArrayList()
        for (scan in scans) {
            // Together the two comparisons keep only scans whose frequency equals the channel
            // frequency exactly; a scan a few MHz away is counted on no channel.
            if ((channel.getFrequency() <= scan.frequency
                        &&
                        channel.getFrequency() >= scan.frequency)) {
                res.add(scan)
            }
        }
        return res
    }

    fun getChannels(band: WifiBand, country: String?): List<WifiChannel> {
        return band.getWiFiChannels().getChannels(country)
    }

    fun pickBestChannel(context: Context) {

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Results are read straight after startScan without waiting for it, so scanResults holds
        // whatever list the system last kept.
        wifiManager.startScan()
        val scanResults = wifiManager.scanResults
        var channelToUse = -1

        // ----------------  5ghz  -------------------

        val ghz5Channels = getChannels(WifiBand.GHZ5, null)

        if (scanResults == null || scanResults.size <= 0) {
            // With no results a random 5 GHz channel is published at once; Random.nextInt throws
            // if the 5 GHz channel list is empty.
            val idx = Random().nextInt(ghz5Channels.size)
            bestChannel.value = ghz5Channels[idx].number
            return
        }

        val ghz2Channels = getChannels(WifiBand.GHZ2, null)
        val scansddWith2GhzChannels: MutableList<ChannelScanResult> = ArrayList()
        for (ghz2ChannelScans in rankChannels(scanResults, ghz2Channels)) {
            scansddWith2GhzChannels.add(ghz2ChannelScans)
        }

        val ghz5Channels2 = getChannels(WifiBand.GHZ5, null)
        val ghz5ChannelsWithScans: MutableList<ChannelScanResult> = ArrayList()

        for (ghz5cs in rankChannels(scanResults, ghz5Channels2)) {
            ghz5ChannelsWithScans.add(ghz5cs)
        }

        // ----------  AP on 2.4ghz  ----------

        val ghz2ApCount = scansddWith2GhzChannels.sumBy { it.scanCount }
        var ghz2Channel = -1
        // The sum tells whether any AP was seen on the band: counts 0, 0, 0 sum to 0 and leave -1,
        // so the band is skipped even though its ranked list is not empty.
        if (ghz2ApCount != 0 && scansddWith2GhzChannels.isNotEmpty()) {
            ghz2Channel = scansddWith2GhzChannels.get(0).channel.number
        }

        // ----------  AP on 5.0ghz  ----------

        val ghz5ApCount = ghz5ChannelsWithScans.sumBy { it.scanCount }
        var ghz5Channel = -1
        if (ghz5ApCount != 0 && ghz5ChannelsWithScans.isNotEmpty()) {
            ghz5Channel = ghz5ChannelsWithScans.get(0).channel.number
        }

        // ----------  picked channel 2ghz or 5ghz  ----------

        if (ghz5Channel != -1) channelToUse = ghz5Channel
        else if (ghz2Channel != -1) channelToUse = ghz2Channel
        else {
            val idx = Random().nextInt(ghz5Channels.size)
            channelToUse = ghz5Channels[idx].number
        }

        bestChannel.value = (channelToUse)
    }
}
