/*
 * Sends one-time key-event reports to a remote endpoint and remembers which events succeeded.
 * reportKeyEvent loads the set of already-reported event names from shared preferences and skips
 * any event in that set. For a new event it launches an IO coroutine that calls reportEventData2,
 * and only a non-null response adds the event to the set and writes the set back. reportEventData2
 * builds an AddictionReportRequest from the numeric event string, device info when it is
 * available, and any optional ad counters, then posts it through HttpClient.sendProtoPlain.
 */
package app.debug

import android.content.Context
import android.util.Log
import com.zenralix.attribute.DeviceInfoProvider
import com.zenralix.matrix.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.nano.ReportE.AddictionReportRequest
import policy.nano.ReportE.AddictionReportResponse

object ReportKeyEventUtils {
    val TAG = "ReportKeyEventUtils"
    // key event has reported
    private var reportedEvents: HashSet<String> = HashSet()
    /**
     * Chosen once, when the object is first initialised: the test endpoint if DebugLogger is
     * loggable, otherwise the production endpoint.
     */
    private var reportUrl:String = if (DebugLogger.instance.isLoggable()) {
        "https://test-report.example/cm/addiction-report"
    } else {
        "https://report.example/cm/addiction-report"
    }

    // 防止出现 DeviceInfoProvider 未初始化的情况
    var pendingReportType = -1

    /**
     * Returns at once and does the network work in the background; every exception is logged and
     * swallowed.
     */
    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val key = "report_key_event_sp"
            val mSp = ctx.applicationContext.getSharedPreferences(key, Context.MODE_PRIVATE)
            // The set is read from preferences only while the in-memory set is empty, so a process
            // normally reads disk just once.
            if (reportedEvents.size == 0) {
                reportedEvents = mSp.getStringSet("had_report", HashSet<String>()) as HashSet<String>
            }

            val deviceInfo = DeviceInfoProvider.getDeviceInfo(ctx)
            // The flag is cleared before the recursive call so the nested call skips this branch;
            // the nested call always reports event "1", whatever non -1 value was pending.
            if (pendingReportType != -1 && deviceInfo != null) {
                pendingReportType = -1
                Log.i(TAG, "reportKeyEvent 1")
                reportKeyEvent(1.toString(), ctx)
            }

            if (!reportedEvents.contains(event)) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val response = reportEventData2(event, ctx)
                        Log.i(TAG, "report $event")
                        // A null response, which includes any failure caught inside
                        // reportEventData2, leaves the event unrecorded, so a later call sends it
                        // again.
                        if (response != null) {
                            // event report success
                            reportedEvents = HashSet(reportedEvents)
                            reportedEvents.add(event)
                            mSp.edit().putStringSet("had_report", reportedEvents).apply()
                            Log.i(TAG, "report $event success")
                        }
                    }catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }
            }else{
                Log.i(TAG, "had report $event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds and sends the request on the calling thread and blocks until the reply arrives,
     * returning the parsed body or null on any Throwable. Each optional argument is written into
     * the request only when it is non-null, so absent values keep the request's defaults.
     */
    fun reportEventData2(event: String, ctx: Context, extAdShowCnt: Int? = null, extAdClickCnt: Int? = null,
                         placementIdAdShowCnt: Map<String, Int>? = null, extra1: String? = null, extra2:String? = null):
            AddictionReportResponse? {
        try {
            Log.d(TAG, "reportEventData() called with: event = $event, ctx = $ctx, extAdShowCnt = $extAdShowCnt, extAdClickCnt = $extAdClickCnt")

            val response = AddictionReportRequest();
            // The event must be a decimal integer string; anything else throws here and the method
            // returns null.
            response.eventType = event.toInt()

            val deviceInfo = DeviceInfoProvider.getDeviceInfo(ctx)
            // Without device info, only the event type and the optional counters are sent.
            if(deviceInfo != null){
                response.androidId = deviceInfo.androidId
                response.imei = deviceInfo.imei
                response.channel = deviceInfo.channel
                response.appVersion = deviceInfo.appVersion
                response.sdkVersion = deviceInfo.sdkVersion
                response.country = deviceInfo.country
                response.language = deviceInfo.language

                /*****************************公共信息只有这些 end*****************************************/
                // 变长数组
                val extras = ArrayList<AddictionReportRequest.ExtraEntry>()
                // Each key of extras becomes one ExtraEntry. The array is assigned only after the
                // loop finishes, so if any getString fails, no extras are sent, but the rest of
                // the request still goes out.
                deviceInfo.extras?.let {
                    try {
                        val keys = it.keys()
                        while (keys.hasNext()){
                            val entry = AddictionReportRequest.ExtraEntry()
                            val key = keys.next()
                            entry.key = key
                            entry.value = it.getString(key)
                            extras.add(entry)
                        }
                        response.extras = extras.toTypedArray()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            extAdShowCnt?.let {
                response.extAdShowCnt = extAdShowCnt
            }

            extAdClickCnt?.let {
                response.extAdClickCnt = extAdClickCnt
            }

            // Each map pair becomes one entry; for example, {"a" to 3, "b" to 0} yields two
            // entries, with show counts 3 and 0.
            placementIdAdShowCnt?.let {
                val entries = ArrayList<AddictionReportRequest.PlacementIdAdShowCntEntry>()
                for ((k, v) in placementIdAdShowCnt) {
                    val entry = AddictionReportRequest.PlacementIdAdShowCntEntry()
                    entry.placementId = k
                    entry.showCount = v
                    entries.add(entry)
                }
                response.placementIdAdShowCnt = entries.toTypedArray()
            }

            extra1?.let {
                response.extra1 = extra1
            }

            extra2?.let {
                response.extra2 = extra2
            }

            val resp = HttpClient.sendProtoPlain(ctx.applicationContext, reportUrl, response, AddictionReportResponse::class.java)
            return resp.body as AddictionReportResponse?
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }
}
