/*
 * Runs the antivirus scan screen. It observes progress, scan items and detected count from the
 * view model and copies them into the progress ring and three text views, then starts the scan
 * with an array resource. A background app scan also runs, and its response is only logged. When
 * progress reaches 100, the screen waits and then either opens the finish page (count 0) or swaps
 * in VirusListFragment (count above 0). initView must run first so the observers exist before
 * startScan.
 */
package app.antivirus

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.antivirus.WifiAntiVirusActivity
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.analytics.Analytics
import app.analytics.EventParams
import app.databinding.ProgressRoundBindingBase
import core.viewmodel.AntiVirusViewModel
import core.viewmodel.ScanConfig
import core.viewmodel.ScanItem
import com.zenralix.matrix.ub1c_2
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.ui.base.BaseBindingFragment

/**
 * 扫描动画
 */
class AntiVirusFragment : BaseBindingFragment<AntiVirusViewModel, ProgressRoundBindingBase>() {

    override fun getLayout(): Int =
        R.layout.chx_fragment_anti_virus_layout

    /**
     * Stays -1 until the first count arrives. While it is -1, progress 100 fires neither branch
     * and the screen stays as it is.
     */
    private var virusCount: Int = -1;

    val TAG = "AntiVirusFragment"

    companion object {
        fun newInstance(bundle: Bundle? = null): AntiVirusFragment {
            return AntiVirusFragment().also { fragment -> fragment.arguments = bundle }
        }
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> =
        AntiVirusViewModel::class.java

    override fun initView() {
        context?.also { context ->
            binding.progressBar.setProgressPadding(
                ub1c_2.ହ(
                    context,
                    2
                )
            )
        }
        initViewModel()
    }

    fun initViewModel() {
        viewModel.scanProgress().observe(
            this,
            Observer {
                onProgressChanged(it)
            })
        viewModel.scanItems().observe(
            this,
            Observer {
                onThreatsChanged(it)
            })

        viewModel.detectedCount().observe(
            this,
            Observer {
                onCountChanged(it)
            })
        trackPageShow()
        //扫描病毒
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val virusData = VirusScanner.scanApps()
                Log.i(TAG,"virusData:$virusData")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Called after all three observers are attached.
        viewModel.startScan(R.array.scan_anti_virus_item)
    }

    private fun onProgressChanged(it: Int?) {
        it ?: return
        binding.progressBar.progress = it
        val format = "%d%%"
        binding.thirdText.text = String.format(format, it)
        // Example: progress 100 with virusCount 3 opens VirusListFragment, while virusCount 0
        // opens the finish page. In fast mode the delay is 0 ms, otherwise 200 ms.
        if (it == 100) {
            binding.progressBar.postDelayed(
                {
                    // Checked inside the delayed runnable because the activity may finish or
                    // detach during the delay. The cast below relies on the host being
                    // WifiAntiVirusActivity.
                    if (activity != null && !requireActivity().isFinishing && activity is WifiAntiVirusActivity) {
                        if (virusCount == 0) {
                            showResultAndFinish()
                        } else if (virusCount > 0) {
                            (activity as WifiAntiVirusActivity).showFragment(VirusListFragment.newInstance())
                        }
                    }
                },
                if (ScanConfig.getInstance().isFastMode()) 0L else 200L
            )
        }
    }


    private fun onCountChanged(it: Int?) {
        it ?: return
        virusCount = it
        val text = it.toString()
        binding.firstText.text = text
    }


    private fun onThreatsChanged(it: List<ScanItem>?) {
        it ?: return
        // Shows the title of the last active item. If no item is active, secondText keeps its
        // previous text.
        it.findLast {
            it.isActive()
        }?.let { onThreatsChanged(it) }
    }

    private fun onThreatsChanged(threat: ScanItem) {
        binding.secondText.text = threat.title()
    }

    /**
     * 显示完成界面并关闭当前页面
     */
    fun showResultAndFinish() {
        context?.also { context ->
            val title = context.resources.getString(R.string.anti_virus)
            val msg = context.resources.getString(R.string.anti_virus_cd_tip)

            WifiRecommandActivity.Companion.launchSimple(
                context, title, msg, null, FeatureType.ANTIVIRUS,
                "event_finish_page_show", "antivirus",
                "event_antivirus_finish_page_close"
            )
            // The host activity is finished right after the finish page is launched, so the scan
            // screen is not left in the back stack.
            activity?.finish()
            SharedPrefs.also { preference ->
                preference.putLong(
                    "pre_anti_virus_time",
                    System.currentTimeMillis()
                )
                // Expects detectedCount to hold a value. When reached from onProgressChanged,
                // virusCount was set from that same LiveData.
                preference.putInt(
                    "pre_anti_virus_count",
                    viewModel.detectedCount().value!!
                )
            }
        }
    }

    /**
     * 统计打开来源
     */
    fun trackPageShow() {
        // Logs nothing when there are no arguments. If the "source" key is missing, the parameter
        // value is null.
        arguments?.also { args ->
            Analytics.logEvent(
                "event_antivirus_scan_page_show", EventParams()
                    .put("source", args.getString("source"))
                    .build()
            )
        }
    }
}
