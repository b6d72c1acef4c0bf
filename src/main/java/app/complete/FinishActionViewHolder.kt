/*
 * Binds one recommendation item on the completion screen and turns a tap on its action text into
 * the matching feature. bind stores the item in currentInfo, and the click listener set in init
 * reads it back when tapped. Six Wi-Fi-dependent feature types first check for a Wi-Fi connection
 * and, without one, open a two-step dialog chain (showNeedWifiDialog, then requestWifiOpen).
 * Otherwise performAction logs an analytics event and either starts another activity and finishes
 * the host, or hands the item to the host WifiRecommandActivity by an integer index.
 */
package app.complete

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.databinding.BaseActionBinding
import app.device.ViewUtils
import app.device.ViewExtKt
import app.dialog.ConfirmDialog
import network.NetworkChecker
import com.zenralix.matrix.ub1c_2
import app.util.AppInstallChecker
import toast.ToastHelper
import repository.WifiRepository
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.ash.WifiAshRemovalActivity
import com.quarolix.server.ctsrapid.module.battery.BatteryCheckActivity
import com.quarolix.server.ctsrapid.module.clean.accelerate.WifiAccelerateActivity
import com.quarolix.server.ctsrapid.module.clean.accelerate.WifiHighAccelerateActivity
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import com.quarolix.server.ctsrapid.module.expand.NetCheckUpActivity
import com.quarolix.server.ctsrapid.module.expand.StrongSignalActivity
import com.quarolix.server.ctsrapid.module.expand.WifiFuncPageActivity
import com.quarolix.server.ctsrapid.module.gametest.RuYiGameTestActivity
import com.quarolix.server.ctsrapid.module.netscore.NetworkSoreTestActivity
import com.quarolix.server.ctsrapid.module.network.WifiNetworkOptimizeActivity
import com.quarolix.server.ctsrapid.module.onekeyup.OneKeyAddSpeedActivityActivity
import com.quarolix.server.ctsrapid.module.phonenumber.PhoneNumberActivity
import com.quarolix.server.ctsrapid.module.power.WifiPowerRetrenchActivity
import com.quarolix.server.ctsrapid.module.wifidefense.WifiDefenseMainActivity
import com.quarolix.server.ctsrapid.module.wifispeed.WifiNetSpeedActivity

/**
 * The constructor context cxt is captured by the click listener for the Wi-Fi check and the
 * dialogs, while performAction takes its context from itemView instead.
 */
