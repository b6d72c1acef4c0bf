/*
 * Runs the scanning screen: 500 ms after initView it starts a looping radar animation and asks the
 * view model to scan, while each non-empty ipList emission drives a title that scrolls through the
 * addresses one at a time. When scanResults arrive while NetworkChecker reports a connection, the
 * dialog and animations are stopped, the results screen is opened with those devices, and this
 * activity finishes. Back presses and both stop controls open a ConfirmStopDialog whose close path
 * shows an ad before finishing. The network listener is registered only between onStart and
 * onStop, and losing the network in that window replaces the scan with an exit dialog.
 */
package com.quarolix.server.ctsrapid.module.wifidefense

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.analytics.Analytics
import app.databinding.DefenceBindingBase
import app.dialog.ConfirmStopDialog
import app.dialog.DefenceStopDialog
import ads.AdHelper
import app.init.BaseApp
import network.NetworkChecker
import network.NetworkMonitor
import network.NetworkState
import network.NetworkStateListener
import com.zenralix.matrix.ub1c_2
import viewmodel.WifiDefenseViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import kotlin.math.abs

class WifiDefenseMainActivity : BaseActivity<WifiDefenseViewModel, DefenceBindingBase>(), NetworkStateListener {
    private val logTag = "DefenseMain"
    /**
     * Keeps the most recent confirm dialog so that onStop and the scan-results path can dismiss it
     * if it is still showing.
     */
    private var networkDialog: ConfirmStopDialog? = null
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Position in ipList of the address being shown; showCurrentIp wraps it back to 0 once it runs
     * past the end.
     */
    private var ipIndex = 0
    private var ipList = arrayListOf<String>()

    /**
     * Back never finishes directly; each press builds a fresh confirm dialog and overwrites
     * networkDialog, and finishing happens only through that dialog's close listener.
     */
    override fun onBackPressed() {
        showNetworkDialog()
    }

    override fun getViewModelClass(): Class<WifiDefenseViewModel> {
        return WifiDefenseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_defense_main
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnimations()
        if (binding.animationView.isActivated) {
            binding.animationView.cancelAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onStop, so network changes are delivered only while the
        // activity is started.
        NetworkMonitor.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkMonitor.removeListener(this)
        dismissNetworkDialog()
    }

    override fun initView() {
        viewModel.deviceFound().observe(this) { devInfo ->
            Log.d(logTag, "activity rec one $devInfo")
        }
        // Empty lists are ignored, so the title keeps scrolling the previous addresses; each
        // non-empty list replaces the stored one and restarts the scroll from the current index.
        viewModel.ipList().observe(this) { ipList ->
            if (ipList.isNotEmpty()) {
                Log.d(logTag, "getIpList rec one ${ipList.size}")
                this.ipList = ipList
                startScrollAnimation(binding.titleView)
            }
        }
        viewModel.scanResults().observe(this) {
            // Results that arrive while disconnected are dropped and this screen stays open.
            if (NetworkChecker.isConnected(this)) {
                dismissNetworkDialog()
                stopAnimations()
                binding.animationView.cancelAnimation()
                WifiScanResultActivity.launcher.startWithDevices(this, it)
                finish()
            }
        }
        binding.root.requireViewById<android.view.View>(R.id.defense_stop_btn).setOnClickListener { onBackPressed() }
        binding.iconView.setOnClickListener { onBackPressed() }

        // Posting on titleView runs the radar and the scan on the main thread 500 ms after
        // initView rather than inside it.
        binding.titleView.postDelayed({
            playRadarAnimation()
            viewModel.startScan()
        }, 500)
        Analytics.logEvent("event_network_devices_page_show")
        AdHelper.preload(this, "network_devices_after_standalone")
    }

    override fun onNetworkStateChanged(state: NetworkState) {
        // The callback's thread is not fixed here, so the dialog and view work is moved onto the
        // main thread.
        runOnUiThread {
            when (state) {
                // Only a loss of network reacts; every other state is ignored.
                NetworkState.NONE -> showExitDialog()
                else -> {}
            }
        }
    }

    /**
     * With an empty list the index is reset and the text is left as it is; with three addresses
     * and ipIndex 3, the index wraps to 0 and the first address is shown.
     */
    private fun showCurrentIp() {
        if (ipList.isEmpty()) {
            ipIndex = 0
            return
        }
        if (ipIndex >= ipList.size) {
            ipIndex = 0
        }

        binding.titleView.text = ipList[ipIndex]
    }

    private fun startScrollAnimation(view: TextView) {
        // A running animator is cancelled and stripped of its listeners before being replaced, so
        // two animators never move the same view or advance the index together.
        if (scrollAnimator != null && scrollAnimator!!.isStarted) {
            scrollAnimator?.cancel()
            scrollAnimator?.removeAllListeners()
            scrollAnimator?.removeAllUpdateListeners()
            scrollAnimator = null
        }

        // A view that has not been laid out yet reports height 0, in which case the value from
        // ub1c_2.ହ(this, 30) is used as the travel distance.
        val height = view.height.let { if (it == 0) ub1c_2.ହ(this, 30) else it }

        showCurrentIp()
        // Trace with height 60: value 1 puts the text 60 px below with alpha 0, value 0 puts it in
        // place with alpha 1, and value -1 puts it 60 px above with alpha 0, so every 1200 ms
        // cycle slides one address in from below and out through the top.
        scrollAnimator = ValueAnimator.ofFloat(1f, 0f, -1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                view.translationY = value * height
                view.alpha = 1 - abs(value)
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 1200L
            addListener(object : AnimatorListenerAdapter() {
                // On each restart the old text is cleared, the view is moved back to its rest
                // position, and the next address is shown, so the list advances once per cycle and
                // wraps after the last entry.
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    binding.titleView.text = ""
                    binding.titleView.translationY = 0f
                    ipIndex++
                    showCurrentIp()
                }
            })
            start()
        }
    }

