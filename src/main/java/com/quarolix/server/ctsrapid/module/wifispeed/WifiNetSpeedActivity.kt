/*
 * Runs a network speed test screen that measures ping, then download, then upload, animates the
 * progress, saves a record and moves on to a result page. initView attaches the observers, and
 * initViews ends by calling toggleTest, so a test starts as soon as the page opens. A test that
 * passes checkNetwork sets testing and starts NetSpeedViewModel. Its downloadReady and uploadReady
 * signals each wait for the fade animation to end: the first launches the upload, and the second
 * saves the result and finishes. The testing flag, flowUsageAccepted and the two animators are
 * shared by the button, record, dialog and network-state handlers, and a NONE network state
 * cancels the running test.
 */
package com.quarolix.server.ctsrapid.module.wifispeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ads.AdHelper
import app.analytics.Analytics
import app.databinding.WaveProgressBinding
import app.debug.DebugLogger
import app.device.addClickAlpha
import app.device.ViewExtKt.setInvisible
import app.device.ViewExtKt.setVisible
import app.dialog.ConfirmStopDialog
import app.dialog.DefenceStopDialog
import network.NetworkChecker
import network.NetworkMonitor
import network.NetworkState
import network.NetworkStateListener
import app.result.NetSpeedViewModel
import app.result.SpeedRecord
import app.result.SpeedRecordStore
import app.news.ClickThrottle
import helper.PermissionHelper
import com.zenralix.matrix.ub1c_2
import app.wifi.ui.WifiDetailViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import com.quarolix.server.ctsrapid.module.dialog.FlowUsageDialog
import com.quarolix.server.ctsrapid.module.dialog.GoRecordDialog
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements NetworkStateListener, so onNetworkStateChanged only gets updates while it is
 * registered between onStart and onStop.
 */
