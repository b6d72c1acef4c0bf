/*
 * Shows the details of one Wi-Fi network and lets the user connect to it, disconnect from it, or
 * open a network check, while loading and releasing ads. The network comes from AppState, where
 * launch stores it, and initView reads it back. initView binds it once and then observes the view
 * model's Wi-Fi list, rebinding whenever an entry with the same SSID arrives. bindWifiInfo is the
 * single place that maps a WifiInfo2 onto the rows and the action label. onClick and that mapping
 * share connectionState and passwordDialog, so a connect started in the dialog is finished or
 * failed by a later list update.
 */
package com.quarolix.server.ctsrapid.module.wifimanager

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import ads.AdHelper
import app.analytics.Analytics
import app.analytics.EventParams
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdEvent
import app.ad.AdEventListener
import app.ad.AdManager
import app.init.BaseApp
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.expand.NetCheckUpActivity
import app.databinding.ContentGridBinding
import app.device.addClickFade
import service.WifiInfo2
import network.NetworkChecker
import prefs.SharedPrefs
import repository.WifiRepository
import repository.WifiUtils
import toast.ToastHelper
import app.wifi.ui.AppState
import app.wifi.ui.WifiPasswordDialog
import wifi.manager.WifiManagerViewModel
import java.util.concurrent.TimeUnit

class WifiInfoActivity : BaseActivity<WifiManagerViewModel, ContentGridBinding>(), View.OnClickListener {
    val logTag = "WifiInfoActivity"
    var wifi: WifiInfo2? = null

    private var nativeExpressAd: AdBannerHolder? = null
    /**
     * Does not call super; the page only finishes inside the ad callback in registerReturnAction,
     * after the close event is logged.
     */
    override fun onBackPressed() {
        Analytics.logEvent("event_wifi_manage_information_page_close")
        registerReturnAction()
    }

    /**
     * 处理wifi列表的数据变化
     */
    override fun initView() {
        ub1c_2.ଧ(this, true)
        Analytics.logEvent("event_wifi_manage_information_page_show")
        // The repository singleton is set on the view model before wifiListLiveData is observed
        // below.
        viewModel.wifiRepo = WifiRepository.getInstance()
        wifi = AppState.getInstance()?.wifiInfo
        addClickFade(binding.imageView)
        addClickFade(binding.textOne)
        addClickFade(binding.textTwo)
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        // Runs before the block below, which then sets the state and label again. When the network
        // is disconnected it sets DISCONNECTED unconditionally, whereas bindWifiInfo only moves
        // out of DISCONNECTING.
        bindWifiInfo(wifi)
        if (wifi != null) {
            if (wifi!!.isConnected) {
                connectionState = ConnectionState.CONNECTED
                binding.textOne.alpha = 1.0f
                binding.textOne.setText(R.string.wifi_info_connected)
            } else {
                connectionState = ConnectionState.DISCONNECTED
                binding.textOne.alpha = 1.0f
                binding.textOne.setText(R.string.wifi_info_disconnected)
            }
            // Click handling is attached only when a network was found in AppState, so onClick
            // runs only after this page has a network.
            binding.textOne.setOnClickListener(this)
            binding.textTwo.setOnClickListener(this)
        }

        // Registered with the activity as lifecycle owner. A null or empty list changes nothing
        // and leaves the last bound values on screen.
        viewModel.wifiListLiveData().observe(this) { wifiInfo2List: List<WifiInfo2?>? ->
            Log.i(logTag, "wifiLiveData observe:" + wifiInfo2List?.size)
            if (wifiInfo2List != null && wifiInfo2List.size > 0) {
                for (wifiInfo2 in wifiInfo2List) {
                    Log.i(
                        logTag,
                        "wifi ssid::" + wifiInfo2?.ssid + " Details ssid:" + AppState.getInstance()?.wifiInfo?.ssid
                    )
                    // The first entry whose SSID matches the network shown in AppState is rebound
                    // and replaces the shared entry and the page's. The return stops the scan, so at
                    // most one entry is applied per list update.
                    if (TextUtils.equals(wifiInfo2?.ssid, AppState.getInstance()?.wifiInfo?.ssid)) {
                        bindWifiInfo(wifiInfo2)
                        AppState.getInstance()?.wifiInfo = wifiInfo2
                        wifi = wifiInfo2
                        return@observe
                    }
                }
            }
        }
        loadNativeExpressAd()
    }

