/*
 * Hosts the antivirus scan screen. initData sets up the back control, places AntiVirusFragment
 * with the launch source copied from the intent, logs a page-show event and preloads an ad under
 * the placement key later used to show it. The system back press and the toolbar back control both
 * open a stop-confirmation dialog. Confirming it shows that ad, and the ad callback opens
 * MainActivity and finishes. The companion's start checks a stored timestamp to decide whether a
 * scan is due, and otherwise opens the recommendation screen.
 */
package com.quarolix.server.ctsrapid.module.antivirus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ads.AdHelper
import app.analytics.Analytics
import app.analytics.EventParams
import app.antivirus.AntiVirusFragment
import app.databinding.FrameTextBinding
import app.dialog.ConfirmStopDialog
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import prefs.SharedPrefs
import app.ui.base.BaseViewModel
import androidx.core.content.ContextCompat
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import com.quarolix.server.ctsrapid.module.home.MainActivity
import java.util.concurrent.TimeUnit

class WifiAntiVirusActivity : BaseActivity<BaseViewModel, FrameTextBinding>() {
    /**
     * Kept so onDestroy can dismiss a dialog still open. Each showStopDialog call overwrites it,
     * so only the latest dialog is reached.
     */
    private var stopDialog: ConfirmStopDialog? = null

    override fun getLayoutId(): Int = R.layout.chx_activity_anti_virus
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Back never finishes directly. Leaving only happens through the dialog and then the ad
     * callback.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismiss()
        AdHelper.release()
    }

    fun showStopDialog() {
        // A repeat back press within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) return
        val dialog = ConfirmStopDialog(this)
        stopDialog = dialog
        dialog.setSource("antivirus")
        // The listener captures this local instance, so a later dialog stored in the field doesn't
        // change which one is dismissed.
        dialog.setCloseListener { handleStopConfirm(dialog) }
        // Once the activity is finishing or destroyed the dialog is built but not shown.
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }
    }

    private fun handleStopConfirm(dialog: ConfirmStopDialog) {
        dialog.dismiss()
        showAdThenExit()
    }

    fun showFragment(fragment: Fragment) {
        if (isFinishing) return
        val ft = supportFragmentManager.beginTransaction()
        // Passes the launch source on to the fragment.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // A missing source extra still writes null under "source", overwriting any source the
        // caller had already put in the arguments.
        fragment.arguments!!.putString("source", intent.getStringExtra("source"))
        ft.replace(R.id.fl_container, fragment).commit()
    }

    override fun initData() {
        initToolbar()
        showFragment(AntiVirusFragment.newInstance())
        logPageShow()
        // Same placement key as showAdThenExit.
        AdHelper.preload(this, "antivirus_after_standalone")
    }

    fun initToolbar() {
        val size = resources.getDimension(R.dimen.dp_24).toInt()
        // If the drawable lookup returns null, the also block still runs and sets no start
        // drawable. Otherwise bounds are set explicitly to a square of dp_24.
        ContextCompat.getDrawable(this, R.drawable.chx_white_back)?.apply {
            setBounds(0, 0, size, size)
        }.also {
            binding.tvBack.setCompoundDrawablesRelative(it, null, null, null)
        }
        binding.tvBack.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        showStopDialog()
    }

    fun showAdThenExit() {
        // goHomeAndFinish runs only from this callback. Nothing here finishes the activity
        // directly.
        AdHelper.showAd(this, "antivirus_after_standalone") {
            goHomeAndFinish()
        }
    }

    private fun goHomeAndFinish() {
        if (ub1c_2.ତ(this)) {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
        // Runs whether or not MainActivity was started above.
        finish()
    }

    fun setBackButtonVisible(visible: Boolean) {
        binding.tvBack.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun logPageShow() {
        Analytics.logEvent(
            "event_antivirus_page_show",
            EventParams().put("source", intent.getStringExtra("source")).build()
        )
    }

    companion object {
        /**
         * Thirty minutes, which is 1,800,000 ms.
         */
        private var scanIntervalMillis = TimeUnit.MINUTES.toMillis(30)

        // Opens the scan when skipInterval is set or the last one is older than the interval, otherwise the recommendation page.
        fun start(
            cxt: Context,
            source: String = "feature",
            skipInterval: Boolean = false,
        ) {
            if (!skipInterval && !isScanDue()) {
                WifiRecommandActivity.Companion.launchSimple(
                    cxt,
                    cxt.getString(R.string.anti_virus),
                    cxt.getString(R.string.anti_virus_cd_tip),
                    null,
                    FeatureType.ANTIVIRUS,
                    "event_finish_page_show",
                    "antivirus",
                    "event_antivirus_finish_page_close"
                )
                return
            }
            val intent = Intent(cxt, WifiAntiVirusActivity::class.java).apply {
                putExtra("source", source)
                // If an instance of this activity is already in the task, the activities above it
                // are cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            cxt.startActivity(intent)
        }

        fun isScanDue(): Boolean {
            // With no stored time the default 0 makes the difference the full current epoch time,
            // so the first run is always due.
            val lastScanTime = SharedPrefs.getLong("pre_anti_virus_time", 0L)
            // Strict comparison. A last scan 10 minutes ago gives 600,000 ms, which is not above
            // 1,800,000, so it is not due. Exactly 30 minutes is not due either.
            return (System.currentTimeMillis() - lastScanTime) > getScanInterval()
        }

        fun getScanInterval(): Long = scanIntervalMillis
    }
}
