/*
 * Fragment that scans for videos through CaldeTorViewModel, lists them in a three-column grid
 * where the user picks which to clean, runs the clean and then opens a finish page. initView reads
 * the type and source arguments, styles the screen and calls startScan. Each LiveData result
 * reaches handleScanResult, which either fills the adapter or, when nothing was found, schedules
 * the finish page. A clean tap starts cleanSelectedVideo and detaches the scan observer, and its
 * callback opens the finish page. Back presses and the back icon open a throttled stop dialog
 * whose confirmation shows an ad and then finishes the activity.
 */
package caldetor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdHelper
import app.analytics.Analytics
import app.databinding.RecyclerLayoutBinding
import app.device.ViewExtKt
import app.dialog.ConfirmStopDialog
import app.news.ClickThrottle
import app.device.StatusBarHelper
import com.zenralix.matrix.ub1c_2
import app.listener.ItemClickListener
import app.ui.base.BaseBindingFragment
import app.base.BaseDialog
import toast.ToastHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import video.clean.CaldeTorViewModel
import video.model.ScanResult2
import video.model.VideoItem

class CaldeTorFragment : BaseBindingFragment<CaldeTorViewModel, RecyclerLayoutBinding>(), ItemClickListener<VideoItem>, BackPressHandler {

    lateinit var mAdapter: MultiTypeAdapter
    /**
     * A type of 17 selects the douyin drawables, strings and tiktok event names, and any other
     * value selects the kuaishou ones.
     */
    private var type: Int = 17
    /**
     * Set only by the clean callback and read by showFinishPage, so it stays 0 on the no-videos
     * path unless a clean finished first.
     */
    private var videoCount: Int = 0
    private var stopDialog: BaseDialog? = null
    private lateinit var source: String
    /**
     * The selection state the next select-all tap writes to every item, flipped after each tap.
     */
    private var isChoseAll = true

    override fun getLayout() = R.layout.chx_fragment_video_clean_layout

    override fun getViewModelClass() =  CaldeTorViewModel::class.java