    /**
     * 连接WIFI
     * 已连接时:安全检测或断开连接
     * 未连接时:取消正在进行的连接,加密WIFI弹出密码输入框,否则直接连接
     */
    override fun onClick(v: View?) {
        Analytics.logEvent("event_wifi_manage_information_link_click")
        // Connected networks offer a security check or a disconnect. Otherwise a connect in
        // progress is cancelled, encrypted networks prompt for a password, and open networks
        // connect directly.
        if (wifi?.isConnected!!) {
            // Only a view whose id is tv_check_now opens the check; any other click while
            // connected falls through to disconnect.
            if (v != null && v.id == R.id.tv_check_now) {
                if (NetworkChecker.isConnected(this)) {
                    // The time is stored under "SecurityCheck" plus the SSID, the same key
                    // isSecurityCheckExpired reads, so the check prompt stays hidden for the
                    // timeout window after this click.
                    SharedPrefs.putLong("SecurityCheck${(wifi?.ssid)}", System.currentTimeMillis())
                    NetCheckUpActivity.start(this)
                    finish()
                } else {
                    ToastHelper.show(this, "当前未连接WiFi")
                }
            } else {
                Analytics.logEvent("event_wifi_disconnect_click")
                val context = BaseApp.requireApp().applicationContext
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo: WifiInfo = wifiManager.connectionInfo
                val ssid = wifiInfo.ssid
                // Disconnect is issued only when the platform's current SSID string equals this
                // page's SSID exactly. With no match, nothing changes and connectionState is not
                // moved to DISCONNECTING.
                if (ssid == wifi?.ssid) {
                    connectionState = ConnectionState.DISCONNECTING
                    wifiManager.disconnect()
                }
            }
        } else {
            // Tapping while a connect is in progress acts as cancel: the label returns to the
            // disconnected text before the repository is asked to stop.
            if (wifi!!.isConnecting) {
                connectionState = ConnectionState.DISCONNECTED
                showDisconnectedState()
                //cancel connect
                WifiRepository.getInstance()?.cancelConnect(wifi)
            } else {
                if (wifi?.isEncrypted!!) {
                    // The previous dialog's timeout is cancelled before its reference is replaced,
                    // since the old instance can no longer be reached afterwards.
                    passwordDialog?.cancelTimeout()
                    passwordDialog = WifiPasswordDialog(this)
                    val ssid = wifi!!.name
                    if (ssid != null) {
                        passwordDialog!!.setDialogTitle(ssid)
                    }
                    passwordDialog!!.setWifiInfo(wifi)
                    passwordDialog!!.setListener(object : WifiPasswordDialog.Listener {
                        // Returns false in both branches. An empty password only shows a toast,
                        // while a non-empty one dims the label and hands the password to the
                        // repository; the result arrives later through the list observer.
                        override fun validate(password: String?): Boolean {
                            Analytics.logEvent("event_wifi_manage_password_confrim_click")
                            if (!TextUtils.isEmpty(password)) {
                                showConnectingState()
                                WifiRepository.getInstance()
                                    ?.connectWithPassword(wifi, password)
                            } else {
                                runOnUiThread {
                                    Toast.makeText(this@WifiInfoActivity, "请输入密码", Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                            return false
                        }

                        // Removes the saved configuration for the SSID held in AppState, using the
                        // repository's context, then starts a new scan so a fresh list update can
                        // rebind this page.
                        override fun onRetry() {
                            showDisconnectedState()
                            WifiRepository.getInstance()?.let {
                                AppState.getInstance()?.wifiInfo?.ssid?.let { it1 -> WifiUtils.removeConfig(it.context, it1) }
                            }
                            WifiRepository.getInstance()?.scan()
                        }
                    })
                    Analytics.logEvent(
                        "event_wifi_manage_password_page_show",
                        EventParams().put("source", "wifi_manage_information").build()
                    )
                    passwordDialog!!.show()
                } else {
                    showConnectingState()
                    WifiRepository.getInstance()?.connect(wifi)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<WifiManagerViewModel> {
        return WifiManagerViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_wifi_info
    }

    /**
     * Holds one of the ConnectionState values. It starts at 0, which equals CONNECTED;
     * bindWifiInfo only reads it to tell whether a disconnect was requested.
     */
    private var connectionState: Int = 0

    var passwordDialog: WifiPasswordDialog? = null

    /**
     * The dialog's timeout is cancelled before teardown. The ad view is removed from layoutOne and
     * its holder released after super.onDestroy.
     */
    override fun onDestroy() {
        passwordDialog?.cancelTimeout()
        super.onDestroy()
        releaseNativeAd()
    }

    private fun loadNativeExpressAd() {
        // The return placement is preloaded here so that registerReturnAction can show it on back
        // press.
        AdHelper.preload(this, "wifi_manage_information_return_standalone")
        if (AdHelper.isEnabled("wifi_manage_information_native_express")) {
            val loader = AdManager.getInstance().getLoader<AdBannerHolder>("wifi_manage_information_native_express")

            loader?.apply {
                // The width is derived from two ub1c_2 calls on this activity, and the height is
                // passed as -1.
                setSize(
                    ub1c_2.ଡ(this@WifiInfoActivity) - ub1c_2.ହ(this@WifiInfoActivity, 40),
                    -1
                )
                addListener(AdEvent.SHOW, object : AdEventListener {
                    override fun onEvent(placement: String, event: AdEvent) {
                    }
                })
                setCallback(object : AdCallback<AdBannerHolder> {
                    override fun onLoaded(holder: AdBannerHolder) {
                        // The holder is kept so releaseNativeAd can release it when the page is
                        // destroyed.
                        nativeExpressAd = holder
                        binding.layoutOne.addView(holder.adView)
                    }
                })
            }
            loader?.load()
        }
    }

    private fun registerReturnAction() {
        AdHelper.showAd(this, "wifi_manage_information_return_standalone") {
            finish()
        }
    }

    /**
     * Clearing layoutOne first detaches the ad view added in onLoaded; the field is then nulled so
     * a second call does nothing to the holder.
     */
    private fun releaseNativeAd() {
        binding.layoutOne.removeAllViews()
        nativeExpressAd?.release()
        nativeExpressAd = null
    }

    private fun bindWifiInfo(data: WifiInfo2?) {
        if (data != null) {
            // Quote characters are stripped from the name before display.
            val ssid: String? = data.name?.replace("\"", "")
            val signal: String? = WifiUtils.getSignalText(data.rssi)
            val encrypt: String? = if (!TextUtils.isEmpty(data.encryption)) data.encryption.toString() else "无"
            val ip: String? = data.ipAddress
            val speed: String?
            val mac: String?
            if (data.isConnected) {
                val context = BaseApp.requireApp().applicationContext
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Speed comes from the platform's current connection rather than from data, for
                // example a link speed of 72 gives "72Mbps". Speed and MAC stay null when
                // disconnected, which hides their rows below.
                speed = wifiManager.connectionInfo.linkSpeed.toString() + "Mbps"
                mac = ub1c_2.ଣ("wlan0")
                updateCheckNowVisibility()
            } else {
                speed = null
                mac = null
                // When disconnected, both check-related layouts are hidden; when connected,
                // updateCheckNowVisibility shows them again.
                binding.layoutThree.visibility = View.GONE
                binding.layoutTwo.visibility = View.GONE
            }
            binding.textNine.text = resources.getString(R.string.wifi_name_text, ssid)
            if (!TextUtils.isEmpty(signal)) {
                binding.linearFour.visibility = View.VISIBLE
                binding.textSeven.text = resources.getString(R.string.wifi_signal_text, signal)
            } else {
                binding.linearFour.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(encrypt)) {
                binding.linearOne.visibility = View.VISIBLE
                binding.textFour.text = resources.getString(R.string.wifi_encrypt_text, encrypt)
            } else {
                binding.linearOne.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(speed)) {
                binding.linearFive.visibility = View.VISIBLE
                binding.textEight.text =
                    resources.getString(R.string.wifi_speed_text, speed)
            } else {
                binding.linearFive.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(ip)) {
                binding.linearTwo.visibility = View.VISIBLE
                binding.textFive.text = resources.getString(R.string.wifi_ip_text, ip)
            } else {
                binding.linearTwo.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(mac)) {
                binding.linearThree.visibility = View.VISIBLE
                binding.textSix.text = resources.getString(R.string.wifi_mac_text, mac)
            } else {
                binding.linearThree.visibility = View.GONE
            }
            if (data.isConnected) {
                // A successful connect that started in the open password dialog is logged with the
                // network's name and security type, then the dialog is dismissed and its timeout
                // cancelled.
                if (passwordDialog?.isShowing == true) {
                    Analytics.logEvent(
                        "event_wifi_manage_password_information",
                        EventParams().put("result", "success")
                            .put("reason", "success")
                            .put("ssid", data.name)
                            .put("security_type", data.securityType)
                            .build()
                    )
                    passwordDialog!!.dismiss()
                    passwordDialog?.cancelTimeout()
                }
                binding.textOne.isEnabled = true
                connectionState = ConnectionState.CONNECTED
                binding.textOne.alpha = 1.0f
                binding.textOne.setText(R.string.wifi_info_connected)
            } else {
                // Only a disconnect started from onClick resets the label here. Other disconnected
                // updates leave the label as it is, unless the failure check below applies.
                if (connectionState == ConnectionState.DISCONNECTING) {
                    connectionState = ConnectionState.DISCONNECTED
                    binding.textOne.alpha = 1.0f
                    binding.textOne.setText(R.string.wifi_info_disconnected)
                }
                // When the fail reason equals the fixed string exactly, an open password dialog
                // shows its error for the network's security type and the action label is
                // re-enabled.
                if (!TextUtils.isEmpty(data.failReason) && TextUtils.equals(data.failReason, "密码错误")) {
                    if (passwordDialog?.isShowing == true) passwordDialog!!.showPasswordError(data.securityType)
                    showDisconnectedState()
                }
            }
        }
    }

    /**
     * Disabling textOne ignores taps until bindWifiInfo sees a connected network or
     * showDisconnectedState re-enables it.
     */
    fun showConnectingState() {
        binding.textOne.alpha = 0.4f
        binding.textOne.setText(R.string.wifi_info_connecting)
        binding.textOne.setEnabled(false)
    }

    private fun showDisconnectedState() {
        binding.textOne.isEnabled = true
        binding.textOne.alpha = 1f
        binding.textOne.setText(R.string.wifi_info_disconnected)
    }

    object ConnectionState {
        const val CONNECTED: Int = 0
        const val DISCONNECTED: Int = 1
        const val DISCONNECTING: Int = 2
    }

    companion object {
        @JvmField
        var securityCheckTimeoutMillis = TimeUnit.MINUTES.toMillis(30)

        fun launch(context: Context, wifi: WifiInfo2?) {
            val intent = Intent(context, WifiInfoActivity::class.java)
            // The network is passed through AppState rather than the intent; initView reads it
            // back from there. NEW_TASK allows starting from a context that is not an activity.
            AppState.getInstance()?.wifiInfo = wifi
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Returns true when no check time is stored (-1) or the last one is older than the timeout.
     * For example, a stored time of 1,000,000 and a current time of 2,800,001 differ by 1,800,001
     * ms, which is more than 1,800,000, so the check is expired. Returns false when wifi is null.
     */
    private fun isSecurityCheckExpired(): Boolean {
        wifi?.let {
            val checkTime =
                SharedPrefs.getLong("SecurityCheck${(wifi?.ssid)}", -1L)
            if (checkTime == -1L) {
                return true
            } else if (System.currentTimeMillis() - checkTime > securityCheckTimeoutMillis) {
                return true
            }
        }
        return false
    }

    /**
     * Called only for connected networks. textThree is shown when a new security check is due.
     */
    private fun updateCheckNowVisibility() {
        binding.layoutThree.setVisibility(View.VISIBLE)
        binding.layoutTwo.setVisibility(View.VISIBLE)
        if (isSecurityCheckExpired()) {
            binding.textThree.setVisibility(View.VISIBLE)
        } else {
            binding.textThree.setVisibility(View.GONE)
        }
    }
}