class FinishActionViewHolder(cxt: Context, private val binding: BaseActionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind is first called; a tap before that does nothing because the listener only
     * acts inside currentInfo?.let.
     */
    private var currentInfo: CompleteRecommendInfo? = null

    init {
        ViewExtKt.addClickFade(binding.textView, 0f, 0L, 3, null)
        // The listener is installed once per holder and reads currentInfo at tap time, so after
        // recycling it always acts on the item from the latest bind call.
        binding.textView.setOnClickListener { it2 ->
            currentInfo?.let {
                // These six types need Wi-Fi before performAction runs. SPEED_TEST and
                // WIFI_SQUATTER check connectivity again inside performAction, so their toast
                // branches there are reached only if the state changes between the two checks.
                if (it.recommendType == FeatureType.STRONG_SIGN ||
                    it.recommendType == FeatureType.NETWORK_OPTIMIZE ||
                    it.recommendType == FeatureType.WIFI_SQUATTER ||
                    it.recommendType == FeatureType.NET_CHECK_UP ||
                    it.recommendType == FeatureType.EVALUATE_NET ||
                    it.recommendType == FeatureType.SPEED_TEST
                ) {
                    if (NetworkChecker.isWifiConnected(cxt)) {
                        performAction(it, it2)
                    } else {
                        // Without Wi-Fi nothing is launched or logged; the user only sees the
                        // confirm dialog.
                        showNeedWifiDialog(cxt)
                    }
                } else {
                    performAction(it, it2)
                }
            }
        }
    }

    /**
     * Suppresses the lint permission warning for the whole method, which covers the SSID lookups
     * in the NETWORK_OPTIMIZE and EVALUATE_NET branches.
     */
    @SuppressLint("MissingPermission")
    private fun performAction(it: CompleteRecommendInfo, it2: View) {
        //执行单体功能
        val cxt = itemView.context

        // Most branches follow the same pattern: log an event with location "finish_page", start a
        // feature activity with the same source string, then finish the host. TRAFFIC_STATE,
        // GARBAGE_CLEAN, ANTIVIRUS, WX_CLEAN, DOU_YIN and KUAI_SHOU instead call
        // onRecommendItemClick and leave the host open. Types with no branch fall through to the
        // empty else and do nothing.
        when (it.recommendType) {
            FeatureType.SPEED_TEST -> {
                Analytics.logEvent("event_speed_test_click", "location", "finish_page")
                if (NetworkChecker.isNetworkConnected(it2.context)) {
                    WifiNetSpeedActivity.start(it2.context, "finish_page")
                    finishActivity(cxt)
                } else {
                    Toast.makeText(
                        it2.context,
                        it2.context.resources.getString(R.string.no_network),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            FeatureType.WIFI_SQUATTER -> {
                Analytics.logEvent("event_network_devices_click", "location", "finish_page")
                if (NetworkChecker.isWifiConnected(it2.context)) {
                    WifiDefenseMainActivity.launcher.startWithSource(it2.context, "finish_page")
                    finishActivity(cxt)
                } else {
                    Toast.makeText(
                        it2.context,
                        it2.context.resources.getString(R.string.wifi_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            FeatureType.NETWORK_OPTIMIZE -> {
                Analytics.logEvent("event_network_optimize_click", "location", "finish_page")

                // The name is the SSID when Wi-Fi is connected and an empty string otherwise. It
                // is typed nullable because getWifiSsid can return null.
                val networkName: String? =
                    if (NetworkChecker.isWifiConnected(cxt)) {
                        ViewUtils.getWifiSsid(cxt)
                    } else {
                        ""
                    }
                // Only a null SSID skips the launch; an empty string from the not-connected case
                // is still passed on. The host is finished in both cases.
                if (networkName != null) {
                    WifiNetworkOptimizeActivity.launch(it2.context, networkName)
                }

                finishActivity(cxt)
            }

            FeatureType.HARDWARE_ACCELERATED -> {
                Analytics.logEvent("event_speed_up_click", "location", "finish_page")
                // The HARDWARE_ACCELERATED and SECURITY_CHECK branches open the same activity and
                // differ only in the integer passed as the second argument.
                WifiFuncPageActivity.launch(it2.context, 1, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.BATTERY_OPTIMIZING -> {
                Analytics.logEvent("event_battery_optimization_click", "location", "finish_page")
                BatteryCheckActivity.Companion().start(it2.context, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.GAME_TEST -> {
                Analytics.logEvent("event_game_testing_again_click", "location", "finish_page")
                RuYiGameTestActivity.start(cxt, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.PHONE_NUMBER_LOCATION -> {
                Analytics.logEvent("event_mobile_number_query_click", "location", "finish_page")
                PhoneNumberActivity.start(cxt, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.EVALUATE_NET -> {
                Analytics.logEvent("event_game_test_click", "location", "finish_page")
                val networkName =
                    if (NetworkChecker.isWifiConnected(cxt)) {
                        ViewUtils.getWifiSsid(cxt)
                    } else {
                        ""
                    }
                // Unlike NETWORK_OPTIMIZE, the SSID is passed without a null check.
                NetworkSoreTestActivity.start2(cxt, networkName, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.SECURITY_CHECK -> {
                Analytics.logEvent("event_security_check_click", "location", "finish_page")
                WifiFuncPageActivity.launch(it2.context, 2, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.TRAFFIC_STATE -> {
                Analytics.logEvent("event_network_monitor_click", "location", "finish_page")
                // Build.VERSION_CODES.M is API 23. On older devices only a toast appears, and in
                // both cases the host is not finished.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (cxt as WifiRecommandActivity).onRecommendItemClick(1)
                } else {
                    Toast.makeText(
                        cxt,
                        "Your Android System Version is not Supported",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            FeatureType.NET_CHECK_UP -> {
                Analytics.logEvent("event_security_check_click", "location", "finish_page")
                NetCheckUpActivity.start(cxt)
                finishActivity(cxt)
            }

            // The cast throws ClassCastException if the holder's context is not a
            // WifiRecommandActivity, so this delegation only works when that activity hosts the
            // list.
            FeatureType.GARBAGE_CLEAN -> {
                Analytics.logEvent("event_trash_clean_click", "location", "finish_page")
                (cxt as WifiRecommandActivity).onRecommendItemClick(2)
            }

            FeatureType.STRONG_SIGN -> {
                Analytics.logEvent("event_signal_boost_click", "location", "finish_page")
                StrongSignalActivity.Companion.start(cxt, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.HIGHLY_ACC -> {
                Analytics.logEvent("event_power_accelerate_click", "location", "finish_page")
                WifiHighAccelerateActivity.start(cxt, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.ANTIVIRUS -> {
                Analytics.logEvent("event_antivirus_click", "location", "finish_page")
                (cxt as WifiRecommandActivity).onRecommendItemClick(3)
            }

            FeatureType.WX_CLEAN -> {
                Analytics.logEvent("event_wechat_clean_click", "location", "finish_page")
                // Checks for the package with a fixed package name. If it is missing, a toast is
                // shown and the return leaves performAction before the host callback runs. The
                // event above has already been logged either way.
                if (!AppInstallChecker.isAppInstalled(cxt, "com.tencent.mm")) {
                    Toast.makeText(cxt, "您未安装微信", Toast.LENGTH_SHORT).show()
                    return
                }
                (cxt as WifiRecommandActivity).onRecommendItemClick(4)
            }

            FeatureType.DOU_YIN -> {
                // Here the event is logged only when the app is installed, unlike WX_CLEAN, which
                // logs before its install check.
                if (AppInstallChecker.isDouyinInstalled()) {
                    Analytics.logEvent("event_tiktok_clean_click", "location", "finish_page")
                    (cxt as WifiRecommandActivity).onRecommendItemClick(6)
                } else {
                    ToastHelper.show(cxt, "尚未安装抖音")
                }
            }

            FeatureType.KUAI_SHOU -> {
                if (AppInstallChecker.isKuaishouInstalled()) {
                    Analytics.logEvent("event_kuaishou_clean_click", "location", "finish_page")
                    (cxt as WifiRecommandActivity).onRecommendItemClick(7)
                } else {
                    ToastHelper.show(cxt, "尚未安装快手")
                }

            }

            FeatureType.ONE_KEY_BOOST -> {
                Analytics.logEvent("event_accelerate_click", "location", "finish_page")
                WifiAccelerateActivity.start(cxt, 0, "finish_page")
                finishActivity(cxt)
            }
            FeatureType.ASH_REMOVE -> {
                Analytics.logEvent("event_clear_dust_click", "location", "finish_page")
                WifiAshRemovalActivity.start(cxt, "finish_page")
                finishActivity(cxt)
            }
            FeatureType.POWER_SAVE -> {
                Analytics.logEvent("event_battery_saving_click", "location", "finish_page")
                WifiPowerRetrenchActivity.start(cxt, "finish_page")
                finishActivity(cxt)
            }

            FeatureType.ONE_KEY_ADD_SPEED -> {
                Analytics.logEvent("event_accelerate_click", "location", "finish_page")
                // Kotlin's IntRange.random() includes both ends, so the second argument is one of
                // 21 values from 20 through 40 and changes on each tap.
                OneKeyAddSpeedActivityActivity.Companion().launch(
                    cxt,
                    (20..40).random(),
                    "finish_page"
                )
                finishActivity(cxt)
            }
            else -> {}
        }
    }

    /**
     * Finishes the host only when the context is an Activity. With any other Context the call does
     * nothing and the completion screen stays open.
     */
    fun finishActivity(cxt: Context) {
                if (cxt is Activity) {
                    cxt.finish()
                }
    }


    /**
     * Each of the four views is overwritten on every call, so a recycled holder shows nothing left
     * over from its previous item.
     */
    fun bind(item: CompleteRecommendInfo) {
        currentInfo = item
        binding.imageView.setImageResource(item.resId)
        binding.textView.text = item.actionTitle
        binding.textView2.text = item.content
        binding.textView3.text = item.title
    }


    /**
     * Runs only from the positive button of showNeedWifiDialog, so the user sees two dialogs in a
     * row.
     */
    private fun requestWifiOpen(cxt: Context) {
        // The dialog is only shown while the activity is alive; otherwise the call does nothing.
        // The cast requires the host to be WifiRecommandActivity.
        if (ub1c_2.ତ(
                (cxt as WifiRecommandActivity)
            )
        ) {
            val wifiOpenDialog = ConfirmDialog(cxt)
            // The negative button only closes the dialog and changes no state.
            wifiOpenDialog.setNegativeListener { _ ->
                wifiOpenDialog.dismiss()
            }
            wifiOpenDialog.setButtonTexts("打开", "取消")

            // The app name comes from the R class of com.zenralix.policy, not from this module's
            // resources.
            val appName = cxt.resources.getString(com.zenralix.policy.R.string.app_name)
            // The request_open_wifi string is used as a format pattern, with the app name inserted
            // as its argument.
            val text = cxt.resources.getString(R.string.request_open_wifi, appName)
            wifiOpenDialog.setMessage(text)
            // The positive action only refreshes the WifiRepository singleton and closes the
            // dialog; the safe call skips the refresh when getInstance returns null.
            wifiOpenDialog.setPositiveListener { dialog ->
                val wifiRepository = WifiRepository.getInstance()
                wifiRepository?.refresh()
                wifiOpenDialog.dismiss()
            }
            wifiOpenDialog.show()

        }
    }

    @SuppressLint("SetTextI18n")
    fun showNeedWifiDialog(cxt: Context) {
        ConfirmDialog(cxt).apply {
            setButtonTexts("开启wifi", "取消")
            setMessage(cxt.resources.getString(R.string.need_wifi))
            setNegativeListener {
                dismiss()
            }
            // The first dialog is dismissed before the second one is built, so the two are never
            // shown at the same time.
            setPositiveListener {
                dismiss()
                requestWifiOpen(cxt)
            }
            show()
        }
    }

}
