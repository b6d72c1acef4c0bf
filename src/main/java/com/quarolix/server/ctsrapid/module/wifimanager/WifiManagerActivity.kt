/*
 * Runs a Wi-Fi manager screen that gets a repository from `WifiRepository.factory`, hands it to
 * `WifiManagerViewModel`, and redraws the page from three LiveData streams: Wi-Fi state, scanned
 * list and connected flag. The state and list callbacks switch between the empty-tip views and the
 * list, and feed the adapter and the connected-network header. Tapping a list item opens details,
 * reconnects, opens a password dialog or joins an open network, depending on the item.
 * `failedSsids` is shared by the dialog retry, the connect-result check and every adapter update,
 * so error marks survive rescans. The first scan only runs once location is on and permission is
 * granted; otherwise the settings and permission callbacks start it.
 */
package com.quarolix.server.ctsrapid.module.wifimanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdHelper
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdEvent
import app.ad.AdEventListener
import app.ad.AdManager
import app.analytics.Analytics
import app.analytics.EventParams
import app.init.BaseApp
import com.jalritec.module_wifi_manager.WifiStatus
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import app.databinding.RefreshListBinding
import app.dialog.OpenGpsDialog
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import app.device.addClickFade
import wifi.manager.WifiManagerViewModel
import service.WifiInfo2
import wifiapi.WifiListListener
import wifimodule.LocationPermissionHelper
import repository.WifiRepository
import repository.WifiUtils
import app.wifi.ui.WifiListAdapter
import app.wifi.ui.WifiPasswordDialog

/**
 * The base class supplies `binding` and `viewModel`, typed by the two generic arguments, and calls
 * `initView` to set up the page.
 */
class WifiManagerActivity : BaseActivity<WifiManagerViewModel, RefreshListBinding>() {
    /**
     * Holds only the most recently opened password dialog; a new one replaces it for each tap on
     * an unsaved encrypted network, and `onConnectResult` and `onRetry` reopen this one.
     */
    private var passwordDialog: WifiPasswordDialog? = null
    /**
     * Stays null until the first list arrives while Wi-Fi is enabled, so every later use is
     * null-guarded.
     */
    private var adapter: WifiListAdapter? = null
    /**
     * Cast to `WifiRepository` in `initView`, `onRetry` and `unregisterListeners`, so the factory
     * has to return that type or those casts throw.
     */
    private var presenter: WifiListListener? = null
    private var bannerAd: AdBannerHolder? = null
    /**
     * Bound to the main looper so the delayed refresh-stop runs on the UI thread; `onDestroy`
     * drops any pending callbacks.
     */
    private var handler: Handler? = null
    private val tag = "WifiManagerActivity"
    /**
     * Passed to the permission helper for the runtime location request; the answer arrives in
     * `onRequestPermissionsResult`.
     */
    private val permissionRequestCode = 111
    /**
     * Request code for the system location settings screen; `onActivityResult` matches on it to
     * rescan.
     */
    private val settingsRequestCode = 123
    /**
     * SSIDs whose last attempt failed. Entries are added without duplicates on a wrong password or
     * a retry, and removed once the network reports connected. The list goes with every adapter
     * update so the marks are redrawn after each scan.
     */
    private val failedSsids: MutableList<String> = mutableListOf()

    override fun getLayoutId() = R.layout.chx_activity_wifi_manager

    override fun getViewModelClass() = WifiManagerViewModel::class.java

    @SuppressLint("ResourceType")
    override fun initView() {
        com.zenralix.matrix.ub1c_2.ଧ(this, true)
        // Set by `start`; it is null when the activity is launched another way, and only goes into
        // the page-show event.
        val source = intent.getStringExtra("source")
        Analytics.logEvent(
            "event_wifi_manage_page_show",
            EventParams()
                .put("source", source)
                .build()
        )
        handler = Handler(Looper.getMainLooper())
        binding.ivBack.addClickFade()
        binding.ivBack.setOnClickListener { onBackClick(it) }
        presenter = WifiRepository.factory.create()
        viewModel.wifiRepo = presenter as WifiRepository?
        binding.refreshLayout.setOnRefreshListener{ onRefreshClick(it) }
        AnimationUtils.loadAnimation(this, R.animator.chx_roate_anim)
        viewModel.wifiStatusLiveData().observe(this) { onWifiStateChanged(it) }
        viewModel.wifiListLiveData().observe(this) { onWifiListChanged(it) }
        viewModel.connectedLiveData().observe(this) { onStatusChanged(it) }
        binding.ivWifiOpen.setOnClickListener { onSwitchClick(it) }
        if (checkLocationPermission(settingsRequestCode, this, permissionRequestCode)) {
            // Any pending connection attempt is cancelled before the first scan.
            presenter?.cancelConnecting()
            presenter?.refresh()
        }
        loadBannerAd()
        AdHelper.preload(this, PLACEMENT_RETURN_STANDALONE)
    }

