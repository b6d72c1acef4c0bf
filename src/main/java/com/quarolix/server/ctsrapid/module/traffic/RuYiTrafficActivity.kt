/*
 * Plays a network-monitor animation for five seconds, then opens a result page built from the view
 * model's traffic info. initData shows a TrafficPermissionDialog when viewModel.isSupported() is
 * false, or else starts the animation and posts a HideTask. The HideTask stops the animation and
 * passes viewModel.trafficInfo to WifiRecommandActivity through a TrafficResultProvider. A back
 * press shows a ConfirmStopDialog, whose close path shows an ad before finishing. A trip to
 * settings from the permission dialog sets needsRefresh, so onResume can start the animation once
 * support is reported.
 */
package com.quarolix.server.ctsrapid.module.traffic

import ads.AdHelper
import app.analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.databinding.LottieBinding
import app.netusage.TrafficViewModel
import app.ui.dialog.TrafficPermissionDialog
import app.dialog.ConfirmStopDialog

class RuYiTrafficActivity : BaseActivity<TrafficViewModel, LottieBinding>() {
    private var guideDialog: TrafficPermissionDialog? = null
    /**
     * Set only by the permission dialog's open-settings action and cleared on every onResume.
     */
    private var needsRefresh: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the current HideTask. run compares itself with this field, so clearing it in onDestroy
     * makes any copy that still runs do nothing.
     */
    private var hideTask: HideTask? = null
    private var trafficPopup: ConfirmStopDialog? = null

    override fun initData() {
        // The value from ub1c_2.ୟ becomes the root's top margin. The cast assumes a
        // ConstraintLayout parent.
        val insets = ub1c_2.ୟ(applicationContext)
        val root = binding.rootLayout
        val constraintLp = root.layoutParams as ConstraintLayout.LayoutParams
        constraintLp.topMargin = insets
        root.layoutParams = constraintLp
        // The emitted value is ignored and any emission finishes the activity. If the LiveData
        // already holds a value, it is delivered once the activity starts.
        viewModel.trafficLiveData.observe(this) {
            finish()
        }
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        viewModel.refreshTraffic()
        if (!viewModel.isSupported()) {
            showGuideDialog()
        } else {
            showAndScheduleHide()
        }
        Analytics.logEvent("event_network_monitor_page_show")
        // Preloads the same placement that finishOnStandalone later shows.
        AdHelper.preload(this, "network_monitor_after_standalone")
    }

    /**
     * Back never finishes directly. The activity closes only through the popup's close listener,
     * the permission dialog's close action, or openResultPage.
     */
    override fun onBackPressed() {
        showTrafficPopup()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh && viewModel.isSupported()) {
            if (isGuideDialogShowing()) {
                dismissGuideDialog()
            }
            showAndScheduleHide()
        }
        needsRefresh = false
    }

    override fun getLayoutId(): Int {
        return R.layout.ruyi_activity_traffic
    }

    override fun getViewModelClass(): Class<TrafficViewModel> {
        return TrafficViewModel::class.java
    }

    private fun showTrafficPopup() {
        // A new popup is built on every back press, and the field keeps only the latest one.
        val dialog = ConfirmStopDialog(this)
        this.trafficPopup = dialog
        dialog.setSource("network_monitor_page")
        dialog.setCloseListener {
            dialog.dismiss()
            finishOnStandalone()
        }
        // Once the activity is finishing or destroyed the popup is not shown.
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }
    }

    private fun finishOnStandalone() {
        // finish runs only inside the callback passed to AdHelper.showAd.
        AdHelper.showAd(this, "network_monitor_after_standalone") {
            finish()
        }
    }

    private fun showGuideDialog() {
        if (guideDialog == null) {
            val dialog = TrafficPermissionDialog()
            this.guideDialog = dialog
            dialog.setCloseAction({
                finish()
            })
            dialog.setOpenSettingsAction({
                this@RuYiTrafficActivity.needsRefresh = true
            })
        }
        this.guideDialog!!.show(supportFragmentManager)
    }

    private fun dismissGuideDialog() {
        try {
            this.guideDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun isGuideDialogShowing(): Boolean {
        return this.guideDialog?.isShowing ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissGuideDialog()
        val task = this.hideTask
        if (task != null) {
            handler.removeCallbacks(task)
        }
        if (binding != null ) {
            binding.lottieView.cancelAnimation()
        }
        this.hideTask = null
    }

    private fun showAndScheduleHide() {
        if (!viewModel.isSupported()) {
            return
        }
        viewModel.loadTrafficInfo()
        // The view model's traffic info is loaded before this check, so it is requested even if no
        // animation can play.
        if (binding == null ) {
            return
        }
        binding.textView.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
        // The same HideTask is reused, so two calls post it twice. The first run opens the result
        // page and finishes; the second sees isFinishing and stops. removeCallbacks removes every
        // pending copy.
        if (this.hideTask == null) {
            this.hideTask = HideTask()
        }
        // 5000 ms is how long the animation plays before HideTask runs.
        handler.postDelayed(this.hideTask!!, 5000L)
    }

    private fun openResultPage() {
        val info = viewModel.trafficInfo
        // If trafficInfo is still null when the task fires, no result page opens, but finish still
        // runs.
        if (info != null) {
            val provider = TrafficResultProvider(info)
            // Passes the title string and FeatureType.TRAFFIC_STATE, with the provider as the only
            // other non-empty argument.
            WifiRecommandActivity.Companion.launch(
                this,
                "流量监控",
                "",
                "",
                FeatureType.TRAFFIC_STATE,
                null,
                null,
                null,
                null,
                null,
                provider
            )
        }
        finish()
    }

    // Stops the animation and opens the result page, unless it was replaced or the activity is gone
    private inner class HideTask : Runnable {
        override fun run() {
            if (this != hideTask) {
                return
            }
            // Without this check, a task running during teardown would launch the result page from
            // a dead activity.
            if (!isDestroyed && !isFinishing) {
                if (binding != null) {
                    binding.lottieView.cancelAnimation()
                    binding.textView.visibility = View.INVISIBLE
                }
                openResultPage()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Below API 23 the screen is never opened. An Activity context gets an AlertDialog,
            // because a dialog needs an Activity window; any other context gets a Toast.
            if (Build.VERSION.SDK_INT < 23) {
                if (context is Activity) {
                    AlertDialog.Builder(context)
                        .setMessage("该功能不适用于当前系统版本")
                        .setPositiveButton("确定") { dialog, which ->
                            dismissDialog(dialog, which)
                        }
                        .create()
                        .show()
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, "该功能不适用于当前系统版本", 1).show()
                }
                return
            }
            val intent = Intent(context, RuYiTrafficActivity::class.java)
            if (context !is Activity ) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Positive-button handler for the unsupported-version dialog; the button index is ignored.
         */
        fun dismissDialog(dialog: DialogInterface, unused: Int) {
            dialog.dismiss()
        }

    }

}
