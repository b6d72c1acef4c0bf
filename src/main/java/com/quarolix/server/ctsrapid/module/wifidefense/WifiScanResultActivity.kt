/*
 * Shows the devices found by a scan, received as a parcelable list under "data", with a row for
 * this device placed first. When data is present, the list, the footer and the device count
 * appear, and a standalone ad (only if at least one other device was found) and a native banner
 * are requested. Without data, only the count "1" and the close and button views are shown. Back
 * presses are throttled and finish after the return ad, while the refresh action restarts the
 * scanning screen and closes this one.
 */
package com.quarolix.server.ctsrapid.module.wifidefense

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import ads.AdHelper
import app.analytics.Analytics
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdEvent
import app.ad.AdEventListener
import app.ad.AdManager
import app.ad.AdStandaloneHolder
import app.databinding.BaseListBinding
import devices.DeviceAdapter
import app.device.ViewUtils
import app.device.addClickAlpha
import app.init.BaseApp
import network.NetworkChecker
import app.news.ClickThrottle
import app.ui.base.BaseViewModel
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.jalritec.wifi_defense.engine.model.DevInfo
import com.quarolix.server.ctsrapid.R

class WifiScanResultActivity : BaseActivity<BaseViewModel, BaseListBinding>(), View.OnClickListener {
    private var devices = arrayListOf<DevInfo>()
    /**
     * Reused across initView calls; its item list is cleared before each fill.
     */
    private val deviceAdapter = DeviceAdapter()
    /**
     * Set only when a banner is bound, so releaseAds can free it in onDestroy.
     */
    private var adHolder: AdBannerHolder? = null

    override fun onBackPressed() {
        // A repeat back press within the click window is ignored.
        if (!ClickThrottle.allowClick()) return
        Analytics.logEvent("event_network_devices_finish_page_close")
        finishWithStandalone()
    }

    /**
     * Only the refresh id is handled; a click from any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ic_refresh) {
            Analytics.logEvent("event_network_devices_refresh_click")
            WifiDefenseMainActivity.launcher.start(this)
            finish()
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_scan_result
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseAds()
    }

    /**
     * The reference is cleared after release so a later call does not release the same banner
     * twice.
     */
    private fun releaseAds() {
        deviceAdapter.release()
        adHolder?.release()
        adHolder = null
    }

    private fun loadStandaloneAd(activity: Activity) {
        if (!AdHelper.isEnabled("network_devices_after_standalone")) return
        val loader = AdManager.getInstance()
            .getLoader<AdStandaloneHolder>("network_devices_after_standalone") ?: return
        // Width is ub1c_2.ଡ(activity) minus ub1c_2.ହ(activity, 32), and -1 is passed as the
        // height.
        val w = ub1c_2.ଡ(activity) - ub1c_2.ହ(activity, 32)
        loader.setSize(w, -1)
        // An ad that is already loaded is shown at once, and load is still requested after the
        // callback is set.
        if (loader.isLoaded) {
            loader.show()
        }
        loader.setCallback(object : AdCallback<AdStandaloneHolder> {
            override fun onLoaded(adStandaloneHolder: AdStandaloneHolder?) {
                val holder = adStandaloneHolder ?: return
                // A holder that arrives after this activity began finishing or was destroyed is
                // released right away.
                if (activity.isFinishing || activity.isDestroyed) {
                    holder.release()
                }
            }
        })
        loader.load()
    }


    /**
     * Shows the return placement that initView preloads, then finishes once the ad flow completes.
     */
    private fun finishWithStandalone() {
        AdHelper.showAd(
            activity = this,
            key = "network_devices_return_standalone",
            onComplete = { finish() }
        )
    }