class WifiNetSpeedActivity : BaseActivity<NetSpeedViewModel, WaveProgressBinding>(),
    NetworkStateListener {
    /**
     * Holds the last state passed to onNetworkStateChanged and is written on the UI thread.
     */
    private var currentState = NetworkState.NONE
    /**
     * Back never closes the page directly. It opens the stop-confirm dialog, and the page closes
     * only after that dialog's close listener and the ad callback run.
     */
    override fun onBackPressed() = setupPage()

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a confirm dialog that is still showing, so it does not outlive the activity.
        releasePage()
    }

    override fun onStart() {
        super.onStart()
        // State changes made while the activity is stopped are not delivered to this listener.
        NetworkMonitor.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkMonitor.removeListener(this)
    }

    /**
     * True from a start that passed checkNetwork until resetTest. It decides whether toggleTest
     * starts or cancels, and whether openRecords asks before leaving.
     */
    private val testing = AtomicBoolean(false)
    private lateinit var wifiViewModel: WifiDetailViewModel
    /**
     * Swings the wave progress between 0.65 and 0.87, reversing every 300 ms, until it is
     * cancelled.
     */
    private val pulseAnimator = ValueAnimator.ofFloat(0.65f, 0.87f)
    /**
     * runAfterAnimation resets the start value to the current progress, so each fade runs from
     * wherever the pulse stopped down to 0 over one second.
     */
    private val fadeAnimator = ValueAnimator.ofFloat(0.76f, 0f)
    private var source = "home"
    /**
     * Once the user chooses to continue in the flow-usage dialog, checkNetwork skips the
     * limited-flow check for the rest of this activity's life.
     */
    private var flowUsageAccepted = false
    /**
     * Keeps the latest confirm dialog so releasePage can dismiss it.
     */
    private var pageHelper: ConfirmStopDialog? = null

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page. initView reads source
         * and logs it with the page-show event.
         */
        fun start(context: Context, source: String) {
            val i = Intent(context, WifiNetSpeedActivity::class.java)
            i.putExtra("source", source)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)

        }

        /**
         * All three values are stored as JSON strings, not numbers. For example, ("12", "34.5",
         * "6.7") gives delay "12", download "34.5" and upload "6.7".
         */
        fun buildResultJson(delay: String, download: String, upload: String): String =
            JSONObject().apply {
                put("delay", delay)
                put("download", download)
                put("upload", upload)
            }.toString()
    }


    override fun initView() {
        val intent = intent
        if (intent != null) {
            // If the extra is missing, toString on null gives the text "null", which then replaces
            // the default "home".
            source = intent.getStringExtra("source").toString()
        }

        NetworkChecker.register(this)

        // Preloads the same placement that finishAfterDialog shows when the page is closed.
        AdHelper.preload(this, "speed_test_after_standalone")

        // The observers are attached before initViews starts the first test.
        observeViewModel()
        viewModel.loadConfig()
        setupAnimators()
        initViewModel()
        initViews()
        Analytics.logEvent("event_speed_test_page_show", "source", source)
    }

    private fun observeViewModel() {
        // The ping result ends the loading state, so the spinners hide and the three values
        // appear.
        viewModel.pingResult.observe(this) { result ->
            setLoading(false)
            binding.delayVal.text = result.netDelay
            binding.lostVal.text = result.lostPkg
            binding.shakeVal.text = result.shake
        }

        viewModel.downloadSpeed.observe(this) { f ->
            binding.labelText.text = PermissionHelper.INSTANCE.formatValue(f, 1)
            binding.waveGraph.addValue(f)
        }

        viewModel.uploadSpeed.observe(this) { f ->
            if (f != null) {
                binding.footerText.text = PermissionHelper.INSTANCE.formatValue(f, 1)
                binding.waveGraphSecond.addValue(f)
            }
        }

        // False or null values are ignored. The wave restarts and the upload launches only after
        // the fade ends, which takes about one second.
        viewModel.downloadReady.observe(this) { ready ->
            if (ready != true) return@observe
            runAfterAnimation {
                binding.animView.setWaveListener(updateListener)
                binding.animView.startWave()
                viewModel.launchUpload()
            }
        }

        // The result is saved only after the fade ends, so the progress visibly drains to 0 before
        // the page changes.
        viewModel.uploadReady.observe(this) { ready ->
            if (ready != true) return@observe
            runAfterAnimation {
                saveResultAndFinish()
            }
        }
    }

    private fun setupAnimators() {
        // updateListener is a property set at construction, so it already exists when initView
        // reaches this call.
        binding.animView.setWaveListener(updateListener)

        pulseAnimator.apply {
            duration = 300L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { binding.animView.progress = it.animatedValue as Float }
        }

        fadeAnimator.apply {
            duration = 1000L
            repeatCount = 0
            addUpdateListener { binding.animView.progress = it.animatedValue as Float }
        }
    }

    // Once the wave has run past 60%, it is stopped and the pulse animation takes over.
    private val updateListener = ValueAnimator.AnimatorUpdateListener { va ->
        if (va.animatedFraction > 0.6f) {
            binding.animView.stopWave()
            startPulse()
        }
    }

    private fun startPulse() {
        binding.animView.addWaveListener(updateListener)
        // The pulse repeats until runAfterAnimation, resetDisplay or saveResultAndFinish cancels
        // it.
        pulseAnimator.start()
    }

    /**
     * Runs action once the progress has faded to 0. For example, a progress of 0.8 fades from 0.8
     * to 0 over 1000 ms, and only then does action run. Removing the listeners first means only
     * the latest action is pending.
     */
    private fun runAfterAnimation(action: () -> Unit) {
        pulseAnimator.cancel()
        fadeAnimator.setFloatValues(binding.animView.progress, 0f)
        fadeAnimator.removeAllListeners()
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                action()
            }
        })
        fadeAnimator.start()
    }

    private fun initViewModel() {
        // NewInstanceFactory builds WifiDetailViewModel with its no-argument constructor, scoped
        // to this activity.
        wifiViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(WifiDetailViewModel::class.java)
        wifiViewModel.wifiBeanLiveData.observe(this, Observer {
            // With no Wi-Fi bean, the name is hidden and its text is cleared.
            if (it != null) {
                setVisible(binding.wifiName)
                binding.wifiName.text = it.name
            } else {
                setInvisible(binding.wifiName)
                binding.wifiName.text = ""
            }
        })
        wifiViewModel.checkLinkedWifi()
    }

    private fun initViews() {
        setLoading(false)
        binding.delayVal.text = "—"
        binding.lostVal.text = "—"
        binding.shakeVal.text = "—"
        binding.labelText.text = "-"
        binding.footerText.text = "-"
        binding.icBack.addClickAlpha()
        // The back icon and unitText both go through onBackPressed, so they also show the confirm
        // dialog instead of closing the page.
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.unitText.setOnClickListener { onBackPressed() }
        binding.icRecord.addClickAlpha()
        binding.icRecord.setOnClickListener { openRecords() }
        binding.startTesting.addClickAlpha()
        binding.startTesting.setOnClickListener {
            // A repeat tap within the click window is ignored.
            if (!ClickThrottle.allowClick()) return@setOnClickListener

            Analytics.logEvent("event_speed_test_start_click")
            toggleTest()
        }

        // testing is still false at this point, so opening the page starts a test straight away.
        // That start still goes through checkNetwork, but the click-window check on the button is
        // not applied to it.
        toggleTest()
    }

    private fun toggleTest() {
        if (testing.get()) resetTest() else startTest()
    }

    private fun startTest() {
        // If the check fails, testing stays false and the button is left unchanged. The flow
        // dialog's continue action calls startTest again.
        if (!checkNetwork()) return
        testing.set(true)
        binding.startTesting.isEnabled = false
        binding.startTesting.text = resources.getString(R.string.cancel_net_test)
        setLoading(true)
        binding.animView.startWave()
        binding.animView.setWaveListener(updateListener)
        viewModel.start()
        // The button stays disabled for 500 ms, so a quick second tap cannot cancel the test that
        // just started.
        binding.startTesting.postDelayed({
            binding.startTesting.isEnabled = true
        }, 500)
    }

    /**
     * Called from the button, the records dialog and a lost network. It stops the view model,
     * clears both graphs and puts the button back to its start label.
     */
    fun resetTest() {
        testing.set(false)
        binding.startTesting.isEnabled = false
        viewModel.cancel()
        binding.waveGraphSecond.clearValues()
        binding.waveGraph.clearValues()
        binding.startTesting.text = resources.getString(R.string.start_testing)
        resetDisplay()

        binding.startTesting.postDelayed({
            binding.startTesting.isEnabled = true
        }, 500)
    }

    private fun resetDisplay() {
        setLoading(false)
        binding.delayVal.text = "—"
        binding.lostVal.text = "—"
        binding.shakeVal.text = "—"
        binding.animView.stopWave()
        binding.animView.progress = 0f
        pulseAnimator.cancel()
        // Listeners are removed before cancel because cancelling an Animator also calls
        // onAnimationEnd, which would otherwise run a pending upload launch or save.
        fadeAnimator.removeAllListeners()
        fadeAnimator.cancel()
    }

    private fun saveResultAndFinish() {
        // A phase that never produced a value is saved as 0f.
        val download = viewModel.downloadSpeed.value ?: 0f
        val upload = viewModel.uploadSpeed.value ?: 0f
        val pingResult = viewModel.pingResult.value

        SpeedRecordStore.INSTANCE.add(
            SpeedRecord(
                System.currentTimeMillis(),
                download,
                upload
            )
        )

        val json = buildResultJson(
            delay = pingResult?.netDelay.toString(),
            download = download.toString(),
            upload = upload.toString()
        )

        binding.animView.stopWave()
        pulseAnimator.cancel()

        WifiRecommandActivity.Companion.launch(
            this,
            resources.getString(R.string.net_speed_testing),
            json,
            "speed_test_page",
            FeatureType.SPEED_TEST,
            null,
            "event_finish_page_show",
            "speed_test_page",
            null,
            "need",
            null
        )
        // Finishing removes this page from the back stack, so leaving the result page does not
        // return here.
        finish()
    }

    private fun showFlowUsageDialog() {
        val dialog = FlowUsageDialog(this)
        dialog.setOnContinue {
            // The flag is set before startTest, so checkNetwork no longer stops at the
            // limited-flow check.
            flowUsageAccepted = true
            startTest()
            dialog.dismiss()
        }
        dialog.setOnStopCb {
            dialog.dismiss()
            // Stopping in this dialog closes the whole page, not just the dialog.
            finish()
        }
        dialog.show()
    }

    /**
     * Swaps the spinners and the value text for delay, packet loss and shake.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            setVisible(binding.loadingLost)
            setVisible(binding.loadingShake)
            setVisible(binding.loadingDelay)
            setInvisible(binding.delayVal)
            setInvisible(binding.shakeVal)
            setInvisible(binding.lostVal)
        } else {
            setInvisible(binding.loadingLost)
            setInvisible(binding.loadingShake)
            setInvisible(binding.loadingDelay)
            setVisible(binding.delayVal)
            setVisible(binding.shakeVal)
            setVisible(binding.lostVal)
        }
    }

    private fun openRecords() {
        // When no test is running, the records open straight away. During a test, the dialog asks
        // first, and confirming cancels the test before opening them.
        if (!testing.get()) {
            SpeedRecordsActivity.open(this)
            return
        }
        val dialog = GoRecordDialog(this)
        dialog.setToRecord {
            resetTest()
            SpeedRecordsActivity.open(this)
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun setupPage() {
        val dialog = ConfirmStopDialog(this)
        pageHelper = dialog
        dialog.setSource("speed_test_page")
        dialog.setCloseListener {
            dialog.dismiss()
            finishAfterDialog()
        }
        // Back never finishes the page directly. The confirm dialog appears only while the
        // activity is alive.
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }
    }

    private fun releasePage() {
        if (pageHelper?.isShowing == true) {
            pageHelper?.dismiss()
        }
    }

    private fun finishAfterDialog() {
        // finish is passed as the ad callback, so the page closes only when AdHelper invokes it.
        AdHelper.showAd(this, "speed_test_after_standalone") {
            finish()
        }
    }

    private fun checkNetwork(): Boolean {
        // A missing network is checked before the flow limit. Both cases return false, and a test
        // can resume only through the flow dialog's continue action.
        if (NetworkChecker.isNoNetwork(this)) {
            Toast.makeText(this, resources.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            return false
        }
        if (!flowUsageAccepted && NetworkChecker.isFlowLimited(this)) {
            showFlowUsageDialog()
            return false
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_net_speed
    }

    override fun getViewModelClass(): Class<NetSpeedViewModel> {
        return NetSpeedViewModel::class.java
    }

    override fun onNetworkStateChanged(state: NetworkState) {
        DebugLogger.debug("SpeedModuleTAG"," state :  " + state.name)
        // The callback may arrive off the main thread, and runOnUiThread makes the view changes on
        // the UI thread.
        runOnUiThread {
            currentState = state
            when (state) {
                NetworkState.WIFI -> {
                    binding.startTesting.text =
                        resources.getString(R.string.start_testing)
                }

                NetworkState.CELLULAR -> {
                    binding.startTesting.text =
                        resources.getString(R.string.start_testing)

                }

                NetworkState.NONE -> {
                    val msg = resources.getString(
                        R.string.disconnected_network
                    )
                    // Confirming the disconnected dialog closes the page, and resetTest stops the
                    // running measurement either way.
                    showDisconnectedDialog(msg) {
                        finish()
                    }
                    binding.startTesting.text = resources.getString(
                        R.string.retry_testing
                    )
                    resetTest()
                }
                else -> {}
            }
        }

    }

    private fun showDisconnectedDialog(msg: String, onConfirm: () -> Unit) {
        val dialog = DefenceStopDialog(this)
        dialog.setMessage(msg)
        // onConfirm runs before the dialog is dismissed.
        dialog.setConfirmListener {
            onConfirm()
            dialog.dismiss()
        }
        dialog.show()
    }
}