    private fun playRadarAnimation() {
        binding.animationView.setAnimation("anim/defence_anim.json")
        binding.animationView.repeatCount = ValueAnimator.INFINITE
        binding.animationView.repeatMode = ValueAnimator.RESTART
        binding.animationView.playAnimation()
    }

    private fun stopAnimations() {
        // Listeners are removed before cancel, so no update or lifecycle callback runs from this
        // animator during or after the cancel.
        if (scrollAnimator != null && scrollAnimator!!.isStarted) {
            scrollAnimator?.removeAllListeners()
            scrollAnimator?.removeAllUpdateListeners()
            scrollAnimator?.cancel()
        }
        binding.titleView.text = ""
    }

    private fun showNetworkDialog() {
        networkDialog = ConfirmStopDialog(this).apply {
            setSource("network_devices_page")
            setCloseListener {
                dismiss()
                finishAfterAd()
            }
            // The dialog is built and stored either way, but it is only shown when ub1c_2.ତ
            // returns true for this activity.
            if (ub1c_2.ତ(this@WifiDefenseMainActivity)) {
                show()
            }
        }
    }

    private fun finishAfterAd() {
        // finish is called from the ad flow's completion callback, so the activity closes only
        // after that flow reports it is done.
        AdHelper.showAd(this, "network_devices_after_standalone", onComplete = {
            finish()
        })
    }

    private fun dismissNetworkDialog() {
        if (networkDialog != null && networkDialog!!.isShowing) {
            networkDialog?.dismiss()
        }
    }

    private fun showExitDialog() {
        // The animations stop before the dialog appears; confirming it finishes the activity, and
        // the dialog has no other listener here.
        stopAnimations()
        if (binding.animationView.isActivated) {
            binding.animationView.cancelAnimation()
        }
        DefenceStopDialog(this).apply {
            setConfirmListener {
                finish()
                this.dismiss()
            }
            show()
        }
    }

    companion object {
        val launcher = DefenseMainLauncher()
    }

    class DefenseMainLauncher {
        /**
         * Starts the scanning screen with the caller's source label stored under the "source"
         * extra.
         */
        fun startWithSource(
            context: Context,
            source: String
        ) {
            BaseApp.requireApp()
            val intent = Intent(context, WifiDefenseMainActivity::class.java).apply {
                putExtra("source", source)
            }
            context.startActivity(intent)
        }

        /**
         * Starts the scanning screen without any extras; the results screen's refresh action uses
         * this.
         */
        fun start(context: Context) {
            BaseApp.requireApp()
            val intent = Intent(context, WifiDefenseMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
