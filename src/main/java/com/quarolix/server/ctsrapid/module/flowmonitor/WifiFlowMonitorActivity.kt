/*
 * Shows a traffic-monitor screen that reads mobile and Wi-Fi byte counts for the current month and
 * day, then passes them to a result page. On every resume it checks usage-stats permission.
 * Without it, a permission dialog either opens the system usage-access settings or closes the
 * page. With it, the animation starts, message 1 is queued for ten seconds later, and the four
 * counts are read into fields. When the message arrives, the byte fields are packed into JSON for
 * the result activity and this page finishes. onStop drops any pending message, so the timer
 * starts over on the next resume.
 */
package com.quarolix.server.ctsrapid.module.flowmonitor

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import ads.AdHelper
import app.analytics.EventParams
import app.analytics.Analytics
import app.databinding.LottieItemBinding
import app.dialog.PermissionDialog
import app.dialog.ConfirmStopDialog
import com.zenralix.matrix.ub1c_2
import app.netusage.NetworkUsage
import app.traffic.DataUsageManager
import app.util.AppInstallChecker
import app.ui.base.BaseViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import org.json.JSONObject

class WifiFlowMonitorActivity : BaseActivity<BaseViewModel, LottieItemBinding>() {

    private val TAG = "FlowMonitorActivity"
    /**
     * loadTrafficStats fills the byte fields and the text fields together. Only the byte fields
     * reach the result JSON; the text fields are used only in the log line.
     */
    private var mobileMonthBytes: Long = 0
    private var mobileDayBytes: Long = 0
    private var mobileMonthText = "0MB"
    private var mobileDayText = "0MB"
    private var wifiMonthBytes: Long = 0
    private var wifiDayBytes: Long = 0
    private var wifiMonthText = "0MB"
    private var wifiDayText = "0MB"
    /**
     * Kept so that a resume while the permission dialog is still up does not stack a second one.
     */
    private var flowDialog: PermissionDialog? = null
    private var exitDialog: ConfirmStopDialog? = null
    private var pageSource = "home"