    override fun initView() {
        // Both a present extra and a non-null list are required; otherwise the empty layout in the
        // else branch is used.
        if (intent.hasExtra("data") &&
            intent.getParcelableArrayListExtra<DevInfo>("data") != null
        ) {
            devices = intent.getParcelableArrayListExtra("data")!!
            binding.recyclerView.adapter = deviceAdapter
            deviceAdapter.items().clear()
            // This device goes in at position 0 before the scanned devices, so with 4 scanned
            // devices the list shows 5 rows and the count reads "5".
            val localDevice = launcher.createLocalDevice(this)
            deviceAdapter.items().add(localDevice)
            deviceAdapter.items().addAll(devices)

            deviceAdapter.notifyDataSetChanged()
            // The standalone ad is requested only when the scan found at least one device besides
            // this one.
            if (devices.isNotEmpty()) {
                loadStandaloneAd(this)
            }
            loadNativeExpressAd()
            binding.contentView.text = "${devices.size + 1}"

            binding.footerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.closeIconView.visibility = View.GONE
            binding.buttonView.visibility = View.GONE
        } else {
            // With no scan data, the count covers this device alone.
            binding.contentView.text = "1"

            binding.footerView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.closeIconView.visibility = View.VISIBLE
            binding.buttonView.visibility = View.VISIBLE
        }
        binding.titleView.addClickAlpha()
        binding.titleView.setOnClickListener {
            Analytics.logEvent("event_network_devices_course_click")
            WifiTipActivity.start(this)
        }
        ViewUtils.expandDefaultTouchArea(binding.actionIconView)
        binding.actionIconView.addClickAlpha()
        binding.actionIconView.setOnClickListener(this)
        binding.iconView.addClickAlpha()
        binding.iconView.setOnClickListener { onBackPressed() }
        binding.subtitleView.setOnClickListener { onBackPressed() }
        Analytics.logEvent("event_network_devices_finish_page_show")
        AdHelper.preload(this, "network_devices_return_standalone")
    }

    private fun loadNativeExpressAd() {
        // Once the activity is finishing, or without a configured ad id, adContainer stays empty.
        if (!ub1c_2.ତ(this)) return
        if (!AdHelper.isEnabled("network_devices_native_express")) return

        val loader = AdManager.getInstance().getLoader<AdBannerHolder>("network_devices_native_express") ?: return
        // Width is ub1c_2.ଡ(this) minus ub1c_2.ହ of the application context with 32; a height of 0
        // is passed to the loader.
        val contentWidthPx = ub1c_2.ଡ(this) - ub1c_2.ହ(BaseApp.requireApp(), 32)
        loader.setSize(contentWidthPx, 0)
        // The listener registered for AdEvent.DEFAULT ignores every event it receives.
        loader.addListener(AdEvent.DEFAULT, object : AdEventListener {
            override fun onEvent(placement: String, event: AdEvent) = Unit
        })
        loader.setCallback(object : AdCallback<AdBannerHolder> {
            override fun onLoaded(holder: AdBannerHolder?) {
                if (holder == null) return
                if (isFinishing || isDestroyed) {
                    holder.release() // 页面已销毁，释放
                    return
                }
                // The banner is placed in the ll_bottom container and kept in adHolder so
                // onDestroy can release it.
                holder.bindView(binding.root.findViewById(R.id.ll_bottom))
                adHolder = holder
            }
        })
        loader.load()
    }

    companion object {
        val launcher = ScanResultLauncher()
    }

    class ScanResultLauncher {
        /**
         * Puts the list under the "data" key that initView reads back.
         */
        fun startWithDevices(context: Context, devInfo: ArrayList<DevInfo>) {
            val intent = Intent(context, WifiScanResultActivity::class.java).apply {
                putParcelableArrayListExtra("data", devInfo)

            }
            context.startActivity(intent)
        }

        /**
         * Builds the row for this phone from the MAC returned by ub1c_2.ଣ("wlan0"), the address
         * from NetworkChecker.getIpAddress(true), the manufacturer, the constant 1 and the
         * localized this_device label.
         */
        fun createLocalDevice(c: Context): DevInfo {
            // Local device
            val mac = ub1c_2.ଣ("wlan0")
            val ip = NetworkChecker.getIpAddress(true)
            return DevInfo(
                mac,
                ip,
                Build.MANUFACTURER,
                1,
                c.resources.getString(R.string.this_device)
            )

        }
    }
}
