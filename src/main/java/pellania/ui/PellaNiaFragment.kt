/*
 * Runs a screen that scans and cleans a list of items. initView builds the views and a two-column
 * grid adapter, then observeViewModel subscribes to the view model's items, scan path, selected
 * size and total size before it starts the scan. Each selected-size update swaps the scanning
 * animation for the result view, refreshes the clean button and, when no item has any size, moves
 * to the completion page after a delay. Tapping clean replays the scanning animation and registers
 * a callback that opens the result page, calls clean and finishes the activity, while row taps go
 * back to the view model through toggleItem.
 */
package pellania.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.device.ViewExtKt
import app.ui.base.BaseBindingFragment
import app.databinding.BaseCleanBinding
import app.clean.ScanManager
import app.analytics.Analytics
import app.analytics.EventParams
import com.drakeet.multitype.MultiTypeAdapter
import app.animation.AnimationUtils2
import app.util.AppInstallChecker
import ub26ub28.IntCallback
import app.device.StatusBarHelper
import com.zenralix.matrix.ub1c_2
import app.listener.ItemClickListener
import recycler.SpacingItemDecoration
import wxmodel.PellaNiaItem
import wxmodel.PellaNiaViewModel
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.clean.wechat.WifiPellaNiaActivity
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity

class PellaNiaFragment : BaseBindingFragment<PellaNiaViewModel, BaseCleanBinding>(),
    ItemClickListener<PellaNiaItem> {
    /**
     * Read from the "source" argument in initView, which falls back to "feature" when the argument
     * is missing, and sent with the page-show event.
     */
    lateinit var source: String
    /**
     * Assigned in initView before observeViewModel runs, so the items observer never reaches it
     * while it is still uninitialised.
     */
    lateinit var mAdapter: MultiTypeAdapter

    override fun getLayout(): Int =
        R.layout.chx_fragment_wx_clean_layout

    override fun getViewModelClass(): Class<PellaNiaViewModel> =
        PellaNiaViewModel::class.java

    @SuppressLint("ResourceType")
    override fun initView() {
        val rootView = binding.imageTextPairBinding.root
        StatusBarHelper.adjustForStatusBar(rootView)
        val typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/Akrobat-Black.otf")
        binding.textView3.typeface = typeface
        binding.textView5.typeface = typeface

        // 添加点击效果
        ViewExtKt.addClickFade(binding.imageTextPairBinding.iconImage, 0.8f, 150L)
        ViewExtKt.addClickFade(binding.textView, 0.8f, 150L)
        source = arguments?.getString("source", "feature") ?: "feature"

        binding.imageTextPairBinding.iconImage.setOnClickListener { onBackClick(it) }

        // 初始化Adapter
        mAdapter = MultiTypeAdapter()
        // Binds PellaNiaItem rows to CleanItemAdapter with this fragment as the listener, so row
        // taps arrive in onItemClick.
        mAdapter.register(
            PellaNiaItem::class.java,
            CleanItemAdapter(requireContext(), this)
        )

        // 设置RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                ub1c_2.ହ(
                    requireContext(), 1
                ), requireContext().resources.getColor(R.color.gray_line)
            )
        )
        binding.recyclerView.adapter = mAdapter

        binding.imageTextPairBinding.titleText.text = getString(R.string.wechat_clean_title)

        binding.textView.setOnClickListener { onCleanClick(it) }

        // The result panel starts hidden, and showCleanView uses this visibility to run its switch
        // only once.
        binding.linearLayout.visibility = View.GONE

        binding.lottieAnimationView.playAnimation()

        // 观察ViewModel数据变化
        observeViewModel()

        // 统计页面展示
        Analytics.logEvent("event_wechat_clean_page_show", "source", source)
    }

    companion object {
        /**
         * Stores source in the arguments bundle, which initView reads back.
         */
        fun newInstance(source: String) = PellaNiaFragment().apply {
            arguments = Bundle().apply { putString("source", source) }
        }
    }

    /**
     * 观察ViewModel数据变化
     */
    fun observeViewModel() {
        // 观察清理项列表
        viewModel.items.observe(this) { items ->
            updateList(items)
        }

        // 观察扫描路径
        viewModel.scanPath.observe(this) { path ->
            updateScanPath(path)
        }

        // 观察选中大小
        viewModel.selectedSize.observe(this) { selectedSize ->
            onSelectedSizeChanged(selectedSize)
        }

        // 观察总大小
        viewModel.totalSize.observe(this) { totalSize ->
            updateSizeText(totalSize)
        }

        // 开始扫描
        Analytics.logEvent("event_wechat_clean_scan")
        // The observers are registered before the scan starts so that values it emits reach the
        // UI. They are bound to the fragment's own lifecycle.
        viewModel.startScan()
    }

    /**
     * 更新列表数据
     */
    private fun updateList(items: MutableList<PellaNiaItem>) {
        // An empty list is ignored and leaves the previous rows on screen. A non-empty list
        // replaces the adapter items and rebinds every row.
        if (items.isNotEmpty()) {
            mAdapter.items = items
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 更新扫描路径
     */
    private fun updateScanPath(path: String) {
        binding.textView4.text = "${getString(R.string.scan_path)}${path}"
    }

    /**
     * 动画更新回调
     */
    private fun onScanAnimUpdate(animation: ValueAnimator) {
        if (!ub1c_2.ତ(activity) || !isAdded) return
        // Both sides get the same animated value, so the animation view stays square. The casts
        // require the animator to produce Int values.
        binding.lottieAnimationView.layoutParams = binding.lottieAnimationView.layoutParams.apply {
            width = animation.animatedValue as Int
            height = animation.animatedValue as Int
        }
    }

    /**
     * 清理按钮点击
     */
    private fun onCleanClick(view: View) {
        Analytics.logEvent("event_wechat_clean_scan_click")
        // 检查是否有选中的项
        val items = viewModel.items.value
        // A null list counts as nothing checked, so the toast shows and no clean starts.
        val hasChecked = items?.any { it.isChecked } ?: false

        if (!hasChecked) {
            Toast.makeText(
                requireContext(), "您还未选中任何内容", Toast.LENGTH_SHORT
            ).show()
            return
        }

        showScanAnimation()

        // The callback ignores its Boolean. It reads selectedSize, which must be non-null here or
        // the !! throws, opens the result page with that formatted size, then calls clean and
        // finishes the activity in that order.
        viewModel.setCleanCallback(object : IntCallback<Boolean> {
            override fun invoke(param: Boolean) {
                if (!ub1c_2.ତ(activity)) return
                val totalSize = viewModel.selectedSize.value!!
                val formatSize = AppInstallChecker.formatSize(totalSize, false)
                val title = "微信专清"
                val content = "本次清理微信:$formatSize"
                WifiRecommandActivity.Companion.launchSimple(
                    requireActivity(),
                    title, content, null,
                    FeatureType.WX_CLEAN,
                    "event_finish_page_show", null, null
                )
                viewModel.clean()
                requireActivity().finish()
            }
        })
    }

    /**
     * 更新大小文本
     */
    private fun updateSizeText(totalSize: Long?) {
        totalSize?.let {
            // formatSizeParts must return at least two parts: index 0 goes to textView3 and index
            // 1 to textView5, both of which got the custom font in initView.
            val sizeParts = AppInstallChecker.formatSizeParts(totalSize, false)
            binding.textView3.text = sizeParts[0]
            binding.textView5.text = sizeParts[1]
        }
    }

    /**
     * 选中大小变化：更新清理按钮，并在无可清理内容时直接进入完成页
     */
    private fun onSelectedSizeChanged(selectedSize: Long) {
        val currentSelectedSize = selectedSize
        val sizeParts = AppInstallChecker.formatSize(currentSelectedSize, false)

        binding.textView.text = resources.getString(R.string.wechat_clean_text, sizeParts!!)
        // Only the first call switches to the result view, because showCleanView returns once
        // linearLayout is visible.
        showCleanView()
        // The range is inclusive and covers 17 types. For every type except 257, 258, 259 and 263
        // that has a non-empty list, each item from ScanManager is unchecked, so up to 13 types
        // are cleared on every size change.
        for (type in 257..273) {
            val items = ScanManager.instance.items(type)
            if (items != null && items.isNotEmpty() && type != 257 && type != 263 && type != 259 && type != 258) {
                // 确保复选框是未选中状态
                for (item in items) {
                    item.isChecked = false
                }
            }
        }
        val items = viewModel.items.value
        if (items != null) {
            // With nothing checked, the button is dimmed to 0.4 and loses its press fade but stays
            // clickable, and onCleanClick then shows the toast.
            if (!items.any { it.isChecked }) {
                binding.textView.alpha = 0.4f
                ViewExtKt.clearClickAlpha(binding.textView)
            } else {
                binding.textView.alpha = 1.0f
                ViewExtKt.addClickFade(binding.textView, 0.8f, 150L)
            }
        }

        if (currentSelectedSize == 0L) {
            if (items != null) {
                // all() is also true for an empty list, so an empty scan result finishes as well.
                // For example, selectedSize 0 with one unchecked item of size 4096 keeps the page
                // open and logs no result event.
                val isZero = items.all { item -> item.size == 0L }
                if (isZero) {
                    // Waits 500 ms after the result view appears before moving on.
                    binding.textView.postDelayed({ onCleanFinished() }, 500)
                }
            }
        } else {
            Analytics.logEvent("event_wechat_clean_scan_result",
                EventParams().put("status", "need").build())
        }
    }

    /**
     * 清理完成
     */
    private fun onCleanFinished() {
        // Skips the event, the launch and finishing once the activity is finishing or destroyed.
        // This check runs again when the delayed call fires.
        if (!ub1c_2.ତ(activity)) return
        Analytics.logEvent("event_wechat_clean_scan_result",
        EventParams().put("status", "clean").build())
        WifiRecommandActivity.Companion.launchSimple(
            requireActivity(),
            "微信专清",
            "微信已清理干净",
            " ",
            FeatureType.WX_CLEAN,
            "event_finish_page_show",
            "wechat_clean_page",
            "event_wechat_clean_finish_page_close"
        )
        // Same order as in the clean callback: open the completion page, call clean, then finish
        // the host activity.
        viewModel.clean()
        requireActivity().finish()
    }


    private fun onBackClick(view: View) {
        if (!ub1c_2.ତ(activity)) return
        // The stop dialog is shown only when the host is WifiPellaNiaActivity. Otherwise back does
        // nothing here.
        if (activity!! is WifiPellaNiaActivity) {
            (activity as WifiPellaNiaActivity).showStopDialog()
        }
    }

    /**
     * 开始扫描动画
     */
    fun showScanAnimation() {
        // 初始化扫描动画
        binding.linearLayout2.alpha = 0f
        binding.imageView.alpha = 0f
        // The animator gets the animation view's height and the root width. With duration 0 it
        // jumps straight to its final value, and a null animator leaves the size as it was.
        AnimationUtils2
            .createAnimator(binding.lottieAnimationView.height, binding.root.width) { onScanAnimUpdate(it) }
            ?.apply {
                duration = 0
                start()
            }
        binding.lottieAnimationView.alpha = 1f
        // Loops until showCleanView sets repeatCount back to 0.
        binding.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        binding.lottieAnimationView.playAnimation()

        binding.linearLayout.alpha = 0f
        binding.textView2.alpha = 1f
        binding.textView2.visibility = View.VISIBLE
    }

    /**
     * 扫描结束后显示结果视图
     */
    fun showCleanView() {
        // Later selected-size updates return here, so the switch happens once.
        if (binding.linearLayout.visibility == View.VISIBLE) return
        // A repeat count of 0 lets the current cycle end instead of looping.
        binding.lottieAnimationView.repeatCount = 0
        binding.imageView.alpha = 1f
        binding.linearLayout.alpha = 0f
        binding.linearLayout.alpha = 1f
        binding.linearLayout2.alpha = 1f
        binding.lottieAnimationView.alpha = 0f
        binding.linearLayout.visibility = View.VISIBLE
        binding.textView4.visibility = View.GONE
        // 设置扫描动画宽高为 scanFrame 的宽高
        binding.lottieAnimationView.layoutParams = binding.lottieAnimationView.layoutParams.apply {
            // Copies linearLayout2's current laid-out size, which is 0 for both sides if that view
            // has not been laid out yet.
            width = binding.linearLayout2.width
            height = binding.linearLayout2.height
        }
    }

    // ================================
    // ItemClickListener 实现
    // ================================
    override fun onItemClick(t: PellaNiaItem) {
        // Only the view model is told here. Any change on screen comes through the observers
        // registered in observeViewModel.
        viewModel.toggleItem(t)
    }
}