    companion object {
        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, WifiFlowMonitorActivity::class.java))
        }

        /**
         * Stores each count as a JSON number. For example, 1048576, 2048, 0 and 0 give an object
         * with mobile_month 1048576, mobile_day 2048, wifi_month 0 and wifi_day 0.
         */
        fun buildTrafficJson(
            mobileMonthBytes: Long,
            mobileDayBytes: Long,
            wifiMonthBytes: Long,
            wifiDayBytes: Long
        ): String {
            val json = JSONObject()
            json.put("mobile_month", mobileMonthBytes)
            json.put("mobile_day", mobileDayBytes)
            json.put("wifi_month", wifiMonthBytes)
            json.put("wifi_day", wifiDayBytes)
            return json.toString()
        }
    }

    // Message 1 is posted ten seconds after the traffic stats were loaded
    @SuppressLint("HandlerLeak")
    val callback = Handler.Callback { msg: Message ->
        if (msg.what == 1) {
            // The stop dialog is dismissed before finishing so that it is not left attached to a
            // finishing window.
            binding.animationView.cancelAnimation()
            if (exitDialog?.isShowing == true) {
                exitDialog?.dismiss()
            }
            showResultPage()
            finish()

        }
        // Returning false lets the Handler's own handleMessage run as well, and that does nothing
        // for a plain Handler.
        false
    }
    val handler = Handler(Looper.getMainLooper(), callback)

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_flow_monitor
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onResume() {
        super.onResume()
        checkUsageAccess()
    }

    override fun onStop() {
        super.onStop()
        // Without this, the queued message 1 could open the result page while the activity is in
        // the background. onResume queues a fresh one.
        handler.removeCallbacksAndMessages(null)

    }

    private fun showResultPage() {
        val jsonData =
            buildTrafficJson(mobileMonthBytes, mobileDayBytes, wifiMonthBytes, wifiDayBytes)
        WifiRecommandActivity.Companion.launch(
            this,
            resources.getString(R.string.flow_monitor),
            jsonData,
            "",
            FeatureType.TRAFFIC_STATE,
            null,
            "event_finish_page_show",
            "network_monitor_page",
            null,
            "need",
            null
        )
        binding.iconView.postDelayed(
            { finish() }, 500
        )
    }

    private fun openUsageAccessSettings(context: Context) {
        // Coming back from this settings screen triggers onResume, which checks the permission
        // again and loads stats if it was granted.
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        context.startActivity(intent)
    }

    private fun loadTrafficStats() {
        binding.animationView.playAnimation()
        // The delay is counted from when loading starts. All reads below run synchronously before
        // this method returns, so the result page opens about ten seconds later however fast they
        // are.
        handler.sendEmptyMessageDelayed(1, 10000)
        binding.titleView.visibility = View.VISIBLE
        val manager = DataUsageManager

        val mobileMonthUsed = manager.getMonthMobileBytes()
        val mobileDayUsed = manager.getDayMobileBytes(this)

        val formatter = AppInstallChecker
        mobileMonthText = formatter.formatSize(mobileMonthUsed, true)
        mobileDayText = formatter.formatSize(mobileDayUsed, true)
        mobileMonthBytes = mobileMonthUsed
        mobileDayBytes = mobileDayUsed

        val wifiMonthUsed = manager.getMonthWifiBytes()
        val wifiDayUsed = manager.getDayWifiBytes()

        wifiMonthText = formatter.formatSize(wifiMonthUsed, true)
        wifiDayText = formatter.formatSize(wifiDayUsed, true)
        wifiMonthBytes = wifiMonthUsed
        wifiDayBytes = wifiDayUsed

        Log.d(
            TAG,
            "  mobileMonth :" + mobileMonthText + ", mobileDay:" + mobileDayText +
                    ", wifiMonth:" + wifiMonthText + ", wifiDay:" + wifiDayText
        )
    }

    private fun checkUsageAccess() {
        val mgr = DataUsageManager
        // Each resume takes one of the two branches, so the stats are reloaded every time the page
        // comes back with permission granted.
        if (!mgr.hasUsageStatsPermission()) {
            if (flowDialog?.isShowing == true) {
                return
            }

            val dialog = PermissionDialog(this)
            flowDialog = dialog
            dialog.setAgreeListener {
                Analytics.logEvent("event_network_monito_open_page_click")
                openUsageAccessSettings(this)
                flowDialog?.dismiss()
            }
            // Declining closes the page, because no stats can be read without the permission.
            dialog.setCancelListener {
                flowDialog?.dismiss()
                finish()
            }
            flowDialog?.show()
            Analytics.logEvent("event_network_monito_open_page_show")
        } else {
            loadTrafficStats()
        }
    }


    private fun showExitDialog() {
        // Each back press builds a new dialog, and exitDialog holds only the latest one for the
        // timer callback to dismiss.
        val dialog = ConfirmStopDialog(this)
        exitDialog = dialog
        dialog.setSource("network_monitor_page")
        dialog.setCloseListener {
            dialog.dismiss()
            // The page finishes only inside the ad callback, using the placement preloaded in
            // initView.
            registerFinishListener()
        }
        // Once the activity is finishing or destroyed no dialog appears; super is never called.
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }
    }

    override fun initView() {
        binding.animationView.setAnimation("anim/flow_monitor.json")
        val networkStatsManager = getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // DataUsageManager, and NetworkUsage for the usage ranking, read their stats through this system manager.
        DataUsageManager.init(application)
        // This is assigned after init and before any permission check or stats read, which
        // onResume starts later.
        DataUsageManager.networkStatsManager = networkStatsManager
        NetworkUsage.init(application, networkStatsManager)
        binding.iconView.setOnClickListener {
            // The icon goes through the same path as the back key, so it also opens the stop
            // dialog.
            onBackPressed()
        }
        Analytics.logEvent("event_network_monitor_page_show", EventParams().put("source", pageSource).build())
        AdHelper.preload(this, "network_monitor_after_standalone")
    }

    private fun registerFinishListener() {
        AdHelper.showAd(this, "network_monitor_after_standalone") {
            finish()
        }
    }
}