    companion object {
        /**
         * The keys written here must match the ones initView reads back.
         */
        fun newInstance(type: Int, source: String): CaldeTorFragment {
            val fragment = CaldeTorFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("source", source)
            }
            return fragment
        }
    }

    fun showStopDialog() {
        // A repeat tap within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) return
        // context!! throws if the fragment is not attached when the dialog opens.
        stopDialog = ConfirmStopDialog(context!!)
        (stopDialog as ConfirmStopDialog).apply {
            source = "video_clean_page"
            setCloseListener { v ->
                onConfirmStop(this, v)
            }
            // The dialog is shown only when ub1c_2.ତ returns true for the host activity, and
            // stopDialog holds it either way.
            if (ub1c_2.ତ(this@CaldeTorFragment.activity)) show()
        }
    }

    /**
     * The dialog is dismissed before the ad page opens, and that page opens only when the same
     * ub1c_2.ତ check passes.
     */
    private fun onConfirmStop(dialog: ConfirmStopDialog, v: View) {
        dialog.dismiss()
        if (ub1c_2.ତ(activity)) {
            openCleanAfterPage()
        }
    }

    private fun openCleanAfterPage() {
        val key = if (type == 17) "tiktok_clean_ater_standalone" else "kuaishou_clean_after_standalone"
        // The activity is finished inside the ad callback, so it closes only after AdHelper runs
        // that callback.
        AdHelper.showAd(activity!!, key) {
            activity?.finish()
        }
    }

    override fun initView() {
        StatusBarHelper.adjustForStatusBar(binding.innerBinding.root)
        // Bundle.getInt returns 0 for a missing key, so the 17 fallback applies only when there
        // are no arguments at all.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"

        ViewExtKt.addClickFade(binding.innerBinding.iconImage, 0.8f, 150L)
        ViewExtKt.addClickFade(binding.textTwo, 0.8f, 150L)
        binding.root.setBackgroundResource(if (type == 17) R.drawable.chx_video_clean_dy_bg else R.drawable.chx_video_clean_ks_bg)
        binding.imageTwo.setBackgroundResource(if (type == 17) R.drawable.chx_ic_douyin_bg else R.drawable.chx_ic_ks_bg)
        binding.innerBinding.titleText.text = getString(if (type == 17) R.string.dy_clean else R.string.ks_clean)

        // The frame stays hidden until the first scan result, and showScanResult uses this
        // visibility as its run-once guard.
        binding.frameLayout.visibility = View.GONE
        binding.animationView.setAnimation(if (type == 17) R.raw.douyin else R.raw.kuaishou)
        binding.animationView.playAnimation()
        binding.textTwo.setOnClickListener { onCleanClick(it) }

        startScan()
        mAdapter = MultiTypeAdapter()
        mAdapter.register(VideoItem::class.java, VideoItemBinder(context!!, this))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = mAdapter
        binding.innerBinding.iconImage.setOnClickListener { onBackClick(it) }
        binding.textOne.setOnClickListener { onSelectAllTap(it) }
        binding.imageOne.setOnClickListener { onSelectAllClick(it) }
        if (type == 17) {
            Analytics.logEvent("event_tiktok_clean_page_show", "source", source)
        } else {
            Analytics.logEvent("event_kuaishou_clean_page_show", "source", source)
        }
    }

    /**
     * Only the flag is flipped, and the adapter is not notified here.
     */
    override fun onItemClick(item: VideoItem) {
        item.isSelected = !item.isSelected
    }

    override fun onBackPressed(): Boolean {
        showStopDialog()
        return false
    }

    private fun onBackClick(it: View) {
        showStopDialog()
    }

    /**
     * With isChoseAll true, the first tap selects each unselected item and redraws only those
     * rows, then flips the flag to false so the icon turns blue and the next tap deselects.
     */
    private fun onSelectAllTap(it: View) {
        mAdapter.items.forEachIndexed { index, item ->
            if (item is VideoItem && item.isSelected != isChoseAll) {
                item.isSelected = isChoseAll
                mAdapter.notifyItemChanged(index, item)
            }
        }
        isChoseAll = !isChoseAll
        binding.imageOne.setBackgroundResource(if (!isChoseAll) R.drawable.ic_chosen_blue else R.drawable.ic_choose_default)
    }

    private fun startScan() {
        viewModel.getVideoLiveData().observe(this) {
            handleScanResult(it)
        }
        if (type == 17) {
            Analytics.logEvent("event_tiktok_clean_scan")
        } else {
            Analytics.logEvent("event_kuaishou_clean_scan")
        }
        viewModel.startLoadVideoInfo(type)
    }

    /**
     * The grouped map is flattened in iteration order, so groups of 2 and 3 videos give 5 cells,
     * which fill two rows of the grid.
     */
    private fun handleScanResult(data: ScanResult2) {
        binding.textFour.text = data.totalCount.toString()
        showScanResult()
        var flist = mutableListOf<VideoItem>()
        for (item in data.groupedVideos) {
            val list = item.value
            flist.addAll(list)
        }
        // An empty list leaves the adapter untouched, hides the container and moves on to the
        // finish page after a delay.
        if (flist.isNotEmpty()) {
            binding.linearTwo.visibility = View.GONE
            mAdapter.items = flist
            mAdapter.notifyDataSetChanged()
        } else {
            binding.containerLayout.visibility = View.INVISIBLE
            // The 1200 ms callback is posted on textTwo, and retryScan checks again that the
            // activity still exists and is not finishing.
            binding.textTwo.postDelayed({ retryScan() }, 1200)
        }
    }

    private fun retryScan() {
        if (activity != null && !activity!!.isFinishing) {
            // Passing true makes the finish page use the no-videos text.
            showFinishPage(true)
            viewModel.setSelectedType(type)
        }
    }

    private fun onCleanClick(v: View) {
        if (type == 17) Analytics.logEvent("event_tiktok_clean_scan_click") else Analytics.logEvent("event_kuaishou_clean_scan_click")
        // When isTypeEnabled returns false, nothing is cleaned and only a toast appears.
        if (viewModel.isTypeEnabled(type)) {
            viewModel.cleanSelectedVideo(type, {
                if (activity != null && activity!!.isFinishing.not()) {
                    videoCount = it
                    showFinishPage(false)
                }
            })
            // Detaching the observer after starting the clean keeps later LiveData updates from
            // reaching handleScanResult.
            viewModel.getVideoLiveData().removeObservers(this)
            showCleaningState()
        } else {
            context?.let { ToastHelper.show(it, "没有选中文件") }
        }
    }

    /**
     * The scan results are hidden by alpha rather than visibility, so the frameLayout guard in
     * showScanResult stays set.
     */
    private fun showCleaningState() {
        binding.animationView.alpha = 1f
        binding.animationView.setAnimation(if (type == 17) R.raw.douyin else R.raw.kuaishou)
        binding.animationView.playAnimation()
        binding.frameLayout.alpha = 0f
        binding.linearOne.alpha = 0f
        binding.imageTwo.alpha = 0f
        binding.textThree.text = resources.getString(R.string.cleaning_up)
        binding.textThree.alpha = 1f
    }

    private fun showScanResult() {
        if (binding.frameLayout.visibility == View.VISIBLE) return
        // A repeat count of 0 stops the looping scan animation before it is faded out.
        binding.animationView.repeatCount = 0
        binding.animationView.alpha = 0f
        binding.frameLayout.alpha = 1f
        binding.textThree.alpha = 0f
        binding.linearOne.alpha = 1f
        binding.imageTwo.alpha = 1f
        binding.frameLayout.visibility = View.VISIBLE
        if (type == 17) Analytics.logEvent("event_tiktok_clean_scan_result") else Analytics.logEvent("event_kuaishou_clean_scan_result")
    }

    /**
     * For example, with videoCount 5 the content becomes the clean_video_num text followed by "5"
     * and the unit word, and with 0 no number or unit is added.
     */
    private fun showFinishPage(showNo: Boolean) {
        val title = getString(if (type == 17) R.string.dy_clean else R.string.ks_clean)
        var content = getString(R.string.clean_video_num)
        if (showNo) {
            content = getString(R.string.found_no_videos)
        }
        val counts = videoCount
        var countWord = ""
        var countData = ""
        if (counts > 0) {
            countWord = "个"
            countData = videoCount.toString()
        } else {
            getString(R.string.found_no_videos)
        }
        // The activity launch and the finish both happen only when ub1c_2.ତ returns true.
        if (ub1c_2.ତ(activity)) {
            WifiRecommandActivity.Companion.launchSimple(
                activity!!,
                title,
                content + countData + countWord,
                null,
                if (type == 17) FeatureType.DOU_YIN else FeatureType.KUAI_SHOU,
                "event_finish_page_show",
                "video_clean_page",
                null
            )
            activity!!.finish()
        }
    }

    /**
     * Behaves like onSelectAllTap, but is bound to imageOne instead of textOne, and both share the
     * isChoseAll flag.
     */
    private fun onSelectAllClick(it: View) {
        mAdapter.items.forEachIndexed { index, item ->
            if (item is VideoItem && item.isSelected != isChoseAll) {
                item.isSelected = isChoseAll
                mAdapter.notifyItemChanged(index, item)
            }
        }
        isChoseAll = !isChoseAll
        binding.imageOne.setBackgroundResource(if (!isChoseAll) R.drawable.ic_chosen_blue else R.drawable.ic_choose_default)
    }
}
