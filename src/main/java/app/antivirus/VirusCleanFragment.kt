/*
 * Shows cleanup progress for the antivirus flow. It observes cleanProgress and cleanStatus on the
 * view model, starts startClean, and hides the host activity's back button while cleaning runs. At
 * 100% it launches the finish page, finishes the activity, and records the time and detected count
 * under the same preference keys the scan page uses.
 */
package app.antivirus

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.antivirus.WifiAntiVirusActivity
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.databinding.ProgressDialogBinding
import core.viewmodel.AntiVirusViewModel
import com.zenralix.matrix.ub1c_2
import prefs.SharedPrefs
import app.ui.base.BaseBindingFragment

class VirusCleanFragment : BaseBindingFragment<AntiVirusViewModel, ProgressDialogBinding>() {

    override fun getLayout(): Int =
        R.layout.chx_fragment_virus_clean_layout

    companion object {
        fun newInstance(bundle: Bundle? = null): VirusCleanFragment {
            return VirusCleanFragment().also { fragment -> fragment.arguments = bundle }
        }
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> =
        AntiVirusViewModel::class.java

    override fun initView() {
        context?.also { context ->
            binding.progressBar.setProgressPadding(ub1c_2.ହ(context, 2))
            (activity as WifiAntiVirusActivity).setBackButtonVisible(false)
        }
        observeViewModel()
    }

    fun showResult() {
        context?.also { context ->
            WifiRecommandActivity.Companion.launchSimple(
                context,
                context.resources.getString(R.string.anti_virus),
                "您的手机已经很安全了",
                "",
                FeatureType.ANTIVIRUS,
                "event_finish_page_show",
                "antivirus",
                "event_antivirus_finish_page_close"
            )
            activity?.finish()
            // Uses the same two keys as the scan page, so whichever page finishes last decides the
            // stored time and count.
            SharedPrefs.also { preference ->
                preference.putLong(
                    "pre_anti_virus_time",
                    System.currentTimeMillis()
                )
                // Expects detectedCount to already hold a value from the preceding scan.
                preference.putInt(
                    "pre_anti_virus_count",
                    viewModel.detectedCount().value!!
                )
            }
        }
    }

    fun observeViewModel() {
        viewModel.cleanProgress().observe(
            this,
            Observer {
                onProgressChanged(it)
            })

        viewModel.cleanStatus().observe(
            this,
            Observer {
                onStatusChanged(it)
            })
        viewModel.startClean()
    }

    private fun onProgressChanged(it: Int?) {
        it ?: return
        binding.progressBar.progress = it
        val format = "%d%%"
        binding.statusText.text = String.format(format, it)
        // Unlike the scan page, the finish page is launched at once here, with no delay.
        if (it == 100) {
            showResult()
        }
    }

    /**
     * The status string goes into percentText as is, and a null status clears it.
     */
    private fun onStatusChanged(it: String?) {
        binding.percentText.text = it
    }
}