    /**
     * Only a false value changes the layout, bringing the list back over the empty tip; true is
     * only logged.
     */
    private fun onStatusChanged(status: Boolean) {
        Log.d(tag, "status:$status")
        if (!status) {
            binding.ivEmpty.visibility = View.GONE
            binding.tvWifiTips.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * With Wi-Fi on, the spinner is stopped after 2000 ms if the scan hasn't ended it. With Wi-Fi
     * off no scan runs, so the spinner stops at once.
     */
    private fun onRefreshClick(it: Any) {
        if (presenter?.isEnabled == true) {
            Analytics.logEvent("event_wifi_manage_refresh_click")
            presenter?.refresh()
            handler?.postDelayed({
                hideRefreshing()
            }, 2000)
        } else binding.refreshLayout.finishRefresh()
    }

    /**
     * Finishing is skipped when the layout has already stopped refreshing.
     */
    private fun hideRefreshing() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * The logged status is the state being asked for: a tap while enabled logs "off". The icon
     * changes before any state broadcast, and `onWifiStateChanged` sets it again from the real
     * state.
     */
    private fun onSwitchClick(it: View) {
        val enabled = presenter?.isEnabled ?: false
        Analytics.logEvent(
            "event_wifi_manage_switch_click",
            EventParams().put("status", if (enabled) "off" else "on").build()
        )
        if (presenter?.isEnabled == true) {
            presenter?.disable()
            binding.ivWifiOpen.setImageResource(R.drawable.chx_btn_off)
        } else {
            presenter?.enable()
            binding.ivWifiOpen.setImageResource(R.drawable.chx_btn_on)
        }
    }

    /**
     * Works in three passes: show or hide the empty tip, then build or update the adapter, then
     * check each item against the SSID in `WifiUtils.configuration`.
     */
    private fun onWifiListChanged(it: List<WifiInfo2?>?) {
        Log.d(tag, "wifis:${it?.size}")
        // Wi-Fi on with 3 networks shows the list. Wi-Fi off shows it here first, and the else
        // branch further down hides it again with the "disconnected" tip.
        if (presenter?.isEnabled != true || (it?.size ?: 0) > 0) {
            binding.ivEmpty.visibility = View.GONE
            binding.tvWifiTips.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
        // Wi-Fi on with an empty list replaces the list with the "no wifi" tip.
        if (presenter?.isEnabled == true && it?.size!! <= 0) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvWifiTips.visibility = View.VISIBLE
            binding.tvWifiTips.setText(R.string.wifi_open_tips_no_wifi)
            binding.refreshLayout.visibility = View.GONE
        }

        if (presenter?.isEnabled == true) {
            // On the first list the adapter is built with it directly, and the connected-network
            // header is left alone. Later lists go through `updateList` with `failedSsids`.
            if (adapter == null) {
                adapter = WifiListAdapter(it)
                val layoutManager = LinearLayoutManager(this)
                adapter?.setListener(object : WifiListAdapter.ItemClickListener {
                    // Checks run in order: a connected item opens details, a saved one reconnects
                    // with its stored config, an encrypted one asks for a password, and any other
                    // joins as an open network.
                    override fun onClick(position: Int, view: View?, item: WifiInfo2?) {
                        if (item?.isConnected!!) {
                            openConnectedWifiInfo(item)
                        } else if (item?.isSaved == true) {
                            Analytics.logEvent(
                                "event_wifi_manage_list_click",
                                EventParams().put("status", "old")
                                    .put("encrypt", if (item?.isEncrypted == true) "encrypted" else "unencrypted")
                                    .build()
                            )
                            presenter?.connect(item)
                        } else if (item?.isEncrypted!!) {
                            Analytics.logEvent(
                                "event_wifi_manage_list_click",
                                EventParams().put("status", "new")
                                    .put("encrypt", "encrypted")
                                    .build()
                            )
                            // Stops the earlier dialog's timeout before the field moves to the new
                            // dialog, since only the newest one is tracked.
                            passwordDialog?.cancelTimeout()
                            passwordDialog = WifiPasswordDialog(this@WifiManagerActivity)
                            item?.name?.apply {
                                passwordDialog?.setDialogTitle(this)
                            }
                            passwordDialog?.setWifiInfo(item)
                            passwordDialog?.setListener(object :
                                WifiPasswordDialog.Listener {

                                // An empty password only shows a toast asking for one, and no
                                // connection starts; the method returns true either way.
                                override fun validate(password: String): Boolean {
                                    Analytics.logEvent("event_wifi_manage_password_confrim_click")
                                    if (!TextUtils.isEmpty(password)) {
                                        presenter?.connectWithPassword(item, password)
                                    } else {
                                        runOnUiThread {
                                            Toast.makeText(this@WifiManagerActivity,
                                                "请输入密码",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                    return true
                                }

                                // Removes the network whose SSID matches `WifiUtils.configuration`
                                // from the system manager, cancels the attempt, marks the item as
                                // failed and shows the dialog again if it has closed.
                                override fun onRetry() {
                                    val manager = (presenter as WifiRepository).wifiManager
                                    manager?.let {
                                        WifiUtils.configuration?.SSID?.let {
                                            WifiUtils.removeNetwork(manager,
                                                it
                                            )
                                        }
                                    }
                                    runOnUiThread {
                                        Toast.makeText(this@WifiManagerActivity, getString(R.string.wifi_connect_error), Toast.LENGTH_LONG).show()
                                    }
                                    presenter?.cancelConnecting()
                                    item?.ssid?.apply {
                                        if (!failedSsids.contains(this)) {
                                            failedSsids.add(this)
                                        }
                                    }
                                    if (adapter != null) {
                                        adapter?.markErrorWifi(failedSsids)
                                    }
                                    if (passwordDialog != null) {
                                        if (!passwordDialog!!.isShowing) passwordDialog?.show()
                                    }
                                }
                            })
                            // The dialog is shown before `bindFocusListener` is called on it.
                            Analytics.logEvent(
                                "event_wifi_manage_password_page_show",
                                EventParams().put("source", "wifi_manage").build()
                            )
                            passwordDialog?.show()
                            passwordDialog?.bindFocusListener()
                        } else {
                            Analytics.logEvent(
                                "event_wifi_manage_list_click",
                                EventParams().put("status", "new")
                                    .put("encrypt", "unencrypted")
                                    .build()
                            )
                            presenter?.connectOpen(item)
                        }
                    }
                })
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
            } else {
                // On later updates the first connected item goes to the header with UNKNOWN. That
                // status is not one of the three that hide the header, so connection details are
                // checked.
                val connectedWifi = it?.firstOrNull {
                    it?.isConnected == true
                }
                updateConnectionStatus(connectedWifi, WifiStatus.UNKNOWN)
                adapter?.updateList(it, failedSsids)
            }
        } else {
            binding.tvWifiTips.visibility = View.VISIBLE
            binding.tvWifiTips.setText(R.string.wifi_open_tips_disconnected)
            binding.ivEmpty.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            if (adapter != null) { //在WiFi关闭时，清空列表
                adapter?.updateList(mutableListOf(), failedSsids)
            }
        }

        // Each item whose SSID matches the configured one is passed to `onConnectResult`, which
        // may dismiss or reopen the password dialog. `TextUtils.equals` counts two nulls as equal,
        // so a null item SSID matches a missing configuration.
        if (it != null && it.size > 0) {
            it.forEach {
                val wifiSsid = it?.ssid
                val currentSsid: String? = WifiUtils.configuration?.SSID
                if (TextUtils.equals(wifiSsid, currentSsid)) {
                    onConnectResult(it)
                }
            }
        }
    }

    /**
     * DISABLED, DISABLING and UNCONNECTED hide the header. Otherwise a connected list item is
     * shown directly. If there is none, the system's Wi-Fi network info and supplicant state
     * decide. In both cases the quotes are stripped, so "\"Home\"" is shown as Home.
     */
    private fun updateConnectionStatus(wifiInfo: WifiInfo2?, status: WifiStatus) {
        if (status == WifiStatus.DISABLED || status == WifiStatus.DISABLING || status == WifiStatus.UNCONNECTED) binding.llConnectedWifi.visibility =
            View.GONE
        else {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //更新wifi连接状态
            if (wifiInfo?.isConnected == true) {
                binding.llConnectedWifi.visibility = View.VISIBLE
                binding.tvConnectName.text = wifiInfo.ssid?.replace("\"","")
                binding.tvConnectStatus.text = "已连接"
                binding.llConnectedWifi.setOnClickListener {
                    openConnectedWifiInfo(wifiInfo)
                }
            } else {
                val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                // The header is only shown when the connectivity service reports Wi-Fi connected
                // and the supplicant is in any state other than DISCONNECTED.
                if (networkInfo?.isConnected == true) {
                    val wifiMgr = getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val connectionInfo = wifiMgr.connectionInfo
                    if (connectionInfo != null && connectionInfo.supplicantState != SupplicantState.DISCONNECTED) {
                        binding.llConnectedWifi.visibility = View.VISIBLE
                        binding.tvConnectName.text = connectionInfo.ssid?.replace("\"","")
                        binding.tvConnectStatus.text = "已连接"
                        // A click handler is attached here only when a list item was passed in.
                        wifiInfo?.let {
                            binding.llConnectedWifi.setOnClickListener {
                                openCurrentWifiInfo(wifiInfo)
                            }
                        }
                    } else binding.llConnectedWifi.visibility = View.GONE
                } else binding.llConnectedWifi.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the same details screen as `openConnectedWifiInfo`; it is used for the header when the
     * SSID shown came from the system.
     */
    private fun openCurrentWifiInfo(wifiInfo: WifiInfo2?) {
        WifiInfoActivity.launch(this, wifiInfo)
    }

    private fun openConnectedWifiInfo(item: WifiInfo2?) {
        WifiInfoActivity.launch(this, item)
    }

    /**
     * The switch icon is on for ENABLED, UNCONNECTED and CONNECTED, and off for any other status.
     * Only DISABLED, ENABLING and DISABLING change the layout here; other states leave it to the
     * list callback.
     */
    private fun onWifiStateChanged(it: WifiStatus) {
        Log.d(tag, "state:$it")
        val wifiOpen = it == WifiStatus.ENABLED ||
                it == WifiStatus.UNCONNECTED ||
                it == WifiStatus.CONNECTED
        binding.ivWifiOpen.setImageResource(
            if (wifiOpen) R.drawable.chx_btn_on else R.drawable.chx_btn_off
        )
        if (it == WifiStatus.DISABLED) {
            binding.tvWifiTips.visibility = View.VISIBLE
            binding.tvWifiTips.setText(R.string.wifi_open_tips_disconnected)
            binding.ivEmpty.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            updateConnectionStatus(null, it)
        } else if (it == WifiStatus.ENABLING) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvWifiTips.visibility = View.VISIBLE
            binding.tvWifiTips.setText(R.string.wifi_open_tips_connected)
            binding.refreshLayout.visibility = View.GONE
            updateConnectionStatus(null, it)
        } else if (it == WifiStatus.DISABLING) {
            binding.tvWifiTips.visibility = View.VISIBLE
            binding.tvWifiTips.setText(R.string.wifi_open_tips_disconnected)
            binding.ivEmpty.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            // Only DISABLING clears the adapter's items. DISABLED and ENABLING just hide the list
            // view.
            adapter?.apply {
                updateList(mutableListOf(), failedSsids)
            }
            updateConnectionStatus(null, it)
        }
    }

    /**
     * A connected result clears the SSID's failure mark, logs success and closes an open dialog. A
     * failure only counts when the reason is exactly "密码错误": then the SSID is marked, the dialog
     * reopens with the item's security type, and a toast appears. Any other failure reason does
     * nothing.
     */
    private fun onConnectResult(wifiInfo: WifiInfo2?) {
        if (wifiInfo == null) return
        if (wifiInfo.isConnected) {
            wifiInfo.ssid?.apply {
                failedSsids.remove(this)
            }
            if (adapter != null) {
                adapter?.markErrorWifi(failedSsids)
            }
            if (passwordDialog != null) {
                if (passwordDialog!!.isShowing) {
                    Analytics.logEvent(
                        "event_wifi_manage_password_information",
                        EventParams().put("result", "success")
                            .put("reason", "success")
                            .put("ssid", wifiInfo.name)
                            .put("security_type", wifiInfo.securityType)
                            .build()
                    )
                    passwordDialog!!.dismiss()
                }
            }
        } else if (!TextUtils.isEmpty(wifiInfo.failReason) && TextUtils.equals(wifiInfo.failReason, "密码错误")) {
            //密码错误时标记该wifi并重新弹出密码框
            wifiInfo.ssid?.apply {
                if (!failedSsids.contains(this)) {
                    failedSsids.add(this)
                }
            }
            if (adapter != null) {
                adapter?.markErrorWifi(failedSsids)
            }
            if (passwordDialog != null) {
                if (!passwordDialog!!.isShowing) {
                    passwordDialog?.show()
                    // The security type is set only when the dialog was closed and gets reopened
                    // here.
                    passwordDialog!!.setSecurityType(wifiInfo.securityType)
                }
            }
            Toast.makeText(this, getString(R.string.wifi_connect_error), Toast.LENGTH_LONG).show()
        }
    }

    override fun onBackPressed() {
        // A repeat back press or back-icon tap within the click window is ignored.
        if (!ClickThrottle.allowClick()) return
        Analytics.logEvent("event_wifi_manage_page_clsoe")
        finishWithStandalone()
    }

    /**
     * On API 23 and up with GPS off, it returns false and shows the GPS dialog without asking for
     * permission. Otherwise it returns what the helper's permission request returns. The
     * parameters carry the same values as the fields they shadow.
     */
    private fun checkLocationPermission(
        settingsRequestCode: Int,
        activity: Activity,
        permissionRequestCode: Int
    ): Boolean {
        val granted: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LocationPermissionHelper.isGpsEnabled(activity)) {
            granted = false
            requestLocationPermission(settingsRequestCode, activity)
        } else {
            val helper = LocationPermissionHelper.instance()!!
            granted = helper.requestPermission(activity, permissionRequestCode)
        }
        return granted
    }

    /**
     * The settings screen is started for a result with `requestCode`, so `onActivityResult` can
     * rescan when the user comes back.
     */
    private fun requestLocationPermission(requestCode: Int, activity: Activity) {
        val dialog = OpenGpsDialog(activity)
        dialog.setConfirmListener {
            activity.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                requestCode
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Coming back from location settings only triggers a scan if the helper reports location
     * enabled; it is given the permission request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == settingsRequestCode) {
            val helper = LocationPermissionHelper.instance()!!
            if (helper.isLocationEnabled(this, permissionRequestCode)) {
                presenter?.refresh()
            }
        }
    }

    /**
     * The request code is not checked. If the permission is denied, a toast says location is
     * needed to scan and the page closes. `Analytics.flush` runs in both cases.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val helper = LocationPermissionHelper.instance()!!
        if (helper.isGranted(grantResults)) {
            presenter?.refresh()
        } else {
            Toast.makeText(
                this,
                "需要开启位置权限 ，才可以扫描wifi列表",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        Analytics.flush()
    }

    companion object {

        /**
         * Preloaded in `initView` and shown when the page closes through `finishWithStandalone`.
         */
        private const val PLACEMENT_RETURN_STANDALONE = "wifi_manage_return_standalone"

        /**
         * The `source` value becomes the source field of the page-show event.
         */
        fun start(context: Context, source: String) {
            val intent = Intent(context, WifiManagerActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    private fun loadBannerAd() {
        // No banner once the activity is finishing. The width is the screen width minus 32 dp, and a
        // height of 0 is passed to the loader.
        if (!ub1c_2.ତ(this)) return
        // Loading only happens when the wifi_manage_banner placement is enabled and a loader is
        // registered under that name; the size is set before `load` is called.
        if (AdHelper.isEnabled("wifi_manage_banner")) {
            val loader = AdManager.getInstance().getLoader<AdBannerHolder>("wifi_manage_banner")
            if (loader == null) return
            loader.setSize(
                ub1c_2.ଡ(this) - ub1c_2.ହ(
                    BaseApp.requireApp(),
                    32
                ), 0
            )
            loader.addListener(AdEvent.SHOW, object : AdEventListener {
            })
            loader.setCallback(object : AdCallback<AdBannerHolder> {
            })
            loader.load()
        }
    }

    /**
     * With no holder, only the views in the banner container are removed.
     */
    private fun clearBannerAd() {
        binding.bannerAdLayout.removeAllViews()
        bannerAd?.release()
        bannerAd = null
    }

    /**
     * Cancels the dialog timeout, drops the delayed refresh-stop, stops the repository's listeners
     * and releases the banner, so none of them outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        passwordDialog?.cancelTimeout()
        handler?.removeCallbacksAndMessages(null)
        unregisterListeners()
        clearBannerAd()
    }

    /** Stops the Wi-Fi broadcasts the repository listens to; its next scan starts them again. */
    private fun unregisterListeners() {
        (presenter as WifiRepository?)?.stop()
    }

    /**
     * `finish` is called from the ad helper's callback, so the page closes only when that callback
     * runs.
     */
    private fun finishWithStandalone() {
        AdHelper.showAd(this, PLACEMENT_RETURN_STANDALONE) {
            finish()
        }
    }

    /**
     * The back icon goes through `onBackPressed`, so the click throttle and close event apply to
     * it as they do to the system back key.
     */
    private fun onBackClick(it: View) {
        onBackPressed()
    }

}
